package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that fills a HomeFuncFragment's bound fields from the given source.
 */
public final class HomeFuncFragment_ViewBinder implements ViewBinder<HomeFuncFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeFuncFragment target, Object source) {
    return new HomeFuncFragment_ViewBinding<>(target, finder, source);
  }
}
