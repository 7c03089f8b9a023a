/*
 * Binds an ApplyExemption screen. The constructor fills the target's two EditText and two TextView
 * fields from the layout, then sends go_back clicks to onclickBack and btn_ok clicks to
 * onClickBtnOK. unbind clears those four fields, removes both listeners and nulls the target,
 * after which any further unbind call throws.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyExemption;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class ApplyExemption_ViewBinding<T extends ApplyExemption> implements Unbinder {
  protected T target;

  private View goBackView;

  private View btnOkView;

  public ApplyExemption_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the stated type, so all four
    // fields are non-null once the constructor returns.
    target.edt_qjdz = finder.findRequiredViewAsType(source, R.id.edt_qjdz, "field 'edt_qjdz'", EditText.class);
    target.edt_sjdz = finder.findRequiredViewAsType(source, R.id.edt_sjdz, "field 'edt_sjdz'", EditText.class);
    target.txtv_sjr = finder.findRequiredViewAsType(source, R.id.txtv_sjr, "field 'txtv_sjr'", TextView.class);
    target.txtv_dhhm = finder.findRequiredViewAsType(source, R.id.txtv_dhhm, "field 'txtv_dhhm'", TextView.class);
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickBack'");
    goBackView = view;
    // onclickBack takes no argument, so the clicked view p0 is dropped here, while onClickBtnOK
    // below receives it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClickBtnOK'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOK(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edt_qjdz = null;
    target.edt_sjdz = null;
    target.txtv_sjr = null;
    target.txtv_dhhm = null;

    // Both listeners capture target, so they are removed before the binding lets go of the views
    // and the target.
    goBackView.setOnClickListener(null);
    goBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
