/*
 * Looks up each view of CheckIllegalActivity by id, stores it in the activity's fields and wires
 * the back, cancel and handle buttons to their click methods. The three clickable views are also
 * kept here so that unbind can detach their listeners. unbind then clears every field the
 * constructor set, and it can run only once.
 */
package com.norratec.fluidkm.ui.home1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class CheckIllegalActivity_ViewBinding<T extends CheckIllegalActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null as the sign that the bindings
   * are already gone.
   */
  protected T target;

  private View goBackView;

  private View cancelView;

  private View handleView;

  public CheckIllegalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClickGoBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    goBackView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a double tap
    // does not call onClickGoBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack(p0);
      }
    });
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.tvLgWfsj = finder.findRequiredViewAsType(source, R.id.tv_lg_wfsj, "field 'tvLgWfsj'", TextView.class);
    target.tvLgWfdz = finder.findRequiredViewAsType(source, R.id.tv_lg_wfdz, "field 'tvLgWfdz'", TextView.class);
    target.tvLgWfxw = finder.findRequiredViewAsType(source, R.id.tv_lg_wfxw, "field 'tvLgWfxw'", TextView.class);
    target.ljjf = finder.findRequiredViewAsType(source, R.id.ljjf, "field 'ljjf'", TextView.class);
    target.tvLgCfqk = finder.findRequiredViewAsType(source, R.id.tv_lg_cfqk, "field 'tvLgCfqk'", TextView.class);
    target.cardNo = finder.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
    target.punishedMan = finder.findRequiredViewAsType(source, R.id.punishedMan, "field 'punishedMan'", TextView.class);
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClickCancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel(p0);
      }
    });
    // Follows the same pattern as go_back; a click here runs the points check in onClickHandle.
    view = finder.findRequiredView(source, R.id.handle, "field 'handle' and method 'onClickHandle'");
    target.handle = finder.castView(view, R.id.handle, "field 'handle'", Button.class);
    handleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHandle(p0);
      }
    });
    target.tv_lg_ljjf = finder.findRequiredViewAsType(source, R.id.tv_lg_ljjf, "field 'tv_lg_ljjf'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.txtTitle = null;
    target.titleBar = null;
    target.tvLgWfsj = null;
    target.tvLgWfdz = null;
    target.tvLgWfxw = null;
    target.ljjf = null;
    target.tvLgCfqk = null;
    target.cardNo = null;
    target.punishedMan = null;
    target.cancel = null;
    target.handle = null;
    target.tv_lg_ljjf = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that refer to target.
    goBackView.setOnClickListener(null);
    goBackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    handleView.setOnClickListener(null);
    handleView = null;

    this.target = null;
  }
}
