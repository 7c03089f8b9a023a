/*
 * Supplies the binding for ChangePassWord: bind creates a ChangePassWord_ViewBinding that looks up
 * the target's views in source.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePassWord_ViewBinder implements ViewBinder<ChangePassWord> {
  @Override public Unbinder bind(Finder finder, ChangePassWord target, Object source) {
    return new ChangePassWord_ViewBinding<>(target, finder, source);
  }
}
