/*
 * Fills ViewPagerFragment's list and pull-to-refresh frame fields from the source view, failing at
 * bind time if either view is missing; unbind nulls both fields.
 */
package com.norratec.fluidkm.ui.home1.jgdt;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ViewPagerFragment_ViewBinding<T extends ViewPagerFragment> implements Unbinder {
  protected T target;

  public ViewPagerFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mListView = finder.findRequiredViewAsType(source, R.id.view_pager_list_view, "field 'mListView'", ListView.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.view_pager_ptr_frame, "field 'mPtrFrame'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mPtrFrame = null;

    this.target = null;
  }
}
