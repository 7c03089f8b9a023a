/*
 * Connects the detail activity's annotated fields to views in its layout and releases them again.
 * The constructor looks up each id in the source through the Finder, casts the view to the field's
 * type and stores it on the target. It also attaches a click listener to the back button that
 * forwards to onclickGoBack. unbind undoes every assignment, detaches that listener and clears the
 * target, so each binding can be unbound only once.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class CarsInquiryDetailMyActivity_ViewBinding<T extends CarsInquiryDetailMyActivity> implements Unbinder {
  /**
   * Kept so that unbind can null the target's fields; unbind sets it to null, which marks the
   * binding as cleared.
   */
  protected T target;

  /**
   * Held apart from target.goBack so unbind can still remove the listener after that field has
   * been nulled.
   */
  private View goBackView;

  public CarsInquiryDetailMyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws with a message naming the field if the id is missing from the
    // layout or the view has another type, so a layout mismatch shows up at bind time.
    target.tv_car_bxzzrq = finder.findRequiredViewAsType(source, R.id.tv_car_bxzzrq, "field 'tv_car_bxzzrq'", TextView.class);
    target.tv_car_hphm = finder.findRequiredViewAsType(source, R.id.tv_car_hphm, "field 'tv_car_hphm'", TextView.class);
    target.tv_car_hpzl = finder.findRequiredViewAsType(source, R.id.tv_car_hpzl, "field 'tv_car_hpzl'", TextView.class);
    target.tv_car_qzbfqz = finder.findRequiredViewAsType(source, R.id.tv_car_qzbfqz, "field 'tv_car_qzbfqz'", TextView.class);
    target.tv_car_syr = finder.findRequiredViewAsType(source, R.id.tv_car_syr, "field 'tv_car_syr'", TextView.class);
    target.tv_car_yxqz = finder.findRequiredViewAsType(source, R.id.tv_car_yxqz, "field 'tv_car_yxqz'", TextView.class);
    target.tv_car_zt = finder.findRequiredViewAsType(source, R.id.tv_car_zt, "field 'tv_car_zt'", TextView.class);
    target.tv_car_ztsm = finder.findRequiredViewAsType(source, R.id.tv_car_ztsm, "field 'tv_car_ztsm'", TextView.class);
    View view;
    // This one view backs both a field and a click method, so its description names both; it is
    // looked up once and then cast separately.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onclickGoBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    goBackView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGoBack(p0);
      }
    });
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.bgHead = finder.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", ImageView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvBodyNum = finder.findRequiredViewAsType(source, R.id.tv_body_num, "field 'tvBodyNum'", TextView.class);
    target.tvFdjh = finder.findRequiredViewAsType(source, R.id.tv_fdjh, "field 'tvFdjh'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of working on fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_car_bxzzrq = null;
    target.tv_car_hphm = null;
    target.tv_car_hpzl = null;
    target.tv_car_qzbfqz = null;
    target.tv_car_syr = null;
    target.tv_car_yxqz = null;
    target.tv_car_zt = null;
    target.tv_car_ztsm = null;
    target.goBack = null;
    target.txtTitle = null;
    target.titleBar = null;
    target.bgHead = null;
    target.tvMobile = null;
    target.tvBodyNum = null;
    target.tvFdjh = null;

    // Detaching the listener drops the anonymous class's reference to the target activity.
    goBackView.setOnClickListener(null);
    goBackView = null;

    this.target = null;
  }
}
