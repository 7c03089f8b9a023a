/*
 * Returns the ApplyDriverCard_ViewBinding that assigns the target's views and click methods, using
 * the given finder and source.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyDriverCard_ViewBinder
    implements ViewBinder<ApplyDriverCard> {
  @Override
  public Unbinder bind(Finder finder, ApplyDriverCard target, Object source) {
    return new ApplyDriverCard_ViewBinding<>(target, finder, source);
  }
}
