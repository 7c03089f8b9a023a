/*
 * Looks up the car card's five text views and its plus image button in the source by resource id
 * and stores them on the target holder. unbind later nulls those same six fields and drops the
 * target reference, so one binding can be cleared exactly once.
 */
package com.norratec.fluidkm.ui.home1;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class HomeCarsHolderView$HoderView_ViewBinding<T extends HomeCarsHolderView.HoderView> implements Unbinder {
  protected T target;

  public HomeCarsHolderView$HoderView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the finder throw here
    // instead of leaving the field null.
    target.tv_car_zt = finder.findRequiredViewAsType(source, R.id.tv_car_zt, "field 'tv_car_zt'", TextView.class);
    target.tv_car_wcls = finder.findRequiredViewAsType(source, R.id.tv_car_wcls, "field 'tv_car_wcls'", TextView.class);
    target.tv_car_wjks = finder.findRequiredViewAsType(source, R.id.tv_car_wjks, "field 'tv_car_wjks'", TextView.class);
    target.tv_car_hphm = finder.findRequiredViewAsType(source, R.id.tv_car_hphm, "field 'tv_car_hphm'", TextView.class);
    target.tv_car_yxqz = finder.findRequiredViewAsType(source, R.id.tv_car_yxqz, "field 'tv_car_yxqz'", TextView.class);
    target.addBtn_plus = finder.findRequiredViewAsType(source, R.id.addBtn_plus, "field 'addBtn_plus'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so double clearing shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_car_zt = null;
    target.tv_car_wcls = null;
    target.tv_car_wjks = null;
    target.tv_car_hphm = null;
    target.tv_car_yxqz = null;
    target.addBtn_plus = null;

    this.target = null;
  }
}
