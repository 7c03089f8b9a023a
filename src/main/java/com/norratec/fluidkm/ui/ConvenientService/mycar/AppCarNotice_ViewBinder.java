/*
 * Hands ButterKnife an AppCarNotice_ViewBinding, whose constructor wires both click handlers for
 * an AppCarNotice target.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppCarNotice_ViewBinder implements ViewBinder<AppCarNotice> {
  @Override public Unbinder bind(Finder finder, AppCarNotice target, Object source) {
    return new AppCarNotice_ViewBinding<>(target, finder, source);
  }
}
