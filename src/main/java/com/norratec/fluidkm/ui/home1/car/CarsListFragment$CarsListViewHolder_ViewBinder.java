/*
 * Gives ButterKnife a factory for CarsListViewHolder bindings: each bind call builds a new binding
 * that looks up the holder's views in source.
 */
package com.norratec.fluidkm.ui.home1.car;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarsListFragment$CarsListViewHolder_ViewBinder
    implements ViewBinder<CarsListFragment.CarsListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CarsListFragment.CarsListViewHolder target, Object source) {
    return new CarsListFragment$CarsListViewHolder_ViewBinding<>(target, finder, source);
  }
}
