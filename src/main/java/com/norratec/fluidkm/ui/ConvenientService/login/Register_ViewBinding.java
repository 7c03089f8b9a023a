/*
 * Binds a Register target's view fields and click handlers to views found through a Finder, and
 * undoes that binding in unbind. The constructor looks up each required view by resource id in
 * source and stores it, cast, in the matching target field. For each clickable view it keeps the
 * View in a private field and attaches a DebouncingOnClickListener that forwards to a target
 * method. unbind clears the target fields, detaches every stored listener and drops the target. A
 * second unbind call throws IllegalStateException.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class Register_ViewBinding<T extends Register> implements Unbinder {
  /**
   * Held so unbind can clear the target's fields; once it is null, a later unbind hits the guard
   * in unbind.
   */
  protected T target;

  /**
   * Each private View field keeps one view that received a click listener, so unbind can detach
   * that listener later, even for views the target has no field for.
   */
  private View view2131624119;

  private View view2131624332;

  private View view2131624255;

  private View view2131624330;

  private View view2131624097;

  private View view2131624329;

  public Register_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.idCard = finder.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", EditText.class);
    target.edt_zxbh = finder.findRequiredViewAsType(source, R.id.edt_zxbh, "field 'edt_zxbh'", EditText.class);
    target.phoneNum = finder.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    target.smsCode = finder.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    // A view that has both a field and a click method is found once as a plain View and then cast
    // for the field, so the listener goes on the same instance the target holds.
    view = finder.findRequiredView(source, R.id.send_sms, "field 'send_sms' and method 'onclickSendSms'");
    target.send_sms = finder.castView(view, R.id.send_sms, "field 'send_sms'", TextView.class);
    view2131624119 = view;
    // The ButterKnife debouncing listener ignores a click that arrives before the previous click's
    // handling has finished posting, so a quick double tap does not call onclickSendSms twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSendSms(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vedt_hmts, "field 'vedt_hmts' and method 'onclickHmts'");
    target.vedt_hmts = finder.castView(view, R.id.vedt_hmts, "field 'vedt_hmts'", TextView.class);
    view2131624332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickHmts(p0);
      }
    });
    target.rltlyt_sjhm = finder.findRequiredViewAsType(source, R.id.rltlyt_sjhm, "field 'rltlyt_sjhm'", RelativeLayout.class);
    target.rltlyt_yzm = finder.findRequiredViewAsType(source, R.id.rltlyt_yzm, "field 'rltlyt_yzm'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.register_ok, "field 'register_ok' and method 'registerOK'");
    target.register_ok = finder.castView(view, R.id.register_ok, "field 'register_ok'", TextView.class);
    view2131624255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerOK(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yzjszxx, "field 'btn_yzjszxx' and method 'onclickYzjszxx'");
    target.btn_yzjszxx = finder.castView(view, R.id.btn_yzjszxx, "field 'btn_yzjszxx'", Button.class);
    view2131624330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickYzjszxx(p0);
      }
    });
    // go_back is bound for its click method only; the target has no field for it, so this private
    // field is its only reference.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickGoBakc'");
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGoBakc(p0);
      }
    });
    // Unlike the other handlers, this one calls onclickZXBH_hit without passing the clicked view.
    view = finder.findRequiredView(source, R.id.txtv_zxbh, "method 'onclickZXBH_hit'");
    view2131624329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickZXBH_hit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if the bindings were already cleared, so unbind works only once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the target from reaching the views after unbind.
    target.idCard = null;
    target.edt_zxbh = null;
    target.phoneNum = null;
    target.smsCode = null;
    target.send_sms = null;
    target.vedt_hmts = null;
    target.rltlyt_sjhm = null;
    target.rltlyt_yzm = null;
    target.register_ok = null;
    target.btn_yzjszxx = null;

    // Each listener is removed before its reference is dropped, so these views can no longer call
    // into the target after unbind.
    view2131624119.setOnClickListener(null);
    view2131624119 = null;
    view2131624332.setOnClickListener(null);
    view2131624332 = null;
    view2131624255.setOnClickListener(null);
    view2131624255 = null;
    view2131624330.setOnClickListener(null);
    view2131624330 = null;
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624329.setOnClickListener(null);
    view2131624329 = null;

    // Cleared last, so the guard at the top rejects any further unbind call.
    this.target = null;
  }
}
