/*
 * Hands ButterKnife an AddCars_ViewBinding, whose constructor does all view lookups and click
 * wiring for an AddCars target.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCars_ViewBinder implements ViewBinder<AddCars> {
  @Override public Unbinder bind(Finder finder, AddCars target, Object source) {
    return new AddCars_ViewBinding<>(target, finder, source);
  }
}
