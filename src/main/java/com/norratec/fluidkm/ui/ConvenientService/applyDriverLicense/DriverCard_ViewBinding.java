/*
 * Assigns DriverCard's fourteen view fields from the source and wires the back and close views to
 * its onClick through debouncing listeners. Each lookup is required, and the field lookups are
 * also typed, so a missing id, or a field view of the wrong class, fails at bind time. unbind
 * reverses this: it nulls the target's fields, removes both listeners and clears target, after
 * which another call throws.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class DriverCard_ViewBinding<T extends DriverCard> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove its listener; btn_close is held for the same reason.
     */
    private View goBack;

    private View btn_close;

    public DriverCard_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // These direct assignments need DriverCard's fields to be package-visible. The two
        // pictures are looked up as ImageView and the rest as TextView.
        target.qrcode = finder.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
        target.dzjsz = finder.findRequiredViewAsType(source, R.id.dzjsz, "field 'dzjsz'", ImageView.class);
        target.scrq = finder.findRequiredViewAsType(source, R.id.scrq, "field 'scrq'", TextView.class);
        target.jszh = finder.findRequiredViewAsType(source, R.id.jszh, "field 'jszh'", TextView.class);
        target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.xm = finder.findRequiredViewAsType(source, R.id.xm, "field 'xm'", TextView.class);
        target.xb = finder.findRequiredViewAsType(source, R.id.xb, "field 'xb'", TextView.class);
        target.dz = finder.findRequiredViewAsType(source, R.id.dz, "field 'dz'", TextView.class);
        target.dabh = finder.findRequiredViewAsType(source, R.id.dabh, "field 'dabh'", TextView.class);
        target.zxbh = finder.findRequiredViewAsType(source, R.id.zxbh, "field 'zxbh'", TextView.class);
        target.fzjg = finder.findRequiredViewAsType(source, R.id.fzjg, "field 'fzjg'", TextView.class);
        target.cclzrq = finder.findRequiredViewAsType(source, R.id.cclzrq, "field 'cclzrq'", TextView.class);
        target.zjcx = finder.findRequiredViewAsType(source, R.id.zjcx, "field 'zjcx'", TextView.class);
        target.yxrq = finder.findRequiredViewAsType(source, R.id.yxrq, "field 'yxrq'", TextView.class);

        View view;
        // Both ids route to the same onClick, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.go_back, "method 'onClick'");
        goBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_close, "method 'onClick'");
        btn_close = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy used for the cleared-state check and the field resets below.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls the activity's view fields so it no longer holds the views after unbinding.
        target.qrcode = null;
        target.dzjsz = null;
        target.scrq = null;
        target.jszh = null;
        target.status = null;
        target.xm = null;
        target.xb = null;
        target.dz = null;
        target.dabh = null;
        target.zxbh = null;
        target.fzjg = null;
        target.cclzrq = null;
        target.zjcx = null;
        target.yxrq = null;

        this.goBack.setOnClickListener(null);
        this.goBack = null;
        this.btn_close.setOnClickListener(null);
        this.btn_close = null;

        // Clearing target last marks the binding as released for the check above.
        this.target = null;
    }
}
