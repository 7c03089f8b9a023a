/*
 * Fills the six view fields of a CarsListViewHolder from the row view in source, and clears them
 * again on unbind. The constructor must run before unbind, which then drops both the holder's
 * fields and this binding's reference to the holder.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class CarsListFragment$CarsListViewHolder_ViewBinding<T extends CarsListFragment.CarsListViewHolder> implements Unbinder {
  protected T target;

  public CarsListFragment$CarsListViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_wz = finder.findRequiredViewAsType(source, R.id.tv_wz, "field 'tv_wz'", TextView.class);
    target.tv_fk = finder.findRequiredViewAsType(source, R.id.tv_fk, "field 'tv_fk'", TextView.class);
    target.tv_kf = finder.findRequiredViewAsType(source, R.id.tv_kf, "field 'tv_kf'", TextView.class);
    target.areaCarBg = finder.findRequiredViewAsType(source, R.id.area_car_bg, "field 'areaCarBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.title = null;
    target.tv_wz = null;
    target.tv_fk = null;
    target.tv_kf = null;
    target.areaCarBg = null;

    this.target = null;
  }
}
