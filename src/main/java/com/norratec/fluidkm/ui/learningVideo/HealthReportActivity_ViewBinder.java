/*
 * Builds a HealthReportActivity_ViewBinding for the target and returns it as the Unbinder; that
 * constructor does every lookup and listener setup.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthReportActivity_ViewBinder implements ViewBinder<HealthReportActivity> {
  @Override
  public Unbinder bind(Finder finder, HealthReportActivity target, Object source) {
    return new HealthReportActivity_ViewBinding<>(target, finder, source);
  }
}
