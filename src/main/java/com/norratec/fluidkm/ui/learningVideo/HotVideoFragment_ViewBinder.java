/*
 * Binds a HotVideoFragment by creating a HotVideoFragment_ViewBinding for it, which looks up the
 * views at once and is returned as the Unbinder.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotVideoFragment_ViewBinder implements ViewBinder<HotVideoFragment> {
  @Override public Unbinder bind(Finder finder, HotVideoFragment target, Object source) {
    return new HotVideoFragment_ViewBinding<>(target, finder, source);
  }
}
