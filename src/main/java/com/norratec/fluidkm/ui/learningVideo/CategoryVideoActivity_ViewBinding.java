/*
 * Connects a CategoryVideoActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and attaches click listeners to go_back and title. unbind reverses
 * this by clearing the fields and both listeners, and it can run only once.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;
import in.srain.cube.views.loadmore.LoadMoreGridViewContainer;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CategoryVideoActivity_ViewBinding<T extends CategoryVideoActivity> implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as used up.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View goBackView;

  private View titleView;

  public CategoryVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and this text names the field and methods for
    // that error message.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack', method 'onclickGOBack', and method 'onClick'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    goBackView = view;
    // A single debounced listener calls both handlers, onclickGOBack first and then onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGOBack();
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title' and method 'onClick'");
    target.title = finder.castView(view, R.id.title, "field 'title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listeners here; the activity attaches its own grid, refresh and
    // load-more handlers in onCreate.
    target.loadMoreGridView = finder.findRequiredViewAsType(source, R.id.load_more_grid_view, "field 'loadMoreGridView'", GridViewWithHeaderAndFooter.class);
    target.loadMoreGridViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_grid_view_container, "field 'loadMoreGridViewContainer'", LoadMoreGridViewContainer.class);
    target.loadMoreGridViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_grid_view_ptr_frame, "field 'loadMoreGridViewPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.title = null;
    target.loadMoreGridView = null;
    target.loadMoreGridViewContainer = null;
    target.loadMoreGridViewPtrFrame = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    goBackView.setOnClickListener(null);
    goBackView = null;
    titleView.setOnClickListener(null);
    titleView = null;

    this.target = null;
  }
}
