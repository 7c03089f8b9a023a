/*
 * Creates the binding that fills a HomeDriverFragment's view fields and click handlers from the
 * given source.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeDriverFragment_ViewBinder implements ViewBinder<HomeDriverFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeDriverFragment target, Object source) {
    return new HomeDriverFragment_ViewBinding<>(target, finder, source);
  }
}
