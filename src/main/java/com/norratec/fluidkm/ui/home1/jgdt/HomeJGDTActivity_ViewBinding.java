/*
 * Fills HomeJGDTActivity's two radio button fields from the source and routes clicks on go_back to
 * onclickGoBack; unbind clears both fields and the listener.
 */
package com.norratec.fluidkm.ui.home1.jgdt;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class HomeJGDTActivity_ViewBinding<T extends HomeJGDTActivity> implements Unbinder {
  protected T target;

  private View goBackView;

  public HomeJGDTActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.radioButton0 = finder.findRequiredViewAsType(source, R.id.radioButton0, "field 'radioButton0'", RadioButton.class);
    target.radioButton1 = finder.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    View view;
    // The view is kept so that unbind can remove its listener; the debouncing listener drops rapid
    // repeat clicks.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickGoBack'");
    goBackView = view;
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
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioButton0 = null;
    target.radioButton1 = null;

    goBackView.setOnClickListener(null);
    goBackView = null;

    this.target = null;
  }
}
