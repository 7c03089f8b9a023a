/*
 * Connects ApplyNotice's two clickable views to its handlers through debouncing listeners: the
 * back view calls onClick and the R.id.btn_wyyd view calls onclickOk. unbind detaches both
 * listeners, drops every reference and may run only once.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class ApplyNotice_ViewBinding<T extends ApplyNotice> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to tell whether the bindings are still
   * live.
   */
  protected T target;

  private View goBack;

  private View btn_wyyd;

  public ApplyNotice_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the source lacks this id, and the quoted text names
    // the handler in that error.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onClick'");
    goBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wyyd, "method 'onclickOk'");
    btn_wyyd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickOk(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first call cleared target, so a second call throws here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.goBack.setOnClickListener(null);
    this.goBack = null;
    this.btn_wyyd.setOnClickListener(null);
    this.btn_wyyd = null;

    this.target = null;
  }
}
