/*
 * Lets ButterKnife bind a MoveCarWait by creating a MoveCarWait_ViewBinding, which wires its views
 * and clicks and is returned as the Unbinder.
 */
package com.norratec.fluidkm.ui.ConvenientService.MoveCar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoveCarWait_ViewBinder implements ViewBinder<MoveCarWait> {
    @Override
    public Unbinder bind(Finder finder, MoveCarWait target, Object source) {
        return new MoveCarWait_ViewBinding<MoveCarWait>
                (target, finder, source);
    }
}
