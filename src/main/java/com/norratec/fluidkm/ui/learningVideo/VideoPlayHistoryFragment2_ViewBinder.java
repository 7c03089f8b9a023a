/*
 * Binds a VideoPlayHistoryFragment2 by constructing a VideoPlayHistoryFragment2_ViewBinding, which
 * does the lookups and is returned as the Unbinder.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayHistoryFragment2_ViewBinder implements ViewBinder<VideoPlayHistoryFragment2> {
  @Override
  public Unbinder bind(Finder finder, VideoPlayHistoryFragment2 target, Object source) {
    return new VideoPlayHistoryFragment2_ViewBinding<>(target, finder, source);
  }
}
