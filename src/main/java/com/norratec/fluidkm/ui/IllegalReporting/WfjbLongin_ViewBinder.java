/*
 * Supplies ButterKnife with a WfjbLongin_ViewBinding for the given WfjbLongin, so binding that
 * activity goes through the ViewBinder interface.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WfjbLongin_ViewBinder implements ViewBinder<WfjbLongin> {
  @Override public Unbinder bind(Finder finder, WfjbLongin target, Object source) {
    return new WfjbLongin_ViewBinding<>(target, finder, source);
  }
}
