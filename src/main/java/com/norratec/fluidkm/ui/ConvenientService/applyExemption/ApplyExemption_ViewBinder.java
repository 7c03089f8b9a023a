package com.norratec.fluidkm.ui.ConvenientService.applyExemption;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simple {@link ViewBinder} which creates a Butter Knife-style view binding class which wraps views in
 * the target object.
 */
public final class ApplyExemption_ViewBinder implements ViewBinder<ApplyExemption> {
  @Override
  public Unbinder bind(Finder finder, ApplyExemption target, Object source) {
    return new ApplyExemption_ViewBinding<ApplyExemption>(target, finder, source);
  }
}
