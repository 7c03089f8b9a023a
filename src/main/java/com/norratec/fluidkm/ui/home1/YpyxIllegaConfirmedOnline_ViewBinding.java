/*
 * Finds the four views that YpyxIllegaConfirmedOnline declares in the source and assigns them to
 * its fields. It also wires taps on go_back and handle to onClickGoBack and onClickOK. unbind
 * reverses all of this once and throws if it is called again.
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

public class YpyxIllegaConfirmedOnline_ViewBinding<T extends YpyxIllegaConfirmedOnline> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from the go_back view.
   */
  private View view2131624097;

  /**
   * Kept only so that unbind can detach the click listener from the handle button.
   */
  private View view2131624399;

  public YpyxIllegaConfirmedOnline_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // in that error.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClickGoBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    view2131624097 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single call, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack(p0);
      }
    });
    // These two TextViews get fields only and no listener.
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.illegalContent = finder.findRequiredViewAsType(source, R.id.illegalContent, "field 'illegalContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.handle, "field 'handle' and method 'onClickOK'");
    target.handle = finder.castView(view, R.id.handle, "field 'handle'", Button.class);
    view2131624399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.txtTitle = null;
    target.illegalContent = null;
    target.handle = null;

    // Clearing the listeners stops later taps from calling methods on a target whose fields are
    // now null.
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624399.setOnClickListener(null);
    view2131624399 = null;

    this.target = null;
  }
}
