/*
 * Creates the binding for a YpyxIllegaConfirmedOnline from a Finder and a source, and the Unbinder
 * it returns releases them.
 */
package com.norratec.fluidkm.ui.home1;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YpyxIllegaConfirmedOnline_ViewBinder implements ViewBinder<YpyxIllegaConfirmedOnline> {
    @Override public Unbinder bind(Finder finder, YpyxIllegaConfirmedOnline target, Object source) {
        return new YpyxIllegaConfirmedOnline_ViewBinding<>(target, finder, source);
    }
}
