/*
 * Gives ButterKnife a factory for CarsListFragment: each bind call returns a new binding wired to
 * the views in source.
 */
package com.norratec.fluidkm.ui.home1.car;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarsListFragment_ViewBinder implements ViewBinder<CarsListFragment> {
  @Override
  public Unbinder bind(Finder finder, CarsListFragment target, Object source) {
    return new CarsListFragment_ViewBinding<>(target, finder, source);
  }
}
