/*
 * Looks up four of Fragment1's views (the pull-to-refresh frame, its scroll view, the title and
 * the banner) and stores them in the target's fields. No click listeners are attached, so the only
 * state kept is target. unbind clears the fields and then nulls target, so a second call throws
 * IllegalStateException.
 */
package com.norratec.fluidkm.ui.home1;

import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.norratec.fluidkm.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class Fragment1_ViewBinding<T extends Fragment1> implements Unbinder {
  protected T target;

  public Fragment1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.rotate_header_web_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.rotate_header_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.txt_title = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.carsBanner = finder.findRequiredViewAsType(source, R.id.carsBanner, "field 'carsBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPtrFrame = null;
    target.mScrollView = null;
    target.txt_title = null;
    target.carsBanner = null;

    this.target = null;
  }
}
