/*
 * Lets ButterKnife bind Register's views and click handlers by creating a Register_ViewBinding for
 * the given target, finder and source.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Register_ViewBinder implements ViewBinder<Register> {
  @Override public Unbinder bind(Finder finder, Register target, Object source) {
    return new Register_ViewBinding<>(target, finder, source);
  }
}
