/*
 * Returns the ApplyDriverCardOk_ViewBinding that hooks the target's click methods to views found
 * through the given finder and source.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyDriverCardOk_ViewBinder
    implements ViewBinder<ApplyDriverCardOk> {
  @Override
  public Unbinder bind(Finder finder, ApplyDriverCardOk target, Object source) {
    return new ApplyDriverCardOk_ViewBinding<>(target, finder, source);
  }
}
