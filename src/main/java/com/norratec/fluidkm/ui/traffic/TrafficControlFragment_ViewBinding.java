/*
 * Fills a TrafficControlFragment's viewPagerListView with the ListView whose id is
 * view_pager_list_view, throwing when binding if none matches; unbind nulls the field and the
 * target, so calling it again throws.
 */
package com.norratec.fluidkm.ui.traffic;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class TrafficControlFragment_ViewBinding<T extends TrafficControlFragment> implements Unbinder {
  protected T target;

  public TrafficControlFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPagerListView = finder.findRequiredViewAsType(source, R.id.view_pager_list_view, "field 'viewPagerListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPagerListView = null;

    this.target = null;
  }
}
