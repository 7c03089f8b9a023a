/*
 * Binds a LearnIndexActivity by creating a LearnIndexActivity_ViewBinding for it and returning
 * that as the Unbinder for later cleanup.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LearnIndexActivity_ViewBinder implements ViewBinder<LearnIndexActivity> {
  @Override public Unbinder bind(Finder finder, LearnIndexActivity target, Object source) {
    return new LearnIndexActivity_ViewBinding<>(target, finder, source);
  }
}
