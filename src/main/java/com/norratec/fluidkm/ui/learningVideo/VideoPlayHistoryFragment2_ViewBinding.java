/*
 * Fills a VideoPlayHistoryFragment2's tab layout, pager and split view from a source view in the
 * constructor and sets them to null in unbind. unbind may run only once.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.norratec.fluidkm.R;

public class VideoPlayHistoryFragment2_ViewBinding<T extends VideoPlayHistoryFragment2> implements Unbinder {
  protected T target;

  public VideoPlayHistoryFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.commonTabLayout = finder.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // split is looked up without a type check, so any View with that ID is accepted, while the
    // other two must match their classes.
    target.split = finder.findRequiredView(source, R.id.split, "field 'split'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTabLayout = null;
    target.vp = null;
    target.split = null;

    this.target = null;
  }
}
