/*
 * Connects the go_back and btn_ok views of an ApplyDriverCardOk to its onClick and onClickBtnOk
 * methods. Binding happens in the constructor, and the views are kept so that unbind can remove
 * the listeners once.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class ApplyDriverCardOk_ViewBinding<T extends ApplyDriverCardOk> implements Unbinder {
  protected T target;

  private View goBackView;

  private View btnOkView;

  public ApplyDriverCardOk_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.go_back, "method 'onClick'");
    goBackView = view;
    // The debouncing listener drops a click that arrives before a previous one has been handled,
    // so rapid taps do not run the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClickBtnOk'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOk(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target at its end.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    goBackView.setOnClickListener(null);
    goBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
