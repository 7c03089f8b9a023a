/*
 * Assigns the holder's roadDetal and roadDate from R.id.road_detal and R.id.road_date; the finder
 * throws if either view is absent or not a TextView. unbind nulls both fields and the target, and
 * calling it again throws.
 */
package com.norratec.fluidkm.ui.traffic;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class TrafficControlItemViewHolder$ViewHolder_ViewBinding<T extends TrafficControlItemViewHolder.ViewHolder> implements Unbinder {
  protected T target;

  public TrafficControlItemViewHolder$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.roadDetal = finder.findRequiredViewAsType(source, R.id.road_detal, "field 'roadDetal'", TextView.class);
    target.roadDate = finder.findRequiredViewAsType(source, R.id.road_date, "field 'roadDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.roadDetal = null;
    target.roadDate = null;

    this.target = null;
  }
}
