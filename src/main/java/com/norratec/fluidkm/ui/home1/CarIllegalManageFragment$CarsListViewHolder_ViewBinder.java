/*
 * Lets ButterKnife bind a CarsListViewHolder: bind creates the holder's ViewBinding over the row
 * view and returns it for unbinding.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarIllegalManageFragment$CarsListViewHolder_ViewBinder implements ViewBinder<CarIllegalManageFragment.CarsListViewHolder> {
  @Override public Unbinder bind(Finder finder, CarIllegalManageFragment.CarsListViewHolder target, Object source) {
    return new CarIllegalManageFragment$CarsListViewHolder_ViewBinding<>(target, finder, source);
  }
}
