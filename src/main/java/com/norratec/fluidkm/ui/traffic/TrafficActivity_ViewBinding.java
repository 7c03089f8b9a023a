/*
 * Sets TrafficActivity's mTabLayout_3 from R.id.tl_3 as a SlidingTabLayout, and makes the
 * R.id.go_back view call onclickGOBack through a debounced listener. That view is kept only so
 * unbind can remove its listener; unbind then nulls the tab layout and the target, and a second
 * call throws.
 */
package com.norratec.fluidkm.ui.traffic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.norratec.fluidkm.R;

public class TrafficActivity_ViewBinding<T extends TrafficActivity> implements Unbinder {
  protected T target;

  private View goBackView;

  public TrafficActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTabLayout_3 = finder.findRequiredViewAsType(source, R.id.tl_3, "field 'mTabLayout_3'", SlidingTabLayout.class);
    View view;
    // go_back has no field of its own, so only its click listener is bound.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickGOBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGOBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout_3 = null;

    goBackView.setOnClickListener(null);
    goBackView = null;

    this.target = null;
  }
}
