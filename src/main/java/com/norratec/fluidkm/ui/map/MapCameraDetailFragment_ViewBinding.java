/*
 * Puts MapCameraDetailFragment's title, close button, spinner and strip views into its fields and
 * routes close-button clicks through a DebouncingOnClickListener to onclick_close_btn. unbind
 * reverses all of it once.
 */
package com.norratec.fluidkm.ui.map;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.R;

public class MapCameraDetailFragment_ViewBinding<T extends MapCameraDetailFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the close button's listener.
   */
  private View view2131624503;

  public MapCameraDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.txt_title = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // close_btn is both a field and a click source, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.close_btn, "field 'close_btn' and method 'onclick_close_btn'");
    target.close_btn = finder.castView(view, R.id.close_btn, "field 'close_btn'", ImageButton.class);
    view2131624503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_close_btn(p0);
      }
    });
    target.rotateloading = finder.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    target.videoPanelll = finder.findRequiredViewAsType(source, R.id.videoPanelll, "field 'videoPanelll'", LinearLayout.class);
    target.videoPanel = finder.findRequiredViewAsType(source, R.id.videoPanel, "field 'videoPanel'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_title = null;
    target.close_btn = null;
    target.rotateloading = null;
    target.videoPanelll = null;
    target.videoPanel = null;

    // Detaching the listener drops the anonymous class, which captures the fragment, from the
    // button.
    view2131624503.setOnClickListener(null);
    view2131624503 = null;

    this.target = null;
  }
}
