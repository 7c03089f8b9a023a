/*
 * Fills a SystemMsgFragment's grid view, load-more container and pull-to-refresh frame by looking
 * each up by id and casting it to its declared type; a view that is missing or of the wrong type
 * throws. unbind() clears those three fields and the stored target, which turns any later unbind
 * into an error.
 */
package com.norratec.fluidkm.ui.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;
import in.srain.cube.views.loadmore.LoadMoreGridViewContainer;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SystemMsgFragment_ViewBinding<T extends SystemMsgFragment> implements Unbinder {
  protected T target;

  public SystemMsgFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.loadMoreGridView = finder.findRequiredViewAsType(source, R.id.load_more_grid_view, "field 'loadMoreGridView'", GridViewWithHeaderAndFooter.class);
    target.loadMoreGridViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_grid_view_container, "field 'loadMoreGridViewContainer'", LoadMoreGridViewContainer.class);
    target.loadMoreGridViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_grid_view_ptr_frame, "field 'loadMoreGridViewPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadMoreGridView = null;
    target.loadMoreGridViewContainer = null;
    target.loadMoreGridViewPtrFrame = null;

    this.target = null;
  }
}
