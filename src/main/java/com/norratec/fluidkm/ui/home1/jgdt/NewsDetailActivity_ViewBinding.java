/*
 * Fills NewsDetailActivity's title, time, content and spinner fields from the source view
 * hierarchy, and routes clicks on the go_back view to onclickGoBack. Every lookup is required, so
 * a missing view fails at bind time rather than later. unbind nulls the fields and removes the
 * click listener.
 */
package com.norratec.fluidkm.ui.home1.jgdt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.R;

public class NewsDetailActivity_ViewBinding<T extends NewsDetailActivity> implements Unbinder {
  protected T target;

  private View goBackView;

  public NewsDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.newsTitle = finder.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.newsAddTime = finder.findRequiredViewAsType(source, R.id.newsAddTime, "field 'newsAddTime'", TextView.class);
    target.newsContent = finder.findRequiredViewAsType(source, R.id.newsContent, "field 'newsContent'", TextView.class);
    target.rotateloading = finder.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    View view;
    // The view is kept so that unbind can detach its listener; the debouncing listener ignores
    // clicks that come in quick succession.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onclickGoBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGoBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newsTitle = null;
    target.newsAddTime = null;
    target.newsContent = null;
    target.rotateloading = null;

    goBackView.setOnClickListener(null);
    goBackView = null;

    this.target = null;
  }
}
