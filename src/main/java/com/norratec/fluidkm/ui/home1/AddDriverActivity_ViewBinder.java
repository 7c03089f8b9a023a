/*
 * Creates the AddDriverActivity_ViewBinding that wires the activity's views and clicks, and
 * returns it as the Unbinder.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDriverActivity_ViewBinder implements ViewBinder<AddDriverActivity> {
  @Override public Unbinder bind(Finder finder, AddDriverActivity target, Object source) {
    return new AddDriverActivity_ViewBinding<>(target, finder, source);
  }
}
