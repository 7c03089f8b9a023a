/*
 * Looks up the grid, split and title views in the given source when constructed and writes them
 * into the fragment's fields; unbind clears those fields and may be called only once.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.view.MyGridView;

public class HotVideoFragment_ViewBinding<T extends HotVideoFragment> implements Unbinder {
  protected T target;

  public HotVideoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here rather than leaving
    // a null field behind.
    target.hotVideoGrid = finder.findRequiredViewAsType(source, R.id.hotVideoGrid, "field 'hotVideoGrid'", MyGridView.class);
    target.split = finder.findRequiredView(source, R.id.split, "field 'split'");
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hotVideoGrid = null;
    target.split = null;
    target.title = null;

    this.target = null;
  }
}
