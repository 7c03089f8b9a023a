/*
 * ButterKnife's entry point for PlayAndCamera. bind builds a PlayAndCamera_ViewBinding, which does
 * all lookups, and returns it for a later unbind.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayAndCamera_ViewBinder implements ViewBinder<PlayAndCamera> {
  @Override
  public Unbinder bind(Finder finder, PlayAndCamera target, Object source) {
    return new PlayAndCamera_ViewBinding<>(target, finder, source);
  }
}
