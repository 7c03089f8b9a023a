/*
 * ButterKnife view binder that creates a FaultReportChoose_ViewBinding for a FaultReportChoose
 * target, passing the finder and source through.
 */
package com.norratec.fluidkm.ui.ConvenientService.faultReport;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaultReportChoose_ViewBinder implements ViewBinder<FaultReportChoose> {
  @Override public Unbinder bind(Finder finder, FaultReportChoose target, Object source) {
    return new FaultReportChoose_ViewBinding<>(target, finder, source);
  }
}
