/*
 * Gives Butter Knife a factory that binds a SystemMsgFragment by building a
 * SystemMsgFragment_ViewBinding, which is returned as its Unbinder.
 */
package com.norratec.fluidkm.ui.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemMsgFragment_ViewBinder implements ViewBinder<SystemMsgFragment> {
  @Override
  public Unbinder bind(final Finder finder, final SystemMsgFragment target, Object source) {
    return new SystemMsgFragment_ViewBinding<>(target, finder, source);
  }
}
