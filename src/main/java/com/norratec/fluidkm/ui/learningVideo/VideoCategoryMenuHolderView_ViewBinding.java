/*
 * Connects a VideoCategoryMenuHolderView to the LinearLayout with id home_func_content in its
 * source view, and drops that reference and the target on unbind; a second unbind throws because
 * target is already null.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

/**
 * Binds the row that one banner page fills with course items.
 */
public class VideoCategoryMenuHolderView_ViewBinding<T extends VideoCategoryMenuHolderView> implements Unbinder {
  protected T target;

  public VideoCategoryMenuHolderView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing or differently typed view fails here, when binding, rather than at first use.
    target.home_func_content = finder.findRequiredViewAsType(source, R.id.home_func_content, "field 'home_func_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.home_func_content = null;

    this.target = null;
  }
}
