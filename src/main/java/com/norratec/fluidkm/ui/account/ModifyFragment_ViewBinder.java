/*
 * Connects ButterKnife to ModifyFragment: bind creates a ModifyFragment_ViewBinding, which looks
 * up the views, wires the clicks and acts as the returned Unbinder.
 */
package com.norratec.fluidkm.ui.account;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class ModifyFragment_ViewBinder implements ViewBinder<com.norratec.fluidkm.ui.account.ModifyFragment> {
  @Override
  public Unbinder bind(Finder finder, com.norratec.fluidkm.ui.account.ModifyFragment target,
      Object source) {
    return new com.norratec.fluidkm.ui.account.ModifyFragment_ViewBinding(target, finder, source);
  }
}
