/*
 * Binds WfjbLongin: it finds go_back, stores it in goBack as an ImageButton, and finds the sjjbbtn
 * and yhdlbtn views. Each of the three gets a debounced click listener that calls onclickBack,
 * sjjbOnClick or yhdlOnClick. The three view fields keep those views so unbind can remove each
 * listener; unbind also clears goBack and target.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class WfjbLongin_ViewBinding<T extends WfjbLongin> implements Unbinder {
  protected T target;

  private View view2131624097;

  private View view2131624387;

  private View view2131624388;

  public WfjbLongin_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // go_back is both a field and a click target, so one lookup serves both; castView fails if the
    // view is not an ImageButton.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onclickBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    // These two buttons are only clicked, not stored on the target, so no cast is needed;
    // findRequiredView fails if the id is not in the layout.
    view = finder.findRequiredView(source, R.id.sjjbbtn, "method 'sjjbOnClick'");
    view2131624387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sjjbOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yhdlbtn, "method 'yhdlOnClick'");
    view2131624388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yhdlOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;

    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624387.setOnClickListener(null);
    view2131624387 = null;
    view2131624388.setOnClickListener(null);
    view2131624388 = null;

    this.target = null;
  }
}
