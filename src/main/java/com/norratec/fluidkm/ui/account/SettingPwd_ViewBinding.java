/*
 * Connects a SettingPwd activity to its layout. The constructor writes seven looked-up views into
 * the activity's fields and attaches debounced click listeners for go_back and btn_ok, keeping
 * those two views so unbind can detach them. unbind clears every field and listener and then
 * target, so it can succeed only once per binding.
 */
package com.norratec.fluidkm.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class SettingPwd_ViewBinding<T extends SettingPwd> implements Unbinder {
  protected T target;

  private View goBackView;
  private View btnOkView;

  public SettingPwd_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.jszh = finder.findRequiredViewAsType(source, R.id.jszh, "field 'jszh'", TextView.class);
    // The layout id name is bound to the field names, not to a field called name.
    target.names = finder.findRequiredViewAsType(source, R.id.name, "field 'names'", TextView.class);
    target.zxbh = finder.findRequiredViewAsType(source, R.id.zxbh, "field 'zxbh'", TextView.class);
    target.phoneNum = finder.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.userName = finder.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.pwd1 = finder.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
    // go_back and btn_ok are click-only bindings, so the activity never receives references to
    // them; onclickBack takes no argument, while onClickBtn receives the clicked view.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClickBtn'");
    btnOkView = view;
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
    // A repeated unbind fails here, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jszh = null;
    target.names = null;
    target.zxbh = null;
    target.phoneNum = null;
    target.userName = null;
    target.pwd = null;
    target.pwd1 = null;

    // Listeners reference target, so they are removed before the view references are dropped.
    goBackView.setOnClickListener(null);
    goBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
