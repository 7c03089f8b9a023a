/*
 * Implements ButterKnife's ViewBinder for HomeCarsFragment: bind creates a
 * HomeCarsFragment_ViewBinding, which performs the lookups, and returns it as the Unbinder.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeCarsFragment_ViewBinder implements ViewBinder<HomeCarsFragment> {
  @Override public Unbinder bind(Finder finder, HomeCarsFragment target, Object source) {
    return new HomeCarsFragment_ViewBinding<>(target, finder, source);
  }
}
