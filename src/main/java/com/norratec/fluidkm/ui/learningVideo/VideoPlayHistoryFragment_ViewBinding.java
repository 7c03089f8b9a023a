/*
 * Looks up the fragment's two grids, two layouts and empty text in the constructor and clears them
 * in unbind. The fragment's show methods and event handler rely on all five being set.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.view.MyGridView;

public class VideoPlayHistoryFragment_ViewBinding<T extends VideoPlayHistoryFragment> implements Unbinder {
  protected T target;

  public VideoPlayHistoryFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails, with the quoted field name, if the ID is missing or the view has another
    // type.
    target.playListGrid = finder.findRequiredViewAsType(source, R.id.play_list_grid, "field 'playListGrid'", MyGridView.class);
    target.playHistoryGrid = finder.findRequiredViewAsType(source, R.id.play_history_grid, "field 'playHistoryGrid'", MyGridView.class);
    target.noPlayView = finder.findRequiredViewAsType(source, R.id.noPlayView, "field 'noPlayView'", LinearLayout.class);
    target.playView = finder.findRequiredViewAsType(source, R.id.playView, "field 'playView'", LinearLayout.class);
    target.empty = finder.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playListGrid = null;
    target.playHistoryGrid = null;
    target.noPlayView = null;
    target.playView = null;
    target.empty = null;

    this.target = null;
  }
}
