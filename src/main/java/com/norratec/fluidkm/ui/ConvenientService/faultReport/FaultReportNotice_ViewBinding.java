/*
 * Connects the go_back view to FaultReportNotice.onClick and the btn_wyyd view to onclickOk, each
 * through a debouncing listener, and keeps both views so unbind can detach them. Binding fails at
 * once if either id is absent from the layout. unbind clears the listeners and the target, and it
 * throws if called a second time.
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
public class FaultReportNotice_ViewBinding<T extends FaultReportNotice>
        implements Unbinder {
    /**
     * Cleared last in unbind; a null value marks the bindings as already released.
     */
    protected T target;

    private View goBackView;
    private View btnWyydView;

    public FaultReportNotice_ViewBinding(final T target, Finder finder,
            Object source) {
        this.target = target;

        View view;
        // goBackView
        view = finder.findRequiredView(source, R.id.go_back,
                "method 'onClick'");
        goBackView = view;
        goBackView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // btnWyydView
        view = finder.findRequiredView(source, R.id.btn_wyyd,
                "method 'onclickOk'");
        btnWyydView = view;
        // Debouncing keeps a quick double tap from running onclickOk, and so starting FaultReport,
        // twice.
        btnWyydView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onclickOk(view);
            }
        });

    }

    @Override
    public void unbind() {
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        goBackView.setOnClickListener(null);
        goBackView = null;

        btnWyydView.setOnClickListener(null);
        btnWyydView = null;

        this.target = null;
    }
}
