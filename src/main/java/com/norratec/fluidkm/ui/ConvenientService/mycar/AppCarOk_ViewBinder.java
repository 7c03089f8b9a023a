/*
 * Hands ButterKnife an AppCarOk_ViewBinding, whose constructor wires both click handlers for an
 * AppCarOk target.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppCarOk_ViewBinder implements ViewBinder<AppCarOk> {
  @Override public Unbinder bind(Finder finder, AppCarOk target, Object source) {
    return new AppCarOk_ViewBinding<>(target, finder, source);
  }
}
