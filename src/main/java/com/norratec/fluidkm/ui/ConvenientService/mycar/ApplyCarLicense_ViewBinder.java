/*
 * Gives ButterKnife its binder for ApplyCarLicense: bind just constructs an
 * ApplyCarLicense_ViewBinding from the target, finder and source.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyCarLicense_ViewBinder implements ViewBinder<ApplyCarLicense> {
  @Override public Unbinder bind(Finder finder, ApplyCarLicense target, Object source) {
    return new ApplyCarLicense_ViewBinding<>(target, finder, source);
  }
}
