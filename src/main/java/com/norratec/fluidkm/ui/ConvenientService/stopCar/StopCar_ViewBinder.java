/*
 * Butter Knife factory for StopCar: bind hands the target, finder and view source to a new
 * StopCar_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.norratec.fluidkm.ui.ConvenientService.stopCar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** Binder and Unbinder for {@link StopCar}. */
@SuppressWarnings({"unchecked", "PointlessBooleanExpression"})
public final class StopCar_ViewBinder
    implements ViewBinder<StopCar> {
  @Override public Unbinder bind(Finder finder, StopCar target, Object source) {
    return new StopCar_ViewBinding<>(target, finder, source);
  }
}
