/*
 * Wires ChooseCityActivity to its layout: a back button calls onClickGoBack, and seven area text
 * views are both assigned to the area1 to area7 fields and routed to a single onClick(View). Every
 * listener is a debouncing one. The constructor must run before the target touches any area field,
 * and unbind reverses it in full: it clears the fields, detaches each listener and drops the
 * target, after which the binding cannot be used again.
 */
package com.norratec.fluidkm.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class ChooseCityActivity_ViewBinding<T extends ChooseCityActivity> implements Unbinder {
  protected T target;

  /**
   * One saved view per wired click, held only so unbind can remove that view's listener.
   */
  private View goBackView;

  private View area1View;

  private View area2View;

  private View area3View;

  private View area4View;

  private View area5View;

  private View area6View;

  private View area7View;

  public ChooseCityActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back button gets a listener but no field, so the target holds no reference to it.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onClickGoBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack();
      }
    });
    // Each area view is looked up, cast to TextView and stored on the target; a missing id or a
    // view of another type throws here during binding.
    view = finder.findRequiredView(source, R.id.area1, "field 'area1' and method 'onClick'");
    target.area1 = finder.castView(view, R.id.area1, "field 'area1'", TextView.class);
    area1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the shared onClick must tell the seven areas apart by
        // that view.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area2, "field 'area2' and method 'onClick'");
    target.area2 = finder.castView(view, R.id.area2, "field 'area2'", TextView.class);
    area2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area3, "field 'area3' and method 'onClick'");
    target.area3 = finder.castView(view, R.id.area3, "field 'area3'", TextView.class);
    area3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area4, "field 'area4' and method 'onClick'");
    target.area4 = finder.castView(view, R.id.area4, "field 'area4'", TextView.class);
    area4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area5, "field 'area5' and method 'onClick'");
    target.area5 = finder.castView(view, R.id.area5, "field 'area5'", TextView.class);
    area5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area6, "field 'area6' and method 'onClick'");
    target.area6 = finder.castView(view, R.id.area6, "field 'area6'", TextView.class);
    area6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area7, "field 'area7' and method 'onClick'");
    target.area7 = finder.castView(view, R.id.area7, "field 'area7'", TextView.class);
    area7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the target's references to the views.
    target.area1 = null;
    target.area2 = null;
    target.area3 = null;
    target.area4 = null;
    target.area5 = null;
    target.area6 = null;
    target.area7 = null;

    // Listeners come off each saved view, so views outliving the screen no longer call into it.
    goBackView.setOnClickListener(null);
    goBackView = null;
    area1View.setOnClickListener(null);
    area1View = null;
    area2View.setOnClickListener(null);
    area2View = null;
    area3View.setOnClickListener(null);
    area3View = null;
    area4View.setOnClickListener(null);
    area4View = null;
    area5View.setOnClickListener(null);
    area5View = null;
    area6View.setOnClickListener(null);
    area6View = null;
    area7View.setOnClickListener(null);
    area7View = null;

    // Cleared last; from here on unbind throws.
    this.target = null;
  }
}
