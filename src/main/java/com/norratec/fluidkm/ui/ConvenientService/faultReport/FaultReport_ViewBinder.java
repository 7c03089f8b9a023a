/*
 * Supplies the binding for FaultReport: each bind call returns a new FaultReport_ViewBinding,
 * which fills the activity's view fields and attaches its clicks.
 */
package com.norratec.fluidkm.ui.ConvenientService.faultReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * GENERATED CODE
 *
 */
public final class FaultReport_ViewBinder implements ViewBinder<FaultReport> {

    @Override
    public Unbinder bind(Finder finder, FaultReport target,
            Object source) {
        return new FaultReport_ViewBinding<>(target, finder, source);
    }
}
