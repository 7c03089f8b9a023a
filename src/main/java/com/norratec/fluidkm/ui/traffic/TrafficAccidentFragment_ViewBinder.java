/*
 * Lets Butter Knife bind a TrafficAccidentFragment by creating a
 * TrafficAccidentFragment_ViewBinding from the finder, target and source, returned as the
 * Unbinder.
 */
package com.norratec.fluidkm.ui.traffic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrafficAccidentFragment_ViewBinder implements ViewBinder<TrafficAccidentFragment> {
  @Override
  public Unbinder bind(Finder finder, TrafficAccidentFragment target, Object source) {
    return new TrafficAccidentFragment_ViewBinding<>(target, finder, source);
  }
}
