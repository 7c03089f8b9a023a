/*
 * ViewBinder for LocationSourceActivity: bind just builds a LocationSourceActivity_ViewBinding,
 * which does all lookups in its constructor and is returned as the Unbinder.
 */
package com.norratec.fluidkm.ui.map;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocationSourceActivity_ViewBinder implements ViewBinder<LocationSourceActivity> {
  @Override
  public Unbinder bind(Finder finder, LocationSourceActivity target, Object source) {
    return new LocationSourceActivity_ViewBinding<>(target, finder, source);
  }
}
