/*
 * Connects AboutActivity to its layout: it assigns the goBack and version fields and routes
 * back-button clicks to onClickGoBack, then undoes all of that in unbind.
 */
package com.norratec.fluidkm.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the field on the target is cleared.
   */
  private View goBackView;

  public AboutActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout; the quoted text names the field and method in
    // that error.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClickGoBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    goBackView = view;
    // The debouncing listener drops rapid repeat clicks, so onClickGoBack is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
    target.version = finder.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.version = null;

    goBackView.setOnClickListener(null);
    goBackView = null;

    this.target = null;
  }
}
