/*
 * Connects AddDriverActivity's layout to its fields and click methods. The constructor looks up
 * each required view in source, stores it on target, and attaches click listeners that call
 * target's handlers. The four View fields keep the clickable views so unbind can detach their
 * listeners. unbind also nulls the target's view fields and then target itself, so a second call
 * throws IllegalStateException.
 */
package com.norratec.fluidkm.ui.home1;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class AddDriverActivity_ViewBinding<T extends AddDriverActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views kept only for unbind: send_sms, zxbh_hit, go_back and btn_ok, in declaration
   * order.
   */
  private View view2131624119;

  private View view2131624488;

  private View view2131624097;

  private View view2131624134;

  public AddDriverActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.msg = finder.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    // send_sms is both a field and a click target, so it is found once, cast to TextView, stored,
    // and then given its listener.
    view = finder.findRequiredView(source, R.id.send_sms, "field 'sendSms' and method 'onclickSendSms'");
    target.sendSms = finder.castView(view, R.id.send_sms, "field 'sendSms'", TextView.class);
    view2131624119 = view;
    // DebouncingOnClickListener ignores further clicks for a moment after one is delivered, so a
    // quick double tap calls onclickSendSms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSendSms(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zxbh_hit, "field 'zxbh_hit' and method 'onclickZXBH_hit'");
    target.zxbh_hit = finder.castView(view, R.id.zxbh_hit, "field 'zxbh_hit'", TextView.class);
    view2131624488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickZXBH_hit();
      }
    });
    target.et_dabh = finder.findRequiredViewAsType(source, R.id.et_dabh, "field 'et_dabh'", EditText.class);
    target.et_jszh = finder.findRequiredViewAsType(source, R.id.et_jszh, "field 'et_jszh'", EditText.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.smsCode = finder.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    // go_back and btn_ok are click targets only, so no activity field is set for them.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickGoBack'");
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGoBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onclickSaveBtn'");
    view2131624134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSaveBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.msg = null;
    target.sendSms = null;
    target.zxbh_hit = null;
    target.et_dabh = null;
    target.et_jszh = null;
    target.et_phone = null;
    target.smsCode = null;

    // Listeners are removed from the retained views so they no longer call into the released
    // activity.
    view2131624119.setOnClickListener(null);
    view2131624119 = null;
    view2131624488.setOnClickListener(null);
    view2131624488 = null;
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624134.setOnClickListener(null);
    view2131624134 = null;

    this.target = null;
  }
}
