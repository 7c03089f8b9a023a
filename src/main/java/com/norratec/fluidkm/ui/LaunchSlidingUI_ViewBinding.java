/*
 * Fills LaunchSlidingUI's banner and jump fields from the layout and routes clicks on jump,
 * through a debouncing listener, to the activity's onClick(). unbind clears both fields, detaches
 * the listener and drops the target. It may be called once; a second call throws.
 */
package com.norratec.fluidkm.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.norratec.fluidkm.R;

public class LaunchSlidingUI_ViewBinding<T extends LaunchSlidingUI> implements Unbinder {
  protected T target;

  private View jumpView;

  public LaunchSlidingUI_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    // The jump view must exist in the layout, otherwise the lookup fails with an error naming the
    // field and method.
    view = finder.findRequiredView(source, R.id.jump, "field 'jump' and method 'onClick'");
    target.jump = finder.castView(view, R.id.jump, "field 'jump'", TextView.class);
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.jump = null;

    // Removing the listener drops its captured reference to the activity.
    jumpView.setOnClickListener(null);
    jumpView = null;

    this.target = null;
  }
}
