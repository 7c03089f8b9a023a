/*
 * Creates a CarLicenseCard_ViewBinding for the given target and source and returns it as the
 * Unbinder, which does all lookup and wiring.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarLicenseCard_ViewBinder implements ViewBinder<CarLicenseCard> {
  @Override
  public Unbinder bind(final Finder finder, final CarLicenseCard target, Object source) {
    return new CarLicenseCard_ViewBinding<>(target, finder, source);
  }
}
