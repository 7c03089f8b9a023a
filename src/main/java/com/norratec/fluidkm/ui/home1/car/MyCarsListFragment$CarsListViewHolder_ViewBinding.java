/*
 * Links a car list row holder to the views of its inflated row, and later undoes that link. The
 * constructor finds each required view by id and stores the text views in the holder's fields. It
 * also sends clicks on the two action labels to the holder's onclickTxtv through debouncing
 * listeners. Both clicked views are kept here so unbind can detach their listeners. unbind then
 * nulls every field and may be called only once.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class MyCarsListFragment$CarsListViewHolder_ViewBinding<T extends MyCarsListFragment.CarsListViewHolder> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  protected T target;

  private View txtvDzxszView;

  private View txtvMjbzView;

  public MyCarsListFragment$CarsListViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvHphm = finder.findRequiredViewAsType(source, R.id.tv_hphm, "field 'tvHphm'", TextView.class);
    target.tvCllx = finder.findRequiredViewAsType(source, R.id.tv_cllx, "field 'tvCllx'", TextView.class);
    target.tvSyrq = finder.findRequiredViewAsType(source, R.id.tv_syrq, "field 'tvSyrq'", TextView.class);
    target.tvClzt = finder.findRequiredViewAsType(source, R.id.tv_clzt, "field 'tvClzt'", TextView.class);
    target.tvBxdqrq = finder.findRequiredViewAsType(source, R.id.tv_bxdqrq, "field 'tvBxdqrq'", TextView.class);
    target.bind = finder.findRequiredViewAsType(source, R.id.bind, "field 'bind'", TextView.class);
    // A missing view, or a view of the wrong type at castView, makes the finder throw with the
    // quoted field text in its message, so a field is never left null.
    view = finder.findRequiredView(source, R.id.txtv_dzxsz, "field 'txtv_dzxsz' and method 'onclickTxtv'");

    target.txtv_dzxsz = finder.castView(view, R.id.txtv_dzxsz, "field 'txtv_dzxsz'", TextView.class);

    txtvDzxszView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override

      public void doClick(View p0) {
        target.onclickTxtv(p0);
      }
    });

    target.ha_id = finder.findRequiredViewAsType(source, R.id.ha_id, "field 'ha_id'", TextView.class);
    // This label has no holder field, so it is found only to attach the click handler; both labels
    // share onclickTxtv, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.txtv_mjbz, "method 'onclickTxtv'");

    txtvMjbzView = view;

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
    // A second call fails here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHphm = null;

    target.tvCllx = null;

    target.tvSyrq = null;

    target.tvClzt = null;

    target.tvBxdqrq = null;

    target.bind = null;

    target.txtv_dzxsz = null;

    target.ha_id = null;

    // Removing the listeners from the kept views stops later clicks from calling into a holder
    // whose fields were cleared.
    txtvDzxszView.setOnClickListener(null);

    txtvDzxszView = null;

    txtvMjbzView.setOnClickListener(null);

    txtvMjbzView = null;

    this.target = null;
  }
}
