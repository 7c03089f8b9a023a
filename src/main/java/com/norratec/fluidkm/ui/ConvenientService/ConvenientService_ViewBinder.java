/*
 * ButterKnife entry point for ConvenientService: bind creates the ConvenientService_ViewBinding
 * that wires the views and serves as their Unbinder.
 */
package com.norratec.fluidkm.ui.ConvenientService;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConvenientService_ViewBinder implements ViewBinder<ConvenientService> {
  @Override
  public Unbinder bind(Finder finder, ConvenientService target, Object source) {
    return new ConvenientService_ViewBinding<>(target, finder, source);
  }
}
