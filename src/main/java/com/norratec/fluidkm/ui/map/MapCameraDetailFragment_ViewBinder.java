/*
 * ViewBinder for MapCameraDetailFragment: bind only builds a MapCameraDetailFragment_ViewBinding,
 * which does the lookups and serves as the Unbinder.
 */
package com.norratec.fluidkm.ui.map;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapCameraDetailFragment_ViewBinder implements ViewBinder<MapCameraDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, MapCameraDetailFragment target, Object source) {
    return new MapCameraDetailFragment_ViewBinding<>(target, finder, source);
  }
}
