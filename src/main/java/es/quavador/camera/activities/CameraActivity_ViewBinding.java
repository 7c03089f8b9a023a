/*
 * Looks up the camera preview layout and video view by resource id, assigns them into the
 * activity's fields, and nulls them again on unbind; the binding keeps the activity reference
 * until then.
 */
package es.quavador.camera.activities;

import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class CameraActivity_ViewBinding<T extends CameraActivity> implements Unbinder {
  protected T target;

  public CameraActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cameraPreview = finder.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", LinearLayout.class);
    target.video_view = finder.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", VideoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cameraPreview = null;
    target.video_view = null;

    // Dropping the reference releases the activity and marks this binding as spent.
    this.target = null;
  }
}
