/*
 * Wires the two buttons of an AppCarOk screen to its handlers: go_back calls onClick and btn_ok
 * calls onClickBtnOk, each through a debouncing listener. No view fields are injected, so the
 * binding holds the two views only to detach their listeners in unbind. unbind may run once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class AppCarOk_ViewBinding<T extends AppCarOk> implements Unbinder {
  protected T target;

  private View goBackView;

  private View btnOkView;

  public AppCarOk_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.go_back, "method 'onClick'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws if btn_ok is missing from the layout, naming the handler in the message.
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    goBackView.setOnClickListener(null);
    goBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
