/*
 * Gives Butter Knife a factory that binds a MessageActivity by building a
 * MessageActivity_ViewBinding, which is returned as its Unbinder.
 */
package com.norratec.fluidkm.ui.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageActivity_ViewBinder implements ViewBinder<MessageActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MessageActivity target, Object source) {
    return new MessageActivity_ViewBinding<>(target, finder, source);
  }
}
