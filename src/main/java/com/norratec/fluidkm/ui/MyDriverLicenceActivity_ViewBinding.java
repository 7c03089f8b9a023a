/*
 * Wires MyDriverLicenceActivity to its layout. The constructor looks up each required view and
 * assigns it to the target's annotated field, and it attaches debounced click listeners that
 * forward to the target's handler methods. Views that carry listeners are kept in their own fields
 * so unbind can detach them later. unbind reverses all of this, nulling the target's view fields,
 * clearing the listeners and then the target. A second call to unbind throws, because the cleared
 * target marks the binding as spent.
 */
package com.norratec.fluidkm.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class MyDriverLicenceActivity_ViewBinding<T extends MyDriverLicenceActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  protected T target;

  /**
   * The three click views are held only so unbind can remove their listeners.
   */
  private View unbindBtnClickView;

  private View okBtnClickView;

  private View goBackClickView;


  public MyDriverLicenceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the description string appears in that
    // error message.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    goBackClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // posted through, which keeps a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step by findRequiredViewAsType.
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.ljjf = finder.findRequiredViewAsType(source, R.id.ljjf, "field 'ljjf'", TextView.class);
    target.xm = finder.findRequiredViewAsType(source, R.id.xm, "field 'xm'", TextView.class);
    target.sfzmhm = finder.findRequiredViewAsType(source, R.id.sfzmhm, "field 'sfzmhm'", TextView.class);
    target.dabh = finder.findRequiredViewAsType(source, R.id.dabh, "field 'dabh'", TextView.class);
    target.fzjg = finder.findRequiredViewAsType(source, R.id.fzjg, "field 'fzjg'", TextView.class);
    target.zjcx = finder.findRequiredViewAsType(source, R.id.zjcx, "field 'zjcx'", TextView.class);
    target.zt = finder.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
    target.zxbh = finder.findRequiredViewAsType(source, R.id.zxbh, "field 'zxbh'", TextView.class);
    target.ztsm = finder.findRequiredViewAsType(source, R.id.ztsm, "field 'ztsm'", TextView.class);
    target.yxqz = finder.findRequiredViewAsType(source, R.id.yxqz, "field 'yxqz'", TextView.class);
    target.syyxqz = finder.findRequiredViewAsType(source, R.id.syyxqz, "field 'syyxqz'", TextView.class);
    target.syrq = finder.findRequiredViewAsType(source, R.id.syrq, "field 'syrq'", TextView.class);
    view = finder.findRequiredView(source, R.id.unbind_btn, "field 'unbind_btn' and method 'onclickUnbindDriver'");
    target.unbind_btn = finder.castView(view, R.id.unbind_btn, "field 'unbind_btn'", TextView.class);
    unbindBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickUnbindDriver(p0);
      }
    });
    target.txtv_jszzt = finder.findRequiredViewAsType(source, R.id.txtv_jszzt, "field 'txtv_jszzt'", TextView.class);
    target.txtv_wxts = finder.findRequiredViewAsType(source, R.id.txtv_wxts, "field 'txtv_wxts'", TextView.class);
    // btn_sldzjsz has no field on the activity, so only its listener is wired and tracked.
    view = finder.findRequiredView(source, R.id.btn_sldzjsz, "method 'onclickOk'");
    okBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickOk(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to views from a layout that may already
    // be torn down.
    target.goBack = null;
    target.txtTitle = null;
    target.titleBar = null;
    target.ljjf = null;
    target.xm = null;
    target.sfzmhm = null;
    target.dabh = null;
    target.fzjg = null;
    target.zjcx = null;
    target.zt = null;
    target.zxbh = null;
    target.ztsm = null;
    target.yxqz = null;
    target.syyxqz = null;
    target.syrq = null;
    target.unbind_btn = null;
    target.txtv_jszzt = null;
    target.txtv_wxts = null;

    // Each listener holds the target, so removing it breaks the link from the view back to the
    // activity.
    goBackClickView.setOnClickListener(null);
    goBackClickView = null;

    unbindBtnClickView.setOnClickListener(null);
    unbindBtnClickView = null;

    okBtnClickView.setOnClickListener(null);
    okBtnClickView = null;

    // Cleared last, so the guard above detects any later call.
    this.target = null;
  }
}
