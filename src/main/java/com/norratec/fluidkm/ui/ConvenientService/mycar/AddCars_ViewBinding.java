/*
 * Fills an AddCars activity's view fields from its layout, routes four views' clicks to its
 * handler methods, and undoes both in unbind. The constructor runs every lookup at once, so a
 * missing id or a wrong widget type fails at bind time rather than at first use. The four
 * clickable views are kept in private fields only so unbind can detach their listeners. unbind may
 * run once, after which the target's view fields are null.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class AddCars_ViewBinding<T extends AddCars> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener; the same view is also cast into
   * target.sendSms.
   */
  private View sendSmsView;

  private View saveBtnView;

  private View goBackView;

  private View btnYzclxxView;

  public AddCars_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequiredViewAsType throws, quoting the field description in its message, if the id
    // is absent from the source or the view is not of the given class.
    target.et_carbodynumber = finder.findRequiredViewAsType(source, R.id.et_carbodynumber, "field 'et_carbodynumber'", EditText.class);
    target.et_carnumber = finder.findRequiredViewAsType(source, R.id.et_carnumber, "field 'et_carnumber'", EditText.class);
    // et_insureDate is looked up as a TextView, not an EditText, so the target field must have a
    // type a TextView can be assigned to.
    target.et_insureDate = finder.findRequiredViewAsType(source, R.id.et_insureDate, "field 'et_insureDate'", TextView.class);
    target.et_enginenumber = finder.findRequiredViewAsType(source, R.id.et_enginenumber, "field 'et_enginenumber'", EditText.class);
    target.et_hostmobile = finder.findRequiredViewAsType(source, R.id.et_hostmobile, "field 'et_hostmobile'", EditText.class);
    target.et_remark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.radioButton0 = finder.findRequiredViewAsType(source, R.id.radioButton0, "field 'radioButton0'", RadioButton.class);
    target.radioButton1 = finder.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = finder.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    View view;
    // Found once as a plain View and then cast, so one instance serves as both the target field
    // and the listener holder kept for unbind.
    view = finder.findRequiredView(source, R.id.send_sms, "field 'sendSms' and method 'onclickSendSms'");
    target.sendSms = finder.castView(view, R.id.send_sms, "field 'sendSms'", TextView.class);
    sendSmsView = view;
    // The debouncing listener ignores further clicks in the same frame as one just handled, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSendSms(p0);
      }
    });
    target.smsCode = finder.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", TextView.class);
    target.layout_dhhm = finder.findRequiredViewAsType(source, R.id.layout_dhhm, "field 'layout_dhhm'", LinearLayout.class);
    target.layout_yzm = finder.findRequiredViewAsType(source, R.id.layout_yzm, "field 'layout_yzm'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onclickSaveBtn'");
    target.save_btn = finder.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSaveBtn(p0);
      }
    });
    // go_back and btn_yzclxx have no target field; only the handler is wired, and the view is kept
    // for unbind.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yzclxx, "method 'onclickYzclxxBtn'");
    btnYzclxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickYzclxxBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, any use of the target's view fields throws NullPointerException, so
    // handlers must not touch them once unbound.
    target.et_carbodynumber = null;
    target.et_carnumber = null;
    target.et_insureDate = null;
    target.et_enginenumber = null;
    target.et_hostmobile = null;
    target.et_remark = null;
    target.radioButton0 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.sendSms = null;
    target.smsCode = null;
    target.layout_dhhm = null;
    target.layout_yzm = null;
    target.save_btn = null;

    // Removing the listeners drops the views' references to the anonymous classes, which capture
    // the target.
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    btnYzclxxView.setOnClickListener(null);
    btnYzclxxView = null;

    // Cleared last so the guard above trips on any later call.
    this.target = null;
  }
}
