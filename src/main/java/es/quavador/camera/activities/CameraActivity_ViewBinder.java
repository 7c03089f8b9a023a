/*
 * Creates a fresh CameraActivity_ViewBinding on each bind call, so every call looks up the views
 * again and returns its own Unbinder.
 */
package es.quavador.camera.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CameraActivity_ViewBinder implements ViewBinder<CameraActivity> {
  @Override
  public Unbinder bind(Finder finder, CameraActivity target, Object source) {
    return new CameraActivity_ViewBinding<>(target, finder, source);
  }
}
