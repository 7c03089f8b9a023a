/*
 * The constructor finds each view in the source by id and assigns it to the fragment, fetching the
 * two clickable views untyped so each can be cast into its field and also given a listener. Those
 * two views are kept privately because unbind, after nulling every fragment field, still has to
 * detach their listeners.
 */
package com.norratec.fluidkm.ui.home1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.R;

/**
 * Binds the fragment's eight fields and routes driver_defult_ll clicks to onclickAddDriver and
 * driver_banner clicks to onclickDriver.
 */
public class HomeDriverFragment_ViewBinding<T extends HomeDriverFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the placeholder's listener after the fragment field is nulled.
   */
  private View driverDefultView;

  private View driverBannerView;

  public HomeDriverFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.addBtn = finder.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", TextView.class);
    // Fetched untyped first so the same view can be cast into the field and then receive the click
    // listener.
    View view = finder.findRequiredView(source, R.id.driver_defult_ll, "field 'driver_defult_ll' and method 'onclickAddDriver'");
    target.driver_defult_ll = finder.castView(view, R.id.driver_defult_ll, "field 'driver_defult_ll'", RelativeLayout.class);
    driverDefultView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to
    // onclickAddDriver.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAddDriver(p0);
      }
    });
    // The local view variable is reused for the banner, which gets the same cast-then-listen
    // treatment.
    view = finder.findRequiredView(source, R.id.driver_banner, "field 'driver_banner' and method 'onclickDriver'");
    target.driver_banner = finder.castView(view, R.id.driver_banner, "field 'driver_banner'", LinearLayout.class);
    driverBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickDriver(p0);
      }
    });
    // Remaining views are plain required lookups with no click handling.
    target.carRotateloading = finder.findRequiredViewAsType(source, R.id.carRotateloading, "field 'carRotateloading'", RotateLoading.class);
    target.tv_driver_jszh = finder.findRequiredViewAsType(source, R.id.tv_driver_jszh, "field 'tv_driver_jszh'", TextView.class);
    target.tv_driver_syyxqz = finder.findRequiredViewAsType(source, R.id.tv_driver_syyxqz, "field 'tv_driver_syyxqz'", TextView.class);
    target.tv_driver_syrq = finder.findRequiredViewAsType(source, R.id.tv_driver_syrq, "field 'tv_driver_syrq'", TextView.class);
    target.tv_driver_ljjf = finder.findRequiredViewAsType(source, R.id.tv_driver_ljjf, "field 'tv_driver_ljjf'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addBtn = null;
    target.driver_defult_ll = null;
    target.driver_banner = null;
    target.carRotateloading = null;
    target.tv_driver_jszh = null;
    target.tv_driver_syyxqz = null;
    target.tv_driver_syrq = null;
    target.tv_driver_ljjf = null;

    // Listeners are removed through the saved views, since the fragment fields were nulled above
    // and no longer reach them.
    driverDefultView.setOnClickListener(null);
    driverDefultView = null;
    driverBannerView.setOnClickListener(null);
    driverBannerView = null;

    this.target = null;
  }
}
