/*
 * Supplies the binding for ReportSuccess: each bind call returns a new ReportSuccess_ViewBinding,
 * which attaches both clicks and later detaches them on unbind.
 */
package com.norratec.fluidkm.ui.ConvenientService.faultReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * GENERATED CODE
 *
 */
public final class ReportSuccess_ViewBinder implements ViewBinder<ReportSuccess> {

    @Override
    public Unbinder bind(Finder finder, ReportSuccess target,
            Object source) {
        return new ReportSuccess_ViewBinding<>(target, finder, source);
    }
}
