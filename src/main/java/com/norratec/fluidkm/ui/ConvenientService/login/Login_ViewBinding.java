/*
 * Connects a Login to its layout. It fills the phoneNum, pwd, jumpRegister and go_back fields, and
 * routes four clicks to clickJumpRegister, onClickGoBack, clickJumpForget and onclickLogin. Each
 * clickable view is kept in its own field so unbind can remove its listener. unbind also nulls the
 * activity's fields and the target, and throws if called a second time.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class Login_ViewBinding<T extends Login> implements Unbinder {
  protected T target;

  private View view2131624256;

  private View view2131624097;

  private View view2131624257;

  private View view2131624255;

  public Login_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.phoneNum = finder.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    // The view is fetched once and used twice: as the field, after castView checks it is a Button,
    // and as the click source. A wrong widget type throws here.
    view = finder.findRequiredView(source, R.id.jumpRegister, "field 'jumpRegister' and method 'clickJumpRegister'");
    target.jumpRegister = finder.castView(view, R.id.jumpRegister, "field 'jumpRegister'", Button.class);
    view2131624256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJumpRegister(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClickGoBack'");
    target.go_back = finder.castView(view, R.id.go_back, "field 'go_back'", ImageButton.class);
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jumpForget, "method 'clickJumpForget'");
    view2131624257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJumpForget(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_ok, "method 'onclickLogin'");
    view2131624255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLogin(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneNum = null;
    target.pwd = null;
    target.jumpRegister = null;
    target.go_back = null;

    // Listeners are removed so the views stop holding the activity through their anonymous click
    // handlers.
    view2131624256.setOnClickListener(null);
    view2131624256 = null;
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624257.setOnClickListener(null);
    view2131624257 = null;
    view2131624255.setOnClickListener(null);
    view2131624255 = null;

    this.target = null;
  }
}
