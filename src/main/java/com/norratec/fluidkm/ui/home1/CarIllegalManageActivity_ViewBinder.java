/*
 * Lets ButterKnife bind a CarIllegalManageActivity: bind creates the activity's ViewBinding over
 * the source and returns it as the handle for unbinding.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarIllegalManageActivity_ViewBinder implements ViewBinder<CarIllegalManageActivity> {
  @Override public Unbinder bind(Finder finder, CarIllegalManageActivity target, Object source) {
    return new CarIllegalManageActivity_ViewBinding<>(target, finder, source);
  }
}
