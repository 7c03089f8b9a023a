/*
 * Creates the LoginExplainNew_ViewBinding that wires a LoginExplainNew's views, and returns it as
 * the Unbinder that releases them again.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginExplainNew_ViewBinder implements ViewBinder<LoginExplainNew> {
  @Override
  public Unbinder bind(Finder finder, LoginExplainNew target, Object source) {
    return new LoginExplainNew_ViewBinding<>(target, finder, source);
  }
}
