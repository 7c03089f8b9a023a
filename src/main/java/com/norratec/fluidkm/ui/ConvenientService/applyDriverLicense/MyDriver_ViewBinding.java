/*
 * Connects a MyDriver screen to its layout. The constructor looks up each required view by
 * resource id through the Finder and stores it in the matching target field. It also wires three
 * of those views to click handlers: go_back and txtv_jszzt call onClick, and btn_sldzjsz calls
 * onclickOk. unbind reverses this by nulling the fields, detaching the three listeners and
 * dropping the target, so it can succeed only once after construction.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class MyDriver_ViewBinding<T extends MyDriver> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses a null value here to detect a
   * repeated call.
   */
  protected T target;

  /**
   * This field and the two view fields below it exist only so unbind can remove the listeners the
   * constructor attached.
   */
  private View goBackView;

  private View txtvJszztView;

  private View btnSldzjszView;

  public MyDriver_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message if the layout has no go_back
    // view, so a missing id fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    goBackView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared onClick handler can tell go_back apart from
        // txtv_jszzt.
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and a view of a different
    // type fails with the description in the error.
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
    target. unbind_btn = finder.findRequiredViewAsType(source, R.id.unbind_btn, "field 'unbind_btn'", TextView.class);
    // txtv_jszzt is both a field and a click source, so the same View is reused for the cast and
    // for the listener.
    view = finder.findRequiredView(source, R.id.txtv_jszzt, "field 'txtv_jszzt' and method 'onClick'");
    target.txtv_jszzt = finder.castView(view, R.id.txtv_jszzt, "field 'txtv_jszzt'", TextView.class);
    txtvJszztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtv_wxts = finder.findRequiredViewAsType(source, R.id.txtv_wxts, "field 'txtv_wxts'", TextView.class);
    // Unlike the other two clickable views, this one goes to onclickOk.
    view = finder.findRequiredView(source, R.id.btn_sldzjsz, "field 'btn_sldzjsz' and method 'onclickOk'");
    target.btn_sldzjsz = finder.castView(view, R.id.btn_sldzjsz, "field 'btn_sldzjsz'", Button.class);
    btnSldzjszView = view;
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
    // A second unbind throws because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.unbind_btn=null;
    target.txtv_jszzt = null;
    target.txtv_wxts = null;
    target.btn_sldzjsz = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // screen reachable.
    goBackView.setOnClickListener(null);
    goBackView = null;
    txtvJszztView.setOnClickListener(null);
    txtvJszztView = null;
    btnSldzjszView.setOnClickListener(null);
    btnSldzjszView = null;

    this.target = null;
  }
}
