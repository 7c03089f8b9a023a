/*
 * Lets ButterKnife bind a DriverCard by creating a DriverCard_ViewBinding for the given target and
 * source; the returned Unbinder releases those bindings.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DriverCard_ViewBinder implements ViewBinder<DriverCard> {


  @Override
  public Unbinder bind(Finder finder, DriverCard target, Object source) {
    return new DriverCard_ViewBinding<>(target, finder, source);
  }
}
