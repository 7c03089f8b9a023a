/*
 * Gives Butter Knife the binder for the fragment: bind returns a new binding that fills its list,
 * empty view and radio fields from source.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarIllegalManageFragment2_ViewBinder implements ViewBinder<CarIllegalManageFragment2> {
  @Override
  public Unbinder bind(Finder finder, CarIllegalManageFragment2 target, Object source) {
    return new CarIllegalManageFragment2_ViewBinding<>(target, finder, source);
  }
}
