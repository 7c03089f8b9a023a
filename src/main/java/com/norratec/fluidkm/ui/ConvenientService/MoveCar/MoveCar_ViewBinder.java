/*
 * Lets ButterKnife bind a MoveCar by returning a new MoveCar_ViewBinding that wires its views and
 * click handlers.
 */
package com.norratec.fluidkm.ui.ConvenientService.MoveCar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoveCar_ViewBinder implements ViewBinder<MoveCar> {
    @Override public Unbinder bind(Finder finder, MoveCar target, Object source) {
        return new MoveCar_ViewBinding<MoveCar>(target, finder, source);
    }
}
