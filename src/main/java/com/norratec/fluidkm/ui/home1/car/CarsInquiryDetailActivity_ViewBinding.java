/*
 * Links CarsInquiryDetailActivity to its layout. The constructor finds eight TextViews and assigns
 * them to the activity's fields, then sets a debounced listener on go_back that forwards the
 * tapped view to onclickGoBack. Only the go_back view is kept here, because its listener must be
 * removed later. unbind nulls the eight fields, detaches that listener and drops the target, so it
 * can succeed only once.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class CarsInquiryDetailActivity_ViewBinding<T extends CarsInquiryDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the go_back view so that unbind can remove its listener, since the activity has no field
   * for this view.
   */
  private View view2131624097;

  public CarsInquiryDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup must find its id with the type TextView, or the binding fails with an error
    // naming the field.
    target.tv_car_bxzzrq = finder.findRequiredViewAsType(source, R.id.tv_car_bxzzrq, "field 'tv_car_bxzzrq'", TextView.class);
    target.tv_car_hphm = finder.findRequiredViewAsType(source, R.id.tv_car_hphm, "field 'tv_car_hphm'", TextView.class);
    target.tv_car_hpzl = finder.findRequiredViewAsType(source, R.id.tv_car_hpzl, "field 'tv_car_hpzl'", TextView.class);
    target.tv_car_qzbfqz = finder.findRequiredViewAsType(source, R.id.tv_car_qzbfqz, "field 'tv_car_qzbfqz'", TextView.class);
    target.tv_car_syr = finder.findRequiredViewAsType(source, R.id.tv_car_syr, "field 'tv_car_syr'", TextView.class);
    target.tv_car_yxqz = finder.findRequiredViewAsType(source, R.id.tv_car_yxqz, "field 'tv_car_yxqz'", TextView.class);
    target.tv_car_zt = finder.findRequiredViewAsType(source, R.id.tv_car_zt, "field 'tv_car_zt'", TextView.class);
    target.tv_car_ztsm = finder.findRequiredViewAsType(source, R.id.tv_car_ztsm, "field 'tv_car_ztsm'", TextView.class);
    // A listener-only binding: the view is found but never assigned to the activity.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickGoBack'");
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGoBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_car_bxzzrq = null;
    target.tv_car_hphm = null;
    target.tv_car_hpzl = null;
    target.tv_car_qzbfqz = null;
    target.tv_car_syr = null;
    target.tv_car_yxqz = null;
    target.tv_car_zt = null;
    target.tv_car_ztsm = null;

    // Removing the listener stops a late tap from calling onclickGoBack on a target that no longer
    // has its views bound.
    view2131624097.setOnClickListener(null);
    view2131624097 = null;

    this.target = null;
  }
}
