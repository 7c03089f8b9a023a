/*
 * Binds and releases the check box and answer text of an AnswerItemViewHolder.ViewHolder: the
 * constructor looks each view up by id in source and casts it, and unbind clears them again.
 */
package com.norratec.fluidkm.view;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class AnswerItemViewHolder$ViewHolder_ViewBinding<T extends AnswerItemViewHolder.ViewHolder> implements Unbinder {
  protected T target;

  public AnswerItemViewHolder$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.checkBox = finder.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.answerText = finder.findRequiredViewAsType(source, R.id.answer_text, "field 'answerText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkBox = null;
    target.answerText = null;

    this.target = null;
  }
}
