/*
 * Gives Butter Knife the binder for a CarsListViewHolder: bind returns a new binding that fills
 * the holder's view fields from source and can later clear them.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarIllegalManageFragment2$CarsListViewHolder_ViewBinder implements ViewBinder<CarIllegalManageFragment2.CarsListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CarIllegalManageFragment2.CarsListViewHolder target, Object source) {
    return new CarIllegalManageFragment2$CarsListViewHolder_ViewBinding<>(target, finder, source);
  }
}
