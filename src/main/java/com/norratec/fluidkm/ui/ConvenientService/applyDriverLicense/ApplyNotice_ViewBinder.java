/*
 * Returns an ApplyNotice_ViewBinding for the given target, finder and source; that returned
 * Unbinder later undoes the binding.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyNotice_ViewBinder
    implements ViewBinder<ApplyNotice> {
  @Override
  public Unbinder bind(Finder finder, ApplyNotice target, Object source) {
    return new ApplyNotice_ViewBinding<>(target, finder, source);
  }
}
