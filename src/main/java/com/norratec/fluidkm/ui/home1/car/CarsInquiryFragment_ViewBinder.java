/*
 * ButterKnife's entry point for CarsInquiryFragment. bind creates the binding object that performs
 * the lookups and returns it for later unbinding.
 */
package com.norratec.fluidkm.ui.home1.car;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarsInquiryFragment_ViewBinder implements ViewBinder<CarsInquiryFragment> {
  @Override
  public Unbinder bind(Finder finder, CarsInquiryFragment target, Object source) {
    return new CarsInquiryFragment_ViewBinding<>(target, finder, source);
  }
}
