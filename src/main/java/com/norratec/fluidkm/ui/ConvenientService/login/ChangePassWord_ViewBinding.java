/*
 * Connects ChangePassWord's annotated fields to views in its layout and routes go_back and
 * btn_save clicks to ChangePassWord.onClick. Each view is looked up as required, so a missing id
 * or wrong view type fails at bind time rather than at first use. unbind reverses this: it nulls
 * the target's fields, detaches both listeners, and drops the target.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.view.VEditText;

public class ChangePassWord_ViewBinding<T extends ChangePassWord> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listeners after the target's own fields have been nulled.
   */
  private View goBackView;

  private View btnSaveView;

  public ChangePassWord_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    goBackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one is
    // handled, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.pwdOld = finder.findRequiredViewAsType(source, R.id.pwd_old, "field 'pwdOld'", VEditText.class);
    target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", VEditText.class);
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.txtTitle = null;
    target.titleBar = null;
    target.pwdOld = null;
    target.pwd = null;
    target.btnSave = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
