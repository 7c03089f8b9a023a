/*
 * Binds an ApplyDriverCard to its layout by assigning its three TextViews and three ImageViews. It
 * attaches debounced click listeners that call onNclyClick for the three images, onClickBack for
 * go_back and onClickBtnOK for btn_ok. Views that carry listeners are kept in private fields so
 * unbind can detach them and release the target.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class ApplyDriverCard_ViewBinding<T extends ApplyDriverCard> implements Unbinder {
  protected T target;

  private View imageBtnSczjzView;

  private View imagevZjzView;

  private View imagevBdczView;

  private View goBackView;

  private View btnOkView;

  public ApplyDriverCard_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error quoting the description string when the id is
    // missing or the view has the wrong type, so a layout mismatch surfaces at bind time.
    target.txtv_xczp = finder.findRequiredViewAsType(source, R.id.txtv_xczp, "field 'txtv_xczp'", TextView.class);
    target.txtv_zjz = finder.findRequiredViewAsType(source, R.id.txtv_zjz, "field 'txtv_zjz'", TextView.class);
    target.txtv_bdcz = finder.findRequiredViewAsType(source, R.id.txtv_bdcz, "field 'txtv_bdcz'", TextView.class);
    // Each image view is both a field and a click target: it is looked up once, cast for the field
    // and kept for unbind.
    view = finder.findRequiredView(source, R.id.imageBtn_sczjz, "field 'imageBtn_sczjz' and method 'onNclyClick'");
    target.imageBtn_sczjz = finder.castView(view, R.id.imageBtn_sczjz, "field 'imageBtn_sczjz'", ImageView.class);
    imageBtnSczjzView = view;
    // All three image listeners call the same onNclyClick, which tells the slots apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNclyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imagev_zjz, "field 'imagev_zjz' and method 'onNclyClick'");
    target.imagev_zjz = finder.castView(view, R.id.imagev_zjz, "field 'imagev_zjz'", ImageView.class);
    imagevZjzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNclyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imagev_bdcz, "field 'imagev_bdcz' and method 'onNclyClick'");
    target.imagev_bdcz = finder.castView(view, R.id.imagev_bdcz, "field 'imagev_bdcz'", ImageView.class);
    imagevBdczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNclyClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_back, "method 'onClickBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClickBtnOK'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOK(p0);
      }
    });
  }

  /**
   * Nulls the target's view fields, detaches every listener and clears target; calling it a second
   * time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtv_xczp = null;
    target.txtv_zjz = null;
    target.txtv_bdcz = null;
    target.imageBtn_sczjz = null;
    target.imagev_zjz = null;
    target.imagev_bdcz = null;

    imageBtnSczjzView.setOnClickListener(null);
    imageBtnSczjzView = null;
    imagevZjzView.setOnClickListener(null);
    imagevZjzView = null;
    imagevBdczView.setOnClickListener(null);
    imagevBdczView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
