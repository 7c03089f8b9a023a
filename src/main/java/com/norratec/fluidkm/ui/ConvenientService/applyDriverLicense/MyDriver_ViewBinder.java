/*
 * Lets ButterKnife bind MyDriver's views by creating a MyDriver_ViewBinding for the given target,
 * finder and source.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDriver_ViewBinder implements ViewBinder<MyDriver> {
  @Override
  public Unbinder bind(Finder finder, MyDriver target, Object source) {
    return new MyDriver_ViewBinding<>(target, finder, source);
  }
}
