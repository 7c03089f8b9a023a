/*
 * Binds a RandomQuestionsDialog: bind builds a binding that fills its views and OK click from
 * source, returning it as the Unbinder.
 */
package com.norratec.fluidkm.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RandomQuestionsDialog_ViewBinder
    implements ViewBinder<RandomQuestionsDialog> {
  @Override
  public Unbinder bind(Finder finder, RandomQuestionsDialog target, Object source) {
    return new RandomQuestionsDialog_ViewBinding<>(target, finder, source);
  }
}
