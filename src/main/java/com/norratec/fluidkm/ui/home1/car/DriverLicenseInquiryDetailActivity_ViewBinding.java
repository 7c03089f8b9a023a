/*
 * Fills the fifteen view fields of DriverLicenseInquiryDetailActivity from source and sends clicks
 * on go_back to onclickGoBack. Only the back button gets a listener, so only it is kept in
 * goBackView for unbind to detach. unbind nulls every field it set and can be called only once.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class DriverLicenseInquiryDetailActivity_ViewBinding<T extends DriverLicenseInquiryDetailActivity> implements Unbinder {
  protected T target;

  private View goBackView;

  public DriverLicenseInquiryDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup and the cast are split so that one view serves both the goBack field and the
    // click listener; either step throws if the id is missing or the type differs.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onclickGoBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    goBackView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables, so a
    // double tap reaches finish through this path only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGoBack(p0);
      }
    });
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    // Each findRequiredViewAsType throws with the quoted field name if the layout lacks that id or
    // holds another view type there.
    target.ljjf = finder.findRequiredViewAsType(source, R.id.ljjf, "field 'ljjf'", TextView.class);
    target.xm = finder.findRequiredViewAsType(source, R.id.xm, "field 'xm'", TextView.class);
    target.sfzmhm = finder.findRequiredViewAsType(source, R.id.sfzmhm, "field 'sfzmhm'", TextView.class);
    target.dabh = finder.findRequiredViewAsType(source, R.id.dabh, "field 'dabh'", TextView.class);
    target.fzjg = finder.findRequiredViewAsType(source, R.id.fzjg, "field 'fzjg'", TextView.class);
    target.zjcx = finder.findRequiredViewAsType(source, R.id.zjcx, "field 'zjcx'", TextView.class);
    target.zt = finder.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
    target.zxbh = finder.findRequiredViewAsType(source, R.id.zxbh, "field 'zxbh'", TextView.class);
    target.ztsm = finder.findRequiredViewAsType(source, R.id.ztsm, "field 'ztsm'", TextView.class);
    target.yxqz = finder.findRequiredViewAsType(source, R.id.yxqz, "field 'yxqz'", TextView.class);
    target.syyxqz = finder.findRequiredViewAsType(source, R.id.syyxqz, "field 'syyxqz'", TextView.class);
    target.syrq = finder.findRequiredViewAsType(source, R.id.syrq, "field 'syrq'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.txtTitle = null;
    target.titleBar = null;
    target.ljjf = null;
    target.xm = null;
    target.sfzmhm = null;
    target.dabh = null;
    target.fzjg = null;
    target.zjcx = null;
    target.zt = null;
    target.zxbh = null;
    target.ztsm = null;
    target.yxqz = null;
    target.syyxqz = null;
    target.syrq = null;

    // Detaching the listener stops the back button from calling into the activity after unbind.
    goBackView.setOnClickListener(null);
    goBackView = null;

    this.target = null;
  }
}
