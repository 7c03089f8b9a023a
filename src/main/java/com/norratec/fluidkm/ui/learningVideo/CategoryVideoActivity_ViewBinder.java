/*
 * Builds a CategoryVideoActivity_ViewBinding for the target and returns it as the Unbinder; that
 * constructor does every lookup and listener setup.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CategoryVideoActivity_ViewBinder implements ViewBinder<CategoryVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, CategoryVideoActivity target, Object source) {
    return new CategoryVideoActivity_ViewBinding<>(target, finder, source);
  }
}
