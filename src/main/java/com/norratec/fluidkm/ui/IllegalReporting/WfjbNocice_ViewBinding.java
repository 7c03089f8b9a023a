/*
 * Wires two click handlers of a WfjbNocice target: go_back calls onClick and btn_wyyd calls
 * onclickOk, each through a DebouncingOnClickListener. unbind detaches both listeners and drops
 * the view and target references. The target reference also serves as the bound flag, so a second
 * unbind throws IllegalStateException.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class WfjbNocice_ViewBinding<T extends WfjbNocice> implements Unbinder {
    protected T target;

    private View viewGoBack;
    private View viewWyyd;

    public WfjbNocice_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, so both ids must exist
        // in the target's layout.
        view = finder.findRequiredView(source, R.id.go_back, "method 'onClick'");
        viewGoBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_wyyd, "method 'onclickOk'");
        viewWyyd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickOk(p0);
            }
        });
    }


    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        viewGoBack.setOnClickListener(null);
        viewGoBack = null;

        viewWyyd.setOnClickListener(null);
        viewWyyd = null;
        this.target = null;


    }
}
