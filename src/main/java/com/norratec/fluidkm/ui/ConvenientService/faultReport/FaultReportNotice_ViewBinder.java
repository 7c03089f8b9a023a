/*
 * Supplies the binding for FaultReportNotice: each bind call builds a fresh
 * FaultReportNotice_ViewBinding, which attaches the clicks, and returns it as the Unbinder that
 * releases them.
 */
package com.norratec.fluidkm.ui.ConvenientService.faultReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * GENERATED CODE
 * 故障申报须知绑定
 *
 */

public final class FaultReportNotice_ViewBinder implements
        ViewBinder<FaultReportNotice> {

    @Override
    public Unbinder bind(Finder finder,
            FaultReportNotice target, Object source) {
        return new FaultReportNotice_ViewBinding<>(target, finder, source);
    }
}
