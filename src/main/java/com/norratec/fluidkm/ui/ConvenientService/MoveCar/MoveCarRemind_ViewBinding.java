/*
 * Attaches click listeners to MoveCarRemind's back button and its two confirmation buttons,
 * routing them to onclickBack and onClickBtn. Each view is kept in a field named after its
 * resource id, so unbind can detach the listener and drop the reference.
 */
package com.norratec.fluidkm.ui.ConvenientService.MoveCar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class MoveCarRemind_ViewBinding<T extends MoveCarRemind> implements Unbinder {
  protected T target;

  private View view2131624097;

  private View view2131624293;

  private View view2131624294;

  public MoveCarRemind_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so every bound
    // id must exist in the layout.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickBack'");
    view2131624097 = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_nccg, "method 'onClickBtn'");
    view2131624293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ncsb, "method 'onClickBtn'");
    view2131624294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared last below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624293.setOnClickListener(null);
    view2131624293 = null;
    view2131624294.setOnClickListener(null);
    view2131624294 = null;

    this.target = null;
  }
}
