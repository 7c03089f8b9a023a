/*
 * Fills a message-row holder's content, time and title fields by looking each view up by id and
 * casting it to TextView. A lookup that finds nothing, or finds the wrong type, throws.
 */
package com.norratec.fluidkm.ui.message;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class MessageBeanItemViewHolder$ViewHolder_ViewBinding<T extends MessageBeanItemViewHolder.ViewHolder> implements Unbinder {
  protected T target;

  public MessageBeanItemViewHolder$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.messageContent = finder.findRequiredViewAsType(source, R.id.messageContent, "field 'messageContent'", TextView.class);
    target.messageTime = finder.findRequiredViewAsType(source, R.id.messageTime, "field 'messageTime'", TextView.class);
    target.messageTitle = finder.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared below, a second call throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageContent = null;
    target.messageTime = null;
    target.messageTitle = null;

    this.target = null;
  }
}
