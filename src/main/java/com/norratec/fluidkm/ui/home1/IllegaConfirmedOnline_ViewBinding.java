/*
 * Binds the back button, the title text and the handle button, and routes handle clicks to
 * onClickGoBack through a debouncing listener. The handle view is also kept privately because
 * unbind, after nulling all three fields, still has to detach that listener.
 */
package com.norratec.fluidkm.ui.home1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class IllegaConfirmedOnline_ViewBinding<T extends IllegaConfirmedOnline> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target's handle field is nulled.
   */
  private View handleView;

  public IllegaConfirmedOnline_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.goBack = finder.findRequiredViewAsType(source, R.id.go_back, "field 'goBack'", ImageButton.class);
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // Fetched untyped so the same view can be cast into the field and then get the listener.
    View view = finder.findRequiredView(source, R.id.handle, "field 'handle' and method 'onClickGoBack'");
    target.handle = finder.castView(view, R.id.handle, "field 'handle'", Button.class);
    handleView = view;
    // Rapid repeat clicks are suppressed before onClickGoBack is called.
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.txtTitle = null;
    target.handle = null;

    // The listener is removed through the saved view, since the target field no longer refers to
    // it.
    handleView.setOnClickListener(null);
    handleView = null;

    this.target = null;
  }
}
