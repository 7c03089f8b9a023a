/*
 * ButterKnife calls this factory to bind CarsInquiryDetailMyActivity. It creates the binding
 * object, whose constructor does every view lookup, and returns it as the Unbinder.
 */
package com.norratec.fluidkm.ui.home1.car;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarsInquiryDetailMyActivity_ViewBinder
    implements ViewBinder<CarsInquiryDetailMyActivity> {
  @Override
  public Unbinder bind(Finder finder, CarsInquiryDetailMyActivity target, Object source) {
    return new CarsInquiryDetailMyActivity_ViewBinding<>(target, finder, source);
  }
}
