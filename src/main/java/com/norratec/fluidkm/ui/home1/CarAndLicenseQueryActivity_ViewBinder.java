/*
 * Creates the CarAndLicenseQueryActivity_ViewBinding that binds the two radio buttons and the
 * go_back click, and returns it as the Unbinder.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarAndLicenseQueryActivity_ViewBinder implements ViewBinder<CarAndLicenseQueryActivity> {
  @Override public Unbinder bind(Finder finder, CarAndLicenseQueryActivity target, Object source) {
    return new CarAndLicenseQueryActivity_ViewBinding<>(target, finder, source);
  }
}
