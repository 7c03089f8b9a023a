/*
 * Wires the two buttons of an AppCarNotice screen to its handlers: go_back calls onClick and
 * btn_wyyd calls onclickOk, each through a debouncing listener. No view fields are injected, so
 * the binding keeps the two views itself only to detach their listeners in unbind. unbind may run
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class AppCarNotice_ViewBinding<T extends AppCarNotice> implements Unbinder {
  protected T target;

  private View goBackView;

  private View btnWyydView;

  public AppCarNotice_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if go_back is missing from the layout, naming the handler in the message.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onClick'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wyyd, "method 'onclickOk'");
    btnWyydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickOk(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    goBackView.setOnClickListener(null);
    goBackView = null;
    btnWyydView.setOnClickListener(null);
    btnWyydView = null;

    this.target = null;
  }
}
