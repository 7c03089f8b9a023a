/*
 * Binds a wfjb target by constructing a wfjb_ViewBinding; the returned Unbinder later clears those
 * bindings.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

final public class wfjb_ViewBinder implements ViewBinder<wfjb> {
    @Override
    public Unbinder bind(Finder finder, final wfjb target, Object source) {
        return new wfjb_ViewBinding<>(target,finder,source);
    }

}
