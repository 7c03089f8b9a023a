/*
 * Implements ButterKnife's ViewBinder for ElectronicCertificateActivity: bind creates an
 * ElectronicCertificateActivity_ViewBinding, whose constructor does all the lookups, and returns
 * it as the Unbinder.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ElectronicCertificateActivity_ViewBinder implements ViewBinder<ElectronicCertificateActivity> {
  @Override public Unbinder bind(Finder finder, ElectronicCertificateActivity target, Object source) {
    return new ElectronicCertificateActivity_ViewBinding<>(target, finder, source);
  }
}
