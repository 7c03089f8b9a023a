/*
 * Lets Butter Knife bind a TrafficJamFragment by creating a TrafficJamFragment_ViewBinding, which
 * is returned as the Unbinder.
 */
package com.norratec.fluidkm.ui.traffic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrafficJamFragment_ViewBinder implements ViewBinder<TrafficJamFragment> {
  @Override
  public Unbinder bind(Finder finder, TrafficJamFragment target, Object source) {
    return new TrafficJamFragment_ViewBinding<>(target, finder, source);
  }
}
