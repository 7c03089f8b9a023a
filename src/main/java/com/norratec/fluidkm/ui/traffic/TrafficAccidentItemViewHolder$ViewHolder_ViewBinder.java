/*
 * Lets Butter Knife bind the inner ViewHolder of TrafficAccidentItemViewHolder by returning a new
 * ViewHolder_ViewBinding, which fills the holder's two text views and later clears them.
 */
package com.norratec.fluidkm.ui.traffic;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrafficAccidentItemViewHolder$ViewHolder_ViewBinder implements ViewBinder<TrafficAccidentItemViewHolder.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TrafficAccidentItemViewHolder.ViewHolder target, Object source) {
    return new TrafficAccidentItemViewHolder$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
