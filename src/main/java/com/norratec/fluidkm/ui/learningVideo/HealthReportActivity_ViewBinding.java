/*
 * Connects a HealthReportActivity to its layout. The constructor finds six views by id and stores
 * them in the activity's fields. It attaches debounced click listeners to four of them: back,
 * photo, cancel and handle. unbind clears all six fields and the four listeners, and a second call
 * throws.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class HealthReportActivity_ViewBinding<T extends HealthReportActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener. There is one such field for each of the four
   * views that have click handlers.
   */
  private View backView;

  private View userPhotoView;

  private View cancelView;

  private View handleView;

  public HealthReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails with this text if the layout lacks go_back; the text names the field and method bound
    // to it.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onclickBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    backView = view;
    // The debounced listener keeps rapid repeat taps from each calling onclickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    // txtTitle and titleBar are only stored; they get no listener.
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.userPhoto, "field 'userPhoto' and method 'onclickPhoto'");
    target.userPhoto = finder.castView(view, R.id.userPhoto, "field 'userPhoto'", ImageView.class);
    userPhotoView = view;
    // Each tap on the photo view calls takePhoto through onclickPhoto.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickPhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onclickCancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.handle, "field 'handle' and method 'onclickOK'");
    target.handle = finder.castView(view, R.id.handle, "field 'handle'", Button.class);
    handleView = view;
    // The handle button starts the upload through onclickOK.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickOK();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.txtTitle = null;
    target.titleBar = null;
    target.userPhoto = null;
    target.cancel = null;
    target.handle = null;

    // Removing all four listeners stops the views from calling into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    userPhotoView.setOnClickListener(null);
    userPhotoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    handleView.setOnClickListener(null);
    handleView = null;

    this.target = null;
  }
}
