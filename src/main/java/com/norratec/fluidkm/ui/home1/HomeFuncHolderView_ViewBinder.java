/*
 * Creates the binding that fills a HomeFuncHolderView's bound fields from the given source.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFuncHolderView_ViewBinder implements ViewBinder<HomeFuncHolderView> {
  @Override
  public Unbinder bind(Finder finder, HomeFuncHolderView target, Object source) {
    return new HomeFuncHolderView_ViewBinding<>(target, finder, source);
  }
}
