/*
 * Binds an AnswerItemViewHolder.ViewHolder: bind builds a binding that fills its views from
 * source, returned as the Unbinder that later clears them.
 */
package com.norratec.fluidkm.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnswerItemViewHolder$ViewHolder_ViewBinder
    implements ViewBinder<AnswerItemViewHolder.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AnswerItemViewHolder.ViewHolder target, Object source) {
    return new AnswerItemViewHolder$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
