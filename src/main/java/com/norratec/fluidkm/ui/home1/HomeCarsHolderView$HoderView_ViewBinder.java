/*
 * Creates the binding that fills a HomeCarsHolderView.HoderView's view fields from the given
 * source and returns it as the Unbinder that clears them again.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeCarsHolderView$HoderView_ViewBinder
  implements ViewBinder<HomeCarsHolderView.HoderView>
{
  @Override
  public Unbinder bind(Finder finder, HomeCarsHolderView.HoderView target, Object source) {
    return new HomeCarsHolderView$HoderView_ViewBinding<>(target, finder, source);
  }
}
