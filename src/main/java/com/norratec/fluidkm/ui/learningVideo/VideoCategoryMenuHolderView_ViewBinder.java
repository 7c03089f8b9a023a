/*
 * Binds a VideoCategoryMenuHolderView by constructing a VideoCategoryMenuHolderView_ViewBinding
 * for it, which does the view lookups and is returned as the Unbinder.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoCategoryMenuHolderView_ViewBinder implements ViewBinder<VideoCategoryMenuHolderView> {
  @Override
  public Unbinder bind(Finder finder, VideoCategoryMenuHolderView target, Object source) {
    return new VideoCategoryMenuHolderView_ViewBinding<>(target, finder, source);
  }
}
