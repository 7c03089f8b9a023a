/*
 * Looks up one function button's container, icon and label in the source by id and stores them on
 * the holder; unbind nulls those three fields and drops the target reference so the binding can be
 * cleared only once.
 */
package com.norratec.fluidkm.ui.home1;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class HomeFuncHolderView$HoderView_ViewBinding<T extends HomeFuncHolderView.HoderView> implements Unbinder {
  protected T target;

  public HomeFuncHolderView$HoderView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class throws here.
    target.home_func = finder.findRequiredViewAsType(source, R.id.home_func, "field 'home_func'", LinearLayout.class);
    target.home_func_img = finder.findRequiredViewAsType(source, R.id.home_func_img, "field 'home_func_img'", ImageView.class);
    target.home_func_text = finder.findRequiredViewAsType(source, R.id.home_func_text, "field 'home_func_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.home_func = null;
    target.home_func_img = null;
    target.home_func_text = null;

    this.target = null;
  }
}
