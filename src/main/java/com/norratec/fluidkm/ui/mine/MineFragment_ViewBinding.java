/*
 * Looks up MineFragment's views in the source, assigns user_phone and logout, and attaches
 * debounced click listeners that call onclickLogout and onclickCarManager. The clicked views are
 * kept so that unbind can detach the listeners and null the fields. unbind clears target, so a
 * second call throws.
 */
package com.norratec.fluidkm.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  private View carManagerView;

  private View logoutView;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.user_phone = finder.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
    View view;
    // The logout view is both a field and a click target, so it is found once, cast for the field,
    // and reused for the listener.
    view = finder.findRequiredView(source, R.id.logout, "field 'logout' and method 'onclickLogout'");
    target.logout = finder.castView(view, R.id.logout, "field 'logout'", LinearLayout.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLogout(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_manager, "method 'onclickCarManager'");
    carManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCarManager(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.user_phone = null;
    target.logout = null;

    logoutView.setOnClickListener(null);
    logoutView = null;
    carManagerView.setOnClickListener(null);
    carManagerView = null;

    this.target = null;
  }
}
