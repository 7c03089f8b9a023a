/*
 * Connects MyDriverLicenceActivity to ButterKnife by building the binding object that wires its
 * views and click handlers.
 */
package com.norratec.fluidkm.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDriverLicenceActivity_ViewBinder implements ViewBinder<MyDriverLicenceActivity> {
  @Override
  public Unbinder bind(Finder finder, MyDriverLicenceActivity target, Object source) {
    // The returned Unbinder is what releases these views and listeners.
    return new MyDriverLicenceActivity_ViewBinding<>(target, finder, source);
  }
}
