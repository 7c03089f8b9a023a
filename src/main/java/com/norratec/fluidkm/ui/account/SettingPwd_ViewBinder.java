/*
 * Hands out SettingPwd bindings: bind builds a SettingPwd_ViewBinding, whose constructor does all
 * view lookups and click wiring, and returns it as the Unbinder.
 */
package com.norratec.fluidkm.ui.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingPwd_ViewBinder implements ViewBinder<SettingPwd> {
  @Override public Unbinder bind(Finder finder, SettingPwd target, Object source) {
    return new SettingPwd_ViewBinding<>(target, finder, source);
  }
}
