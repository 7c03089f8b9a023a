/*
 * Wires three clicks of a FaultReportChoose target to its handlers: the go_back view calls
 * onclickBack, while imageBtn_sbjl and imageBtn_gzsb both call the shared onClick(view), which has
 * to tell them apart by the view it receives. The constructor attaches debouncing listeners and
 * keeps the views. unbind detaches the listeners and may run only once.
 */
package com.norratec.fluidkm.ui.ConvenientService.faultReport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class FaultReportChoose_ViewBinding<T extends FaultReportChoose> implements
        Unbinder {

    /**
     * Held so the listeners and unbind can reach the target; it is null after unbind, and that
     * null is how a second unbind is detected.
     */
    protected T target;

    private View goBackView;
    private View imageBtnSbjlView;
    private View imageBtnGzsbView;

    public FaultReportChoose_ViewBinding(final T target, Finder finder,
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
        // imageBtnSbjlView
        view = finder.findRequiredView(source, R.id.imageBtn_sbjl,
                "method 'onClick'");
        imageBtnSbjlView = view;
        imageBtnSbjlView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // imageBtnGzsbView
        view = finder.findRequiredView(source, R.id.imageBtn_gzsb,
                "method 'onClick'");
        imageBtnGzsbView = view;
        imageBtnGzsbView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws here instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        goBackView.setOnClickListener(null);
        goBackView = null;

        imageBtnSbjlView.setOnClickListener(null);
        imageBtnSbjlView = null;
        imageBtnGzsbView.setOnClickListener(null);
        imageBtnGzsbView = null;
        this.target = null;
    }
}
