/*
 * Connects the views of a LocationSourceActivity to its fields and click handlers, then undoes
 * that on unbind. The constructor looks up each required view through the Finder and casts it into
 * the target field. For each clickable view it keeps the View in a private field and attaches a
 * DebouncingOnClickListener that calls the activity's handler. unbind clears the activity's
 * fields, detaches every stored listener and drops the target, so a binding can be unbound only
 * once.
 */
package com.norratec.fluidkm.ui.map;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.view.VCheckBox;

public class LocationSourceActivity_ViewBinding<T extends LocationSourceActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the six View fields here holds one view that received a click listener; they exist
   * only so unbind can detach those listeners.
   */
  private View view2131624097;

  private View view2131624471;

  private View view2131624473;

  private View view2131624474;

  private View view2131624475;

  private View view2131624694;

  /**
   * Precondition: source must contain every listed id with the named type, or the required lookups
   * fail; the description string names the field or method for that failure.
   */
  public LocationSourceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is both a field and a click source, so it is found once, cast into the field, and
    // reused for the listener.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageView.class);
    view2131624097 = view;
    // goBack and etClear both call the same onClick, so that method has to tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearchKey = finder.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
    view = finder.findRequiredView(source, R.id.et_clear, "field 'etClear' and method 'onClick'");
    target.etClear = finder.castView(view, R.id.et_clear, "field 'etClear'", ImageButton.class);
    view2131624471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the three VCheckBox toggles forwards to its own handler rather than the shared
    // onClick.
    view = finder.findRequiredView(source, R.id.camera, "field 'camera' and method 'onclickCamera'");
    target.camera = finder.castView(view, R.id.camera, "field 'camera'", VCheckBox.class);
    view2131624473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCamera(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.traffic, "field 'traffic' and method 'onclickTraffic'");
    target.traffic = finder.castView(view, R.id.traffic, "field 'traffic'", VCheckBox.class);
    view2131624474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTraffic(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.heating, "field 'heating' and method 'onclickHeating'");
    target.heating = finder.castView(view, R.id.heating, "field 'heating'", VCheckBox.class);
    view2131624475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickHeating(p0);
      }
    });
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.frameCameraDetail = finder.findRequiredViewAsType(source, R.id.frame_camera_detail, "field 'frameCameraDetail'", FrameLayout.class);
    // jianTu has a click handler but no field on the activity, so its view is held only in
    // view2131624694.
    view = finder.findRequiredView(source, R.id.jianTu, "method 'onclickJianTu'");
    view2131624694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickJianTu(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind target is null, so a second call throws here instead of hitting null
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.etSearchKey = null;
    target.etClear = null;
    target.camera = null;
    target.traffic = null;
    target.heating = null;
    target.linearLayout = null;
    target.frameCameraDetail = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, from the
    // views.
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624471.setOnClickListener(null);
    view2131624471 = null;
    view2131624473.setOnClickListener(null);
    view2131624473 = null;
    view2131624474.setOnClickListener(null);
    view2131624474 = null;
    view2131624475.setOnClickListener(null);
    view2131624475 = null;
    view2131624694.setOnClickListener(null);
    view2131624694 = null;

    // Clearing target last is what arms the guard at the top of unbind.
    this.target = null;
  }
}
