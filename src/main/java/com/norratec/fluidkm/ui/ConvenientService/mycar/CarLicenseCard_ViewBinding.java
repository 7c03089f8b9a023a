/*
 * Resolves every @BindView id of CarLicenseCard in the source and stores it in the matching field,
 * then routes clicks on both button ids to target.onClick through debouncing listeners. The two
 * clickable views are kept in fields so unbind can detach them. unbind reverses the work: it nulls
 * every view field, removes both listeners and drops the target. A second unbind throws
 * IllegalStateException.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class CarLicenseCard_ViewBinding<T extends CarLicenseCard> implements Unbinder {
  protected T target;

  private View view2131624097;

  private View view2131624189;

  public CarLicenseCard_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class; the quoted text names the field in that error.
    target.scrq = finder.findRequiredViewAsType(source, R.id.scrq, "field 'scrq'", TextView.class);
    target.hphm = finder.findRequiredViewAsType(source, R.id.hphm, "field 'hphm'", TextView.class);
    target.status = finder.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.syr = finder.findRequiredViewAsType(source, R.id.syr, "field 'syr'", TextView.class);
    target.dz = finder.findRequiredViewAsType(source, R.id.dz, "field 'dz'", TextView.class);
    target.cllx = finder.findRequiredViewAsType(source, R.id.cllx, "field 'cllx'", TextView.class);
    target.syxz = finder.findRequiredViewAsType(source, R.id.syxz, "field 'syxz'", TextView.class);
    target.ppxh = finder.findRequiredViewAsType(source, R.id.ppxh, "field 'ppxh'", TextView.class);
    target.fdjh = finder.findRequiredViewAsType(source, R.id.fdjh, "field 'fdjh'", TextView.class);
    target.clsbdm = finder.findRequiredViewAsType(source, R.id.clsbdm, "field 'clsbdm'", TextView.class);
    target.hdzkrs = finder.findRequiredViewAsType(source, R.id.hdzkrs, "field 'hdzkrs'", TextView.class);
    target.zzl = finder.findRequiredViewAsType(source, R.id.zzl, "field 'zzl'", TextView.class);
    target.wxcc = finder.findRequiredViewAsType(source, R.id.wxcc, "field 'wxcc'", TextView.class);
    target.qrcode = finder.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.dzxsz = finder.findRequiredViewAsType(source, R.id.dzxsz, "field 'dzxsz'", ImageView.class);
    target.syrq = finder.findRequiredViewAsType(source, R.id.syrq, "field 'syrq'", TextView.class);
    target.qzbfrq = finder.findRequiredViewAsType(source, R.id.qzbfrq, "field 'qzbfrq'", TextView.class);
    // The local view is reused for both buttons, so each one is saved to its own field before
    // being overwritten.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onClick'");
    view2131624097 = view;
    // The debouncing listener ignores further clicks until the main loop has run again, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    view2131624189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so this rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrq = null;
    target.hphm = null;
    target.status = null;
    target.syr = null;
    target.dz = null;
    target.cllx = null;
    target.syxz = null;
    target.ppxh = null;
    target.fdjh = null;
    target.clsbdm = null;
    target.hdzkrs = null;
    target.zzl = null;
    target.wxcc = null;
    target.qrcode = null;
    target.dzxsz = null;
    target.syrq = null;
    target.qzbfrq = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // target.
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624189.setOnClickListener(null);
    view2131624189 = null;

    this.target = null;
  }
}
