/*
 * Connects a Modify to its layout. It fills phoneNum, smsCode, sendSms and newPwd, and routes
 * clicks from send_sms, go_back and okBtn to onclickSendSms, onClickGoBack and onclickOk. unbind
 * nulls those fields, detaches the three listeners and clears the target, and throws if it already
 * ran.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.view.VEditText;

public class Modify_ViewBinding<T extends Modify> implements Unbinder {
  protected T target;

  private View view2131624119;

  private View view2131624097;

  private View view2131624277;

  public Modify_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fields are assigned on the target directly, so they must stay non-private in Modify. Each
    // lookup throws if the id is missing or the widget is not a VEditText.
    target.phoneNum = finder.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", VEditText.class);
    target.smsCode = finder.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", VEditText.class);
    // send_sms is both the sendSms field, whose text the countdown updates, and a click source, so
    // one lookup feeds both once castView checks that it is a TextView.
    view = finder.findRequiredView(source, R.id.send_sms, "field 'sendSms' and method 'onclickSendSms'");
    target.sendSms = finder.castView(view, R.id.send_sms, "field 'sendSms'", TextView.class);
    view2131624119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSendSms(p0);
      }
    });
    target.newPwd = finder.findRequiredViewAsType(source, R.id.newPwd, "field 'newPwd'", VEditText.class);
    view = finder.findRequiredView(source, R.id.go_back, "method 'onClickGoBack'");
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.okBtn, "method 'onclickOk'");
    view2131624277 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneNum = null;
    target.smsCode = null;
    target.sendSms = null;
    target.newPwd = null;

    view2131624119.setOnClickListener(null);
    view2131624119 = null;
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624277.setOnClickListener(null);
    view2131624277 = null;

    this.target = null;
  }
}
