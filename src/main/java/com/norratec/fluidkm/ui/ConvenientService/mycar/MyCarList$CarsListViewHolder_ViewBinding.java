/*
 * Wires one car list row holder to its inflated row. The constructor assigns four required text
 * views to the holder. It then attaches debounced click listeners to two more views, and both
 * forward to onclickTxtv. The two clickable views are kept in fields so unbind can detach their
 * listeners, null the holder's text fields and drop the target. unbind may run only once after
 * construction.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class MyCarList$CarsListViewHolder_ViewBinding<T extends MyCarList.CarsListViewHolder> implements Unbinder {
  protected T target;

  private View view2131624689;

  private View view2131624690;

  public MyCarList$CarsListViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the row lacks the id or holds a
    // different view type, so the row layout must contain all four.
    target.tvHphm = finder.findRequiredViewAsType(source, R.id.tv_hphm, "field 'tvHphm'", TextView.class);
    target.tvCllx = finder.findRequiredViewAsType(source, R.id.tv_cllx, "field 'tvCllx'", TextView.class);
    target.tvSyrq = finder.findRequiredViewAsType(source, R.id.tv_syrq, "field 'tvSyrq'", TextView.class);
    target.tvClzt = finder.findRequiredViewAsType(source, R.id.tv_clzt, "field 'tvClzt'", TextView.class);
    view = finder.findRequiredView(source, R.id.txtv_mjbz, "method 'onclickTxtv'");
    // Kept so unbind can remove this listener later; the listener holds target, so while it stays
    // attached the view keeps the holder reachable.
    view2131624689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTxtv(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtv_dzxsz, "method 'onclickTxtv'");
    view2131624690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTxtv(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHphm = null;
    target.tvCllx = null;
    target.tvSyrq = null;
    target.tvClzt = null;

    view2131624689.setOnClickListener(null);
    view2131624689 = null;
    view2131624690.setOnClickListener(null);
    view2131624690 = null;

    this.target = null;
  }
}
