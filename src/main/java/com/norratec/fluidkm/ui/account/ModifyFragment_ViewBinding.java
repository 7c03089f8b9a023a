/*
 * Fills ModifyFragment's view fields and click handlers from a source view, then undoes it in
 * unbind. Every lookup is required, so a missing id fails during construction.
 */
package com.norratec.fluidkm.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.view.VEditText;

public class ModifyFragment_ViewBinding<T extends ModifyFragment> implements Unbinder {
  protected T target;

  private View view2131624119;

  private View view2131624097;

  private View view2131624277;

  public ModifyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.phoneNum = finder.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", VEditText.class);
    target.smsCode = finder.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", VEditText.class);
    // One lookup serves both the sendSms field and its click handler.
    view = finder.findRequiredView(source, R.id.send_sms, "field 'sendSms' and method 'onclickSendSms'");
    target.sendSms = finder.castView(view, R.id.send_sms, "field 'sendSms'", TextView.class);
    // Each view given a listener is kept in a field so unbind can detach it.
    view2131624119 = view;
    // Debounced listeners pass each click to the fragment method named in the lookup description.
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
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneNum = null;
    target.smsCode = null;
    target.sendSms = null;
    target.newPwd = null;

    // Clearing the listeners drops their references to the fragment, and the held views are then
    // released.
    view2131624119.setOnClickListener(null);
    view2131624119 = null;
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624277.setOnClickListener(null);
    view2131624277 = null;

    this.target = null;
  }
}
