/*
 * Builds the binding between an AddCarsFragment and its views, and the Unbinder it returns must
 * release them.
 */
package com.norratec.fluidkm.ui.home1.car;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCarsFragment_ViewBinder implements ViewBinder<AddCarsFragment> {
    @Override public Unbinder bind(Finder finder, AddCarsFragment target, Object source) {
        return new AddCarsFragment_ViewBinding<>(target, finder, source);
    }
}
