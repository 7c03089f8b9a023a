/*
 * Connects a LoginExplainNew to its layout. The constructor looks up the two TextViews and the
 * three clickable views, keeps the clickable ones, and routes their clicks to the activity's
 * handlers. unbind reverses this: it clears the activity's fields, detaches each listener and
 * drops the target, so a second call fails.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class LoginExplainNew_ViewBinding<T extends LoginExplainNew> implements Unbinder {
  protected T target;

  private View view2131624097;

  private View view2131624259;

  private View view2131624261;

  public LoginExplainNew_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout, so a renamed or removed
    // view fails here at bind time.
    View view;
    target.txtv_wxyh = finder.findRequiredViewAsType(source, R.id.txtv_wxyh, "field 'txtv_wxyh'", TextView.class);
    target.txtv_xyh = finder.findRequiredViewAsType(source, R.id.txtv_xyh, "field 'txtv_xyh'", TextView.class);
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickBack'");
    view2131624097 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wxyh, "method 'onClickBtn'");
    view2131624259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_xyh, "method 'onClickBtn'");
    view2131624261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtv_wxyh = null;
    target.txtv_xyh = null;

    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624259.setOnClickListener(null);
    view2131624259 = null;
    view2131624261.setOnClickListener(null);
    view2131624261 = null;

    this.target = null;
  }
}
