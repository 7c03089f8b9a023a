/*
 * Binds a VideoCategoryMenuHolderView.HoderView by passing the target, finder and source to a new
 * HoderView_ViewBinding. That binding's constructor looks the views up at once and is returned as
 * the Unbinder.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoCategoryMenuHolderView$HoderView_ViewBinder implements ViewBinder<VideoCategoryMenuHolderView.HoderView> {
  @Override
  public Unbinder bind(Finder finder, VideoCategoryMenuHolderView.HoderView target, Object source) {
    return new VideoCategoryMenuHolderView$HoderView_ViewBinding<>(target, finder, source);
  }
}
