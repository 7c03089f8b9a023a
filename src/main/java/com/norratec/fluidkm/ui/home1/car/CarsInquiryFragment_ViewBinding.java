/*
 * Binds the fragment's two input fields and three radio buttons by id, and routes clicks on the
 * confirm button to onclickSaveBtn. unbind nulls those fields, detaches the button listener and
 * clears the target. A second call to unbind throws.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class CarsInquiryFragment_ViewBinding<T extends CarsInquiryFragment> implements Unbinder {
  protected T target;

  /**
   * The confirm button has no field on the fragment, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View saveBtnView;

  public CarsInquiryFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.et_carnumber = finder.findRequiredViewAsType(source, R.id.et_carnumber, "field 'et_carnumber'", EditText.class);
    target.et_enginenumber = finder.findRequiredViewAsType(source, R.id.et_enginenumber, "field 'et_enginenumber'", EditText.class);
    target.radioButton0 = finder.findRequiredViewAsType(source, R.id.radioButton0, "field 'radioButton0'", RadioButton.class);
    target.radioButton1 = finder.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = finder.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onclickSaveBtn'");
    saveBtnView = view;
    // The debouncing listener drops repeat clicks until the current one has been handled, so a
    // fast double tap sends only one query.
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
    // A repeated unbind fails here before touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_carnumber = null;
    target.et_enginenumber = null;
    target.radioButton0 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;

    saveBtnView.setOnClickListener(null);
    saveBtnView = null;

    this.target = null;
  }
}
