/*
 * Creates the binding for a CarsInquiryDetailActivity from a Finder and a source, and the Unbinder
 * it returns releases it.
 */
package com.norratec.fluidkm.ui.home1.car;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarsInquiryDetailActivity_ViewBinder implements ViewBinder<CarsInquiryDetailActivity> {
    @Override public Unbinder bind(Finder finder, CarsInquiryDetailActivity target, Object source) {
        return new CarsInquiryDetailActivity_ViewBinding<>(target, finder, source);
    }
}
