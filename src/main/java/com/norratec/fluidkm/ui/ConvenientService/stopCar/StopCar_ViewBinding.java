/*
 * Butter Knife binding for StopCar: the constructor fills mWebView and hooks go_back clicks to
 * onclickBack(View), and unbind undoes both.
 */
package com.norratec.fluidkm.ui.ConvenientService.stopCar;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

/** StopCar_ViewBinding for {@link StopCar}. */
@SuppressWarnings({"unchecked", "PointlessBooleanExpression"})
public class StopCar_ViewBinding<T extends StopCar> implements Unbinder {
  protected T target;

  private View goBackView;

  public StopCar_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw when the id is absent, so StopCar's layout must contain both mWebView
    // and go_back.
    target.mWebView = finder.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    View view;
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onclickBack(clickedView);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    goBackView.setOnClickListener(null);
    goBackView = null;

    this.target = null;
  }
}
