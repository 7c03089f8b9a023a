/*
 * Lets ButterKnife bind a ViewPagerFragment; bind returns a new ViewPagerFragment_ViewBinding for
 * the target and source.
 */
package com.norratec.fluidkm.ui.home1.jgdt;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ViewPagerFragment_ViewBinder implements ViewBinder<ViewPagerFragment> {
  @Override
  public Unbinder bind(Finder finder, ViewPagerFragment target, Object source) {
    return new ViewPagerFragment_ViewBinding<>(target, finder, source);
  }
}
