/*
 * Binds the fragment's two EditText fields and its two click handlers to views found in source,
 * keeping the clicked views so unbind can detach them. Binding happens in the constructor; unbind
 * can run only once, because it clears target and a second call throws.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class DriverLicenseInquiryFragment_ViewBinding<T extends DriverLicenseInquiryFragment> implements Unbinder {
  protected T target;

  private View view2131624488;

  private View view2131624134;

  public DriverLicenseInquiryFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of the wrong type stops binding instead of
    // leaving the field null.
    target.et_dabh = finder.findRequiredViewAsType(source, R.id.et_dabh, "field 'et_dabh'", EditText.class);
    target.et_jszh = finder.findRequiredViewAsType(source, R.id.et_jszh, "field 'et_jszh'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.zxbh_hit, "method 'onclickZXBH_hit'");
    view2131624488 = view;
    // Debounced listeners ignore a tap that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickZXBH_hit();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onclickSaveBtn'");
    view2131624134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the hint handler, this forwards the tapped view, which onclickSaveBtn uses to
        // hide the keyboard.
        target.onclickSaveBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_dabh = null;
    target.et_jszh = null;

    // Removing the listeners stops the views from calling into a fragment whose bindings are
    // cleared.
    view2131624488.setOnClickListener(null);
    view2131624488 = null;
    view2131624134.setOnClickListener(null);
    view2131624134 = null;

    this.target = null;
  }
}
