/*
 * Wires ApplyExemptionOK's go_back and btn_ok views to onclickBack and onClickBtnOK through
 * debouncing listeners. It keeps each view only so unbind can detach its listener, and it stores
 * nothing in the target's fields.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyExemption;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class ApplyExemptionOK_ViewBinding<T extends ApplyExemptionOK> implements Unbinder {
  protected T target;

  private View goBackView;

  private View btnOkView;

  public ApplyExemptionOK_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names only the method because go_back is not a target field, and a missing
    // id throws at bind time.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickBack'");
    goBackView = view;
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
    // A repeated unbind throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    goBackView.setOnClickListener(null);
    goBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
