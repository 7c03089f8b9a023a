/*
 * Gives Butter Knife the binder for CarIllegalManageFragment; bind returns a
 * CarIllegalManageFragment_ViewBinding for target and source.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarIllegalManageFragment_ViewBinder implements ViewBinder<CarIllegalManageFragment> {
  @Override
  public Unbinder bind(Finder finder, CarIllegalManageFragment target, Object source) {
    return new CarIllegalManageFragment_ViewBinding<>(target, finder, source);
  }
}
