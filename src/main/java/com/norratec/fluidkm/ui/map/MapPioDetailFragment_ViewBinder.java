/*
 * ViewBinder for MapPioDetailFragment: bind only builds a MapPioDetailFragment_ViewBinding, which
 * does the lookups and serves as the Unbinder.
 */
package com.norratec.fluidkm.ui.map;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapPioDetailFragment_ViewBinder implements ViewBinder<MapPioDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, MapPioDetailFragment target, Object source) {
    return new MapPioDetailFragment_ViewBinding<>(target, finder, source);
  }
}
