/*
 * Supplies the ButterKnife ViewBinder for the vehicle list screen and returns a binding whose
 * Unbinder clears its views.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCarList_ViewBinder implements ViewBinder<MyCarList> {
  @Override public Unbinder bind(Finder finder, MyCarList target, Object source) {
    return new MyCarList_ViewBinding<>(target, finder, source);
  }
}
