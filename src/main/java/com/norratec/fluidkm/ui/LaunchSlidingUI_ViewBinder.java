/*
 * Gives ButterKnife a factory for LaunchSlidingUI: each bind call builds a new
 * LaunchSlidingUI_ViewBinding over the given source.
 */
package com.norratec.fluidkm.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LaunchSlidingUI_ViewBinder implements ViewBinder<LaunchSlidingUI> {
  @Override
  public Unbinder bind(Finder finder, LaunchSlidingUI target, Object source) {
    return new LaunchSlidingUI_ViewBinding<>(target, finder, source);
  }
}
