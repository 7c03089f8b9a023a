/*
 * Binds a LearnGuiZeActivity by creating a LearnGuiZeActivity_ViewBinding for it, which finds its
 * views and wires both click handlers.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LearnGuiZeActivity_ViewBinder implements ViewBinder<LearnGuiZeActivity> {
  @Override public Unbinder bind(Finder finder, LearnGuiZeActivity target, Object source) {
    return new LearnGuiZeActivity_ViewBinding<>(target, finder, source);
  }
}
