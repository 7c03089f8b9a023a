/*
 * Gives ButterKnife a binder for DriverLicenseInquiryFragment that creates a
 * DriverLicenseInquiryFragment_ViewBinding, which does the wiring and is returned as the Unbinder.
 */
package com.norratec.fluidkm.ui.home1.car;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DriverLicenseInquiryFragment_ViewBinder implements ViewBinder<DriverLicenseInquiryFragment> {
  @Override public Unbinder bind(Finder finder, DriverLicenseInquiryFragment target, Object source) {
    return new DriverLicenseInquiryFragment_ViewBinding<>(target, finder, source);
  }
}
