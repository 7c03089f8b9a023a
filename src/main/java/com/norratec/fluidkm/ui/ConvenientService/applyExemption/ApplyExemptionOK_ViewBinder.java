package com.norratec.fluidkm.ui.ConvenientService.applyExemption;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Simple {@link ViewBinder} which creates a Butter Knife-style view binding class which wraps views in
 * the target object.
 */
public final class ApplyExemptionOK_ViewBinder implements ViewBinder<ApplyExemptionOK> {
  @Override
  public Unbinder bind(Finder finder, ApplyExemptionOK target, Object source) {
    return new ApplyExemptionOK_ViewBinding<ApplyExemptionOK>(target, finder, source);
  }
}
