/*
 * Lets Butter Knife bind TrafficControlItemViewHolder's inner ViewHolder by returning a new
 * ViewHolder_ViewBinding that sets and later clears its two text views.
 */
package com.norratec.fluidkm.ui.traffic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrafficControlItemViewHolder$ViewHolder_ViewBinder implements ViewBinder<TrafficControlItemViewHolder.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TrafficControlItemViewHolder.ViewHolder target, Object source) {
    return new TrafficControlItemViewHolder$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
