/*
 * Butter Knife's factory for MessageBeanItemViewHolder.ViewHolder: each bind call builds a new
 * binding that fills the holder's three text views and then serves as its Unbinder.
 */
package com.norratec.fluidkm.ui.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageBeanItemViewHolder$ViewHolder_ViewBinder implements ViewBinder<MessageBeanItemViewHolder.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final MessageBeanItemViewHolder.ViewHolder target,
      Object source) {
    return new MessageBeanItemViewHolder$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
