/*
 * Hands ButterKnife's bind call for CheckIllegalActivity to a new
 * CheckIllegalActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckIllegalActivity_ViewBinder implements ViewBinder<CheckIllegalActivity> {
    @Override public Unbinder bind(Finder finder, CheckIllegalActivity target, Object source) {
        return new CheckIllegalActivity_ViewBinding<>(target, finder, source);
    }
}
