/*
 * Gives ButterKnife a factory for DriverLicenseInquiryDetailActivity: every bind call returns a
 * fresh binding that finds the screen's views in source.
 */
package com.norratec.fluidkm.ui.home1.car;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DriverLicenseInquiryDetailActivity_ViewBinder
    implements ViewBinder<DriverLicenseInquiryDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, DriverLicenseInquiryDetailActivity target, Object source) {
    return new DriverLicenseInquiryDetailActivity_ViewBinding<>(target, finder, source);
  }
}
