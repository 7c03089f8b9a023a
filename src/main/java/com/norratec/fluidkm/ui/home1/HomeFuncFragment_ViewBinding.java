package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.norratec.fluidkm.R;

/**
 * Binds the function banner of HomeFuncFragment.
 */
public class HomeFuncFragment_ViewBinding<T extends HomeFuncFragment> implements Unbinder {
  protected T target;

  public HomeFuncFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.funcBanner = finder.findRequiredViewAsType(source, R.id.funcBanner, "field 'funcBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.funcBanner = null;

    this.target = null;
  }
}
