/*
 * Binds CarAndLicenseQueryActivity's two radio buttons to its fields and routes go_back clicks,
 * through a debouncing listener, to onClickGoBack. The go_back view is held only so unbind can
 * remove its listener. unbind nulls the fields and target, and throws if called a second time.
 */
package com.norratec.fluidkm.ui.home1;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class CarAndLicenseQueryActivity_ViewBinding<T extends CarAndLicenseQueryActivity> implements Unbinder {
  protected T target;

  private View view2131624097;

  public CarAndLicenseQueryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.radioButton0 = finder.findRequiredViewAsType(source, R.id.radioButton0, "field 'radioButton0'", RadioButton.class);
    target.radioButton1 = finder.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    // go_back is a click target only, so no activity field is assigned for it.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onClickGoBack'");
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioButton0 = null;
    target.radioButton1 = null;

    view2131624097.setOnClickListener(null);
    view2131624097 = null;

    this.target = null;
  }
}
