/*
 * Supplies ButterKnife with a WfjbNocice_ViewBinding for the given WfjbNocice, so binding that
 * activity goes through the ViewBinder interface.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WfjbNocice_ViewBinder implements ViewBinder<WfjbNocice> {
  @Override public Unbinder bind(Finder finder, WfjbNocice target, Object source) {
    return new WfjbNocice_ViewBinding<>(target, finder, source);
  }
}
