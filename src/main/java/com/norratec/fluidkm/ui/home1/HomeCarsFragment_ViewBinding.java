/*
 * Binds HomeCarsFragment's banner, placeholder, add button and spinner from the given source, and
 * makes a click on cars_defult_ll call onclickAddCars through a debouncing listener. The
 * placeholder view is also kept in its own field, so unbind can remove that listener after nulling
 * the target's fields. unbind throws if called a second time.
 */
package com.norratec.fluidkm.ui.home1;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.R;

public class HomeCarsFragment_ViewBinding<T extends HomeCarsFragment> implements Unbinder {
  protected T target;

  private View view2131624532;

  public HomeCarsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.carsBanner = finder.findRequiredViewAsType(source, R.id.carsBanner, "field 'carsBanner'", ConvenientBanner.class);
    view = finder.findRequiredView(source, R.id.cars_defult_ll, "field 'cars_defult_ll' and method 'onclickAddCars'");
    target.cars_defult_ll = finder.castView(view, R.id.cars_defult_ll, "field 'cars_defult_ll'", RelativeLayout.class);
    // Kept because unbind sets target.cars_defult_ll to null before it removes the listener.
    view2131624532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAddCars(p0);
      }
    });
    target.addBtn = finder.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", TextView.class);
    target.carRotateloading = finder.findRequiredViewAsType(source, R.id.carRotateloading, "field 'carRotateloading'", RotateLoading.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carsBanner = null;
    target.cars_defult_ll = null;
    target.addBtn = null;
    target.carRotateloading = null;

    view2131624532.setOnClickListener(null);
    view2131624532 = null;

    this.target = null;
  }
}
