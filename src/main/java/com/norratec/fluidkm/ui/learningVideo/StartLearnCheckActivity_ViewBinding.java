/*
 * Fills StartLearnCheckActivity's nine view fields from source and routes go_back taps to
 * onClickGoBack. unbind clears the fields, detaches the listener and refuses a second call. Every
 * lookup is required, so a layout missing one of these ids fails during binding instead of leaving
 * a null field.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class StartLearnCheckActivity_ViewBinding<T extends StartLearnCheckActivity> implements Unbinder {
  protected T target;

  private View goBackView;

  public StartLearnCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_sfzh = finder.findRequiredViewAsType(source, R.id.tv_sfzh, "field 'tv_sfzh'", TextView.class);
    target.tv_dabh = finder.findRequiredViewAsType(source, R.id.tv_dabh, "field 'tv_dabh'", TextView.class);
    target.tv_czlx = finder.findRequiredViewAsType(source, R.id.tv_czlx, "field 'tv_czlx'", TextView.class);
    target.tv_ljkf = finder.findRequiredViewAsType(source, R.id.tv_ljkf, "field 'tv_ljkf'", TextView.class);
    target.tv_wclwz = finder.findRequiredViewAsType(source, R.id.tv_wclwz, "field 'tv_wclwz'", TextView.class);
    target.tv_msg = finder.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // The field bt_start_learn is bound to the id tb_start_learn. Their names differ, so renaming
    // either one must keep this pairing.
    target.bt_start_learn = finder.findRequiredViewAsType(source, R.id.tb_start_learn, "field 'bt_start_learn'", Button.class);
    target.tb_back = finder.findRequiredViewAsType(source, R.id.tb_back, "field 'tb_back'", Button.class);
    // go_back has no field, so the view is kept in goBackView for unbind to detach. The debouncing
    // listener drops taps that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.go_back, "method 'onClickGoBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, because target is set to null as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_user_name = null;
    target.tv_sfzh = null;
    target.tv_dabh = null;
    target.tv_czlx = null;
    target.tv_ljkf = null;
    target.tv_wclwz = null;
    target.tv_msg = null;
    target.bt_start_learn = null;
    target.tb_back = null;

    goBackView.setOnClickListener(null);
    goBackView = null;

    this.target = null;
  }
}
