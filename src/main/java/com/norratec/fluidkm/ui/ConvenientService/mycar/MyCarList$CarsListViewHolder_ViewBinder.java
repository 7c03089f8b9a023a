/*
 * Supplies the ButterKnife ViewBinder for a car list row holder. bind wraps the holder, finder and
 * source in a new binding whose Unbinder later clears them.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCarList$CarsListViewHolder_ViewBinder implements
    ViewBinder<MyCarList.CarsListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyCarList.CarsListViewHolder target,
      Object source) {
    return new MyCarList$CarsListViewHolder_ViewBinding<>(target, finder, source);
  }
}
