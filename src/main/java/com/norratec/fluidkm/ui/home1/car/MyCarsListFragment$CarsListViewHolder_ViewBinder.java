/*
 * Gives ButterKnife a factory for the car list row holder: bind builds the binding that finds the
 * row's views and wires its clicks, and returns it as the Unbinder.
 */
package com.norratec.fluidkm.ui.home1.car;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCarsListFragment$CarsListViewHolder_ViewBinder implements ViewBinder<MyCarsListFragment.CarsListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyCarsListFragment.CarsListViewHolder target, Object source) {
    return new MyCarsListFragment$CarsListViewHolder_ViewBinding<>(target, finder, source);
  }
}
