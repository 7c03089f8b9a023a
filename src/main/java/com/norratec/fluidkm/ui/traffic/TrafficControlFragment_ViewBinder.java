/*
 * Lets Butter Knife bind a TrafficControlFragment by creating a
 * TrafficControlFragment_ViewBinding, which is returned as its Unbinder.
 */
package com.norratec.fluidkm.ui.traffic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrafficControlFragment_ViewBinder implements ViewBinder<TrafficControlFragment> {
  @Override
  public Unbinder bind(Finder finder, TrafficControlFragment target, Object source) {
    return new TrafficControlFragment_ViewBinding<>(target, finder, source);
  }
}
