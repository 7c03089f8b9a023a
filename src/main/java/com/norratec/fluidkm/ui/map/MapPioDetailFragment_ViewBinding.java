/*
 * Puts MapPioDetailFragment's title, close button, address text, route button and spinner into its
 * fields. It routes clicks on close_btn, getWay and getNva through DebouncingOnClickListener to
 * the fragment's handlers. unbind clears the fields, detaches the three listeners and drops the
 * target, and can run only once.
 */
package com.norratec.fluidkm.ui.map;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.R;

public class MapPioDetailFragment_ViewBinding<T extends MapPioDetailFragment> implements Unbinder {
  protected T target;

  /**
   * The three View fields hold the clickable views so unbind can detach their listeners.
   */
  private View view2131624503;

  private View view2131624507;

  private View view2131624508;

  public MapPioDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.txt_title = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.close_btn, "field 'close_btn' and method 'onclick_close_btn'");
    target.close_btn = finder.castView(view, R.id.close_btn, "field 'close_btn'", ImageButton.class);
    view2131624503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_close_btn(p0);
      }
    });
    target.xiangxi = finder.findRequiredViewAsType(source, R.id.xiangxi, "field 'xiangxi'", TextView.class);
    // getWay is both a field and a click source, so a single lookup serves both.
    view = finder.findRequiredView(source, R.id.getWay, "field 'getWay' and method 'onclickGetWay'");
    target.getWay = finder.castView(view, R.id.getWay, "field 'getWay'", Button.class);
    view2131624507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGetWay(p0);
      }
    });
    target.rotateloading = finder.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    // getNva has a click handler but no field on the fragment, so its view is held only in
    // view2131624508.
    view = finder.findRequiredView(source, R.id.getNva, "method 'onclickGetNav'");
    view2131624508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGetNav(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.close_btn = null;
    target.xiangxi = null;
    target.getWay = null;
    target.rotateloading = null;

    // Removing the listeners drops the anonymous classes, which capture the fragment, from the
    // views.
    view2131624503.setOnClickListener(null);
    view2131624503 = null;
    view2131624507.setOnClickListener(null);
    view2131624507 = null;
    view2131624508.setOnClickListener(null);
    view2131624508 = null;

    this.target = null;
  }
}
