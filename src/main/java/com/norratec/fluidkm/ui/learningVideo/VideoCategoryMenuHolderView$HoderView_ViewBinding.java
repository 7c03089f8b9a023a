/*
 * Fills the three view fields of a HoderView from a source view in the constructor and sets them
 * back to null in unbind. Each instance serves one target, and unbind may run only once; a second
 * call throws.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class VideoCategoryMenuHolderView$HoderView_ViewBinding<T extends VideoCategoryMenuHolderView.HoderView> implements Unbinder {
  protected T target;

  public VideoCategoryMenuHolderView$HoderView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails, with the quoted field name in the error, if the ID is missing or the view
    // has another type, so the item layout must contain all three IDs.
    target.home_func = finder.findRequiredViewAsType(source, R.id.home_func, "field 'home_func'", LinearLayout.class);
    target.home_func_img = finder.findRequiredViewAsType(source, R.id.home_func_img, "field 'home_func_img'", ImageView.class);
    target.home_func_text = finder.findRequiredViewAsType(source, R.id.home_func_text, "field 'home_func_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.home_func = null;
    target.home_func_img = null;
    target.home_func_text = null;

    this.target = null;
  }
}
