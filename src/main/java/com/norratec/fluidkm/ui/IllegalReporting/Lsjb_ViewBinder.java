/*
 * Builds an Lsjb_ViewBinding for the given Lsjb, so ButterKnife can bind that activity through the
 * ViewBinder interface.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Lsjb_ViewBinder implements ViewBinder<Lsjb> {
  @Override public Unbinder bind(Finder finder, Lsjb target, Object source) {
    return new Lsjb_ViewBinding<>(target, finder, source);
  }
}
