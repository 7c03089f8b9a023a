/*
 * Connects AddCarsFragment to its layout by finding 15 views in the source and assigning them to
 * the fragment's fields. It also sets debounced click listeners that forward to the fragment's
 * handlers. Some views get both a field and a listener, some a field only (radioButton2, the three
 * layouts, the plain inputs), and go_back and btn_yzclxx get a listener only. Each view that has a
 * listener is also kept in a private field so unbind can remove the listener. unbind nulls the
 * fields, detaches the seven listeners and drops the target, and it may run only once.
 */
package com.norratec.fluidkm.ui.home1.car;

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

public class AddCarsFragment_ViewBinding<T extends AddCarsFragment> implements Unbinder {
  protected T target;

  /**
   * Each private View field holds one view whose listener the constructor sets. unbind uses it to
   * call setOnClickListener(null).
   */
  private View view2131624120;

  private View view2131624107;

  private View view2131624108;

  private View view2131624106;

  private View view2131624119;

  private View view2131624097;

  private View view2131624113;

  public AddCarsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts, so a missing id or a view of another class
    // fails the bind, and the description string names the field.
    target.et_carbodynumber = finder.findRequiredViewAsType(source, R.id.et_carbodynumber, "field 'et_carbodynumber'", EditText.class);
    target.et_carnumber = finder.findRequiredViewAsType(source, R.id.et_carnumber, "field 'et_carnumber'", EditText.class);
    // The insurance-date field is a clickable TextView, and its handler onclickUnsureDate takes no
    // argument, so the clicked view is dropped.
    view = finder.findRequiredView(source, R.id.et_insureDate, "field 'et_insureDate' and method 'onclickUnsureDate'");
    target.et_insureDate = finder.castView(view, R.id.et_insureDate, "field 'et_insureDate'", TextView.class);
    view2131624120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickUnsureDate();
      }
    });
    target.et_enginenumber = finder.findRequiredViewAsType(source, R.id.et_enginenumber, "field 'et_enginenumber'", EditText.class);
    target.et_hostmobile = finder.findRequiredViewAsType(source, R.id.et_hostmobile, "field 'et_hostmobile'", EditText.class);
    target.et_remark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = finder.findRequiredView(source, R.id.radioButton0, "field 'radioButton0' and method 'onClick'");
    target.radioButton0 = finder.castView(view, R.id.radioButton0, "field 'radioButton0'", RadioButton.class);
    view2131624107 = view;
    // radioButton0 and radioButton1 share onClick, and the clicked view p0 is passed through so
    // that one handler can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioButton1, "field 'radioButton1' and method 'onClick'");
    target.radioButton1 = finder.castView(view, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    view2131624108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // radioButton2 is bound as a field with no listener, so a tap on it calls no handler from this
    // binding.
    target.radioButton2 = finder.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    // layout_dhhm, layout_yzm and layout_yzclxx are only looked up, which gives the fragment
    // handles to change those sections.
    target.layout_dhhm = finder.findRequiredViewAsType(source, R.id.layout_dhhm, "field 'layout_dhhm'", LinearLayout.class);
    target.layout_yzm = finder.findRequiredViewAsType(source, R.id.layout_yzm, "field 'layout_yzm'", LinearLayout.class);
    target.layout_yzclxx = finder.findRequiredViewAsType(source, R.id.layout_yzclxx, "field 'layout_yzclxx'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onclickSaveBtn'");
    target.save_btn = finder.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSaveBtn(p0);
      }
    });
    // The field is named sendSms while the id is send_sms, and the description string carries the
    // field name used in errors.
    view = finder.findRequiredView(source, R.id.send_sms, "field 'sendSms' and method 'onclickSendSms'");
    target.sendSms = finder.castView(view, R.id.send_sms, "field 'sendSms'", TextView.class);
    view2131624119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSendSms(p0);
      }
    });
    // smsCode is bound as a TextView field with no listener.
    target.smsCode = finder.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", TextView.class);
    // go_back is bound for its click only: the target has no field for it, so unbind has nothing
    // to null but must still clear its listener.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickGoBack'");
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGoBack(p0);
      }
    });
    // btn_yzclxx is likewise listener-only and routes to onclickYzclxxBtn with the clicked view.
    view = finder.findRequiredView(source, R.id.btn_yzclxx, "method 'onclickYzclxxBtn'");
    view2131624113 = view;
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
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 15 fields set in the constructor are nulled, so the fragment holds no view references
    // after unbind.
    target.et_carbodynumber = null;
    target.et_carnumber = null;
    target.et_insureDate = null;
    target.et_enginenumber = null;
    target.et_hostmobile = null;
    target.et_remark = null;
    target.radioButton0 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.layout_dhhm = null;
    target.layout_yzm = null;
    target.layout_yzclxx = null;
    target.save_btn = null;
    target.sendSms = null;
    target.smsCode = null;

    // The seven listeners are removed and their views released, so taps arriving after unbind
    // cannot reach the target.
    view2131624120.setOnClickListener(null);
    view2131624120 = null;
    view2131624107.setOnClickListener(null);
    view2131624107 = null;
    view2131624108.setOnClickListener(null);
    view2131624108 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;
    view2131624119.setOnClickListener(null);
    view2131624119 = null;
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624113.setOnClickListener(null);
    view2131624113 = null;

    this.target = null;
  }
}
