/*
 * Creates the binding that fills a HomeFuncHolderView.HoderView's view fields from the given
 * source and returns it as their Unbinder.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFuncHolderView$HoderView_ViewBinder
  implements ViewBinder<HomeFuncHolderView.HoderView>
{
  @Override
  public Unbinder bind(Finder finder, HomeFuncHolderView.HoderView target, Object source) {
    return new HomeFuncHolderView$HoderView_ViewBinding<>(target, finder, source);
  }
}
