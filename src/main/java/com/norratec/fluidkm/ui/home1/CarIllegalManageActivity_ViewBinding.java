/*
 * Connects CarIllegalManageActivity's fields to views found in the source: three radio buttons, a
 * title, and a go-back view whose click calls onClickGoBack. unbind undoes this once by nulling
 * the fields and removing the listener.
 */
package com.norratec.fluidkm.ui.home1;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class CarIllegalManageActivity_ViewBinding<T extends CarIllegalManageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the go-back view so that unbind can remove its click listener.
   */
  private View view2131624097;

  public CarIllegalManageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.radioButton0 = finder.findRequiredViewAsType(source, R.id.radioButton0, "field 'radioButton0'", RadioButton.class);
    target.radioButton1 = finder.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = finder.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view2131624097 = finder.findRequiredView(source, R.id.go_back, "method 'onClickGoBack'");
    // DebouncingOnClickListener drops clicks that repeat before it re-enables, so a quick double
    // tap calls onClickGoBack only once.
    view2131624097.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one ends by clearing target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioButton0 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.title = null;

    // Removing the listener also drops the reference it holds to target.
    view2131624097.setOnClickListener(null);
    view2131624097 = null;

    this.target = null;
  }
}
