/*
 * Creates the Modify_ViewBinding for a Modify and returns it as the Unbinder that clears those
 * bindings.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Modify_ViewBinder implements ViewBinder<Modify> {
  @Override
  public Unbinder bind(Finder finder, Modify target, Object source) {
    return new Modify_ViewBinding<>(target, finder, source);
  }
}
