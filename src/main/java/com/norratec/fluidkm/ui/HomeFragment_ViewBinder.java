package com.norratec.fluidkm.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** Simplest possible {@link ViewBinder} which uses the same {@link Unbinder} implementation. */
public final class HomeFragment_ViewBinder implements ViewBinder<HomeFragment> {
  @Override public Unbinder bind(Finder finder, HomeFragment target, Object source) {
    return new HomeFragment_ViewBinding<HomeFragment>(target, finder, source);
  }
}
