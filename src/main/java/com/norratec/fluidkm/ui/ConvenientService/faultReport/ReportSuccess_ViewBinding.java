/*
 * Routes the go_back view to ReportSuccess.onclickBack and btn_ok to onclickOk. Neither handler
 * takes a view, so the listeners ignore the clicked view they receive. Both ids must exist in the
 * layout, or construction throws and names the missing method.
 */
package com.norratec.fluidkm.ui.ConvenientService.faultReport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

/**
 * GENERATED CODE
 *
 */
public class ReportSuccess_ViewBinding<T extends ReportSuccess>
        implements Unbinder {
    /**
     * Nulled by unbind; the null check at the start of unbind turns a second call into an
     * IllegalStateException.
     */
    protected T target;

    private View goBackView;
    private View btnOkView;

    public ReportSuccess_ViewBinding(final T target, Finder finder,
            Object source) {
        this.target = target;

        View view;
        // goBackView
        view = finder.findRequiredView(source, R.id.go_back,
                "method 'onclickBack'");
        goBackView = view;
        goBackView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onclickBack();
            }
        });
        // btnOkView
        view = finder.findRequiredView(source, R.id.btn_ok,
                "method 'onclickOk'");
        btnOkView = view;
        btnOkView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onclickOk();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Listeners are removed before the view references are dropped, so the views stop calling
        // back into the activity once it is unbound.
        goBackView.setOnClickListener(null);
        goBackView = null;

        btnOkView.setOnClickListener(null);
        btnOkView = null;

        this.target = null;
    }
}
