/*
 * Wires a MessageActivity's views by id. The constructor finds the back button, the title text and
 * the title bar, stores them in the activity's fields, and routes back-button clicks to
 * target.onClick(). unbind() undoes all of this exactly once, clearing the fields and the click
 * listener.
 */
package com.norratec.fluidkm.ui.message;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  private View goBackView;

  public MessageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw, and the error names both the field and the
    // method bound to it.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.txtTitle = null;
    target.titleBar = null;

    // goBackView is kept only so the listener can be removed here; a second unbind fails at the
    // null-target check above.
    goBackView.setOnClickListener(null);
    goBackView = null;

    this.target = null;
  }
}
