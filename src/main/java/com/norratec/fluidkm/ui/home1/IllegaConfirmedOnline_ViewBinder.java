/*
 * Creates the binding that fills an IllegaConfirmedOnline's view fields and click handler from the
 * given source.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IllegaConfirmedOnline_ViewBinder implements ViewBinder<IllegaConfirmedOnline> {
  @Override
  public Unbinder bind(Finder finder, IllegaConfirmedOnline target, Object source) {
    return new IllegaConfirmedOnline_ViewBinding<>(target, finder, source);
  }
}
