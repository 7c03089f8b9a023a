/*
 * Binds a VideoPlayHistoryFragment by constructing a VideoPlayHistoryFragment_ViewBinding, which
 * does the lookups and is returned as the Unbinder.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayHistoryFragment_ViewBinder implements ViewBinder<VideoPlayHistoryFragment> {
  @Override
  public Unbinder bind(Finder finder, VideoPlayHistoryFragment target, Object source) {
    return new VideoPlayHistoryFragment_ViewBinding<>(target, finder, source);
  }
}
