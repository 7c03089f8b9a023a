package com.norratec.fluidkm.ui.home1;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

/**
 * Binds the fragment's list and empty view.
 */
public class CarIllegalManageFragment_ViewBinding<T extends CarIllegalManageFragment> implements Unbinder {
  protected T target;

  public CarIllegalManageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mListView = finder.findRequiredViewAsType(source, R.id.view_pager_list_view, "field 'mListView'", ListView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.emptyView = null;

    this.target = null;
  }
}
