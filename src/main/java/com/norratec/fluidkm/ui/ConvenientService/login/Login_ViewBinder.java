/*
 * Creates the Login_ViewBinding for a Login and returns it as the Unbinder that later clears those
 * bindings.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Login_ViewBinder implements ViewBinder<Login> {
  @Override
  public Unbinder bind(Finder finder, Login target, Object source) {
    return new Login_ViewBinding<>(target, finder, source);
  }
}
