/*
 * Binds a PlayAndCamera's fields to views found under source, wires go_back to onClickGoBack, and
 * undoes both in unbind. Every lookup is optional, so a layout that lacks an id leaves that field
 * null instead of failing, and code using these fields has to allow for that. unbind throws if it
 * is called a second time.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.R;

public class PlayAndCamera_ViewBinding<T extends PlayAndCamera> implements Unbinder {
  protected T target;

  private View goBackView;

  public PlayAndCamera_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null for a missing id. It still fails if the id exists with a
    // view of another type.
    target.cameraPreview = finder.findOptionalViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", LinearLayout.class);
    target.ll_camera_content = finder.findOptionalViewAsType(source, R.id.ll_camera_content, "field 'll_camera_content'", LinearLayout.class);
    target.ll_progress = finder.findOptionalViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    target.ll_fail = finder.findOptionalViewAsType(source, R.id.ll_fail, "field 'll_fail'", LinearLayout.class);
    target.bt_retry = finder.findOptionalViewAsType(source, R.id.bt_retry, "field 'bt_retry'", Button.class);
    target.txt_title = finder.findOptionalViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.rotateloading = finder.findOptionalViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.tv_user_name = finder.findOptionalViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_jszh = finder.findOptionalViewAsType(source, R.id.tv_user_jszh, "field 'tv_user_jszh'", TextView.class);
    // goBackView stays null when go_back is absent, which is why unbind checks it before clearing
    // the listener.
    view = finder.findOptionalView(source, R.id.go_back);
    if (view != null) {
      goBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickGoBack(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cameraPreview = null;
    target.ll_camera_content = null;
    target.ll_progress = null;
    target.ll_fail = null;
    target.bt_retry = null;
    target.txt_title = null;
    target.rotateloading = null;
    target.tv_user_name = null;
    target.tv_user_jszh = null;

    if (goBackView != null) {
      goBackView.setOnClickListener(null);
      goBackView = null;
    }

    this.target = null;
  }
}
