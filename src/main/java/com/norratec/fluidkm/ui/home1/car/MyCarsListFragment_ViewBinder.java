/*
 * Gives ButterKnife the fragment's binding: bind builds the object that fills its view fields and
 * click handlers, and returns it for a later unbind.
 */
package com.norratec.fluidkm.ui.home1.car;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCarsListFragment_ViewBinder implements ViewBinder<MyCarsListFragment> {
  @Override
  public Unbinder bind(Finder finder, MyCarsListFragment target, Object source) {
    return new MyCarsListFragment_ViewBinding<>(target, finder, source);
  }
}
