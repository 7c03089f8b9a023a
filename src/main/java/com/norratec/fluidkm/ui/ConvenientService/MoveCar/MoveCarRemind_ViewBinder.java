/*
 * ButterKnife entry point for MoveCarRemind: bind returns a MoveCarRemind_ViewBinding that
 * attaches the click listeners and serves as the Unbinder.
 */
package com.norratec.fluidkm.ui.ConvenientService.MoveCar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoveCarRemind_ViewBinder implements ViewBinder<MoveCarRemind> {
  @Override
  public Unbinder bind(Finder finder, MoveCarRemind target, Object source) {
    return new MoveCarRemind_ViewBinding<>(target, finder, source);
  }
}
