/*
 * Lets Butter Knife bind a TrafficActivity by creating a TrafficActivity_ViewBinding, which is
 * also the returned Unbinder.
 */
package com.norratec.fluidkm.ui.traffic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrafficActivity_ViewBinder implements ViewBinder<TrafficActivity> {
  @Override
  public Unbinder bind(Finder finder, TrafficActivity target, Object source) {
    return new TrafficActivity_ViewBinding<>(target, finder, source);
  }
}
