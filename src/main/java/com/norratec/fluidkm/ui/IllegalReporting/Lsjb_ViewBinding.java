/*
 * The constructor finds mWebView and the go_back view and gives go_back a debounced click listener
 * that calls onclickBack(View). unbind later clears both, so that the binding and the activity no
 * longer refer to those views.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class Lsjb_ViewBinding<T extends Lsjb> implements Unbinder {
  protected T target;

  /**
   * Keeps the go_back view so unbind can remove its listener.
   */
  private View view2131624097;

  public Lsjb_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mWebView = finder.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickBack'");
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    view2131624097.setOnClickListener(null);
    view2131624097 = null;

    this.target = null;
  }
}
