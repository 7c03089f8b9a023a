/*
 * Gives ButterKnife the binder for HomeJGDTActivity; bind returns a binding built from the finder
 * and source.
 */
package com.norratec.fluidkm.ui.home1.jgdt;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeJGDTActivity_ViewBinder implements ViewBinder<HomeJGDTActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeJGDTActivity target, Object source) {
    return new HomeJGDTActivity_ViewBinding<>(target, finder, source);
  }
}
