/*
 * ButterKnife's entry point for StartLearnCheckActivity. bind returns a new
 * StartLearnCheckActivity_ViewBinding, which performs the lookups and later handles unbind.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartLearnCheckActivity_ViewBinder implements ViewBinder<StartLearnCheckActivity> {
  @Override
  public Unbinder bind(Finder finder, StartLearnCheckActivity target, Object source) {
    return new StartLearnCheckActivity_ViewBinding<>(target, finder, source);
  }
}
