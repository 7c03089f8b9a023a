/*
 * Attaches ConvenientService to its layout and detaches it again. The constructor stores the
 * target, assigns three button fields and gives five buttons debouncing listeners; unbind clears
 * those fields, removes all five listeners and nulls the target, so a second call throws.
 */
package com.norratec.fluidkm.ui.ConvenientService;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

/**
 * Binds ConvenientService's buttons: go_back to onclickBack, the four service buttons to
 * onClick(View).
 */
public class ConvenientService_ViewBinding<T extends ConvenientService> implements Unbinder {
  protected T target;

  /**
   * Each wired button is kept here as well, since two of them have no field on the target and
   * unbind still needs to reach them.
   */
  private View goBackView;
  private View imageBtnBmfwView;
  private View imageBtnNctxView;
  private View imageBtnTxzsbView;
  private View imageBtnSsgzsbView;

  public ConvenientService_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onclickBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    // Looks up and casts the button, failing binding with the quoted description if the id is
    // missing or not an ImageButton.
    view = finder.findRequiredView(source, R.id.imageBtn_bmfw, "field 'imageBtn_bmfw' and method 'onClick'");
    target.imageBtn_bmfw = finder.castView(view, R.id.imageBtn_bmfw, "field 'imageBtn_bmfw'", ImageButton.class);
    imageBtnBmfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The pressed view goes to one shared onClick, which must branch on it to tell the four
        // service buttons apart.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageBtn_nctx, "field 'imageBtn_nctx' and method 'onClick'");
    target.imageBtn_nctx = finder.castView(view, R.id.imageBtn_nctx, "field 'imageBtn_nctx'", ImageButton.class);
    imageBtnNctxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only: the target gets no field for this button or for imageBtn_ssgzsb.
    view = finder.findRequiredView(source, R.id.imageBtn_txzsb, "method 'onClick'");
    imageBtnTxzsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageBtn_ssgzsb, "method 'onClick'");
    imageBtnSsgzsbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the three fields the constructor assigned are cleared here.
    target.goBack = null;
    target.imageBtn_bmfw = null;
    target.imageBtn_nctx = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
    imageBtnBmfwView.setOnClickListener(null);
    imageBtnBmfwView = null;
    imageBtnNctxView.setOnClickListener(null);
    imageBtnNctxView = null;
    // These two listeners are reachable only through the saved views, which is why those views are
    // kept.
    imageBtnTxzsbView.setOnClickListener(null);
    imageBtnTxzsbView = null;
    imageBtnSsgzsbView.setOnClickListener(null);
    imageBtnSsgzsbView = null;

    this.target = null;
  }
}
