/*
 * Connects a LearnIndexActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up views by id under source, stores ten of them into the activity's fields,
 * and wires four views to the activity's click handlers. unbind reverses all of this. The
 * constructor must run first, and unbind may run only once, because it clears target and throws on
 * a second call.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class LearnIndexActivity_ViewBinding<T extends LearnIndexActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind. A null value means the bindings are
   * already gone, and unbind checks for that first.
   */
  protected T target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners. goBack, btLogin
   * and btAddDriver have no matching field on the target.
   */
  private View btnGuizeView;

  private View goBackView;

  private View btLoginView;

  private View btAddDriverView;

  public LearnIndexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // btn_guize is both a field and a click source, so it is found as a plain View, cast
    // separately and kept. findRequiredView throws, quoting the description text, if the layout
    // lacks the id. ButterKnife's debouncing listener drops taps that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.btn_guize, "field 'btnGuize' and method 'onClick'");
    target.btnGuize = finder.castView(view, R.id.btn_guize, "field 'btnGuize'", Button.class);
    btnGuizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, unlike the other three handlers, which receive the tapped
        // view.
        target.onClick();
      }
    });
    // Each of these lookups fails at bind time, instead of leaving a null field, when the id is
    // missing or the view has another type.
    target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.bt_start = finder.findRequiredViewAsType(source, R.id.bt_start, "field 'bt_start'", ImageButton.class);
    target.ll_learn_time_content = finder.findRequiredViewAsType(source, R.id.ll_learn_time_content, "field 'll_learn_time_content'", LinearLayout.class);
    target.ll_learn_info_content = finder.findRequiredViewAsType(source, R.id.ll_learn_info_content, "field 'll_learn_info_content'", LinearLayout.class);
    target.ll_not_login = finder.findRequiredViewAsType(source, R.id.ll_not_login, "field 'll_not_login'", LinearLayout.class);
    target.ll_not_driver = finder.findRequiredViewAsType(source, R.id.ll_not_driver, "field 'll_not_driver'", LinearLayout.class);
    target.tv_learn_describe = finder.findRequiredViewAsType(source, R.id.tv_learn_describe, "field 'tv_learn_describe'", TextView.class);
    target.tv_learn_progress = finder.findRequiredViewAsType(source, R.id.tv_learn_progress, "field 'tv_learn_progress'", TextView.class);
    target.tv_learn_state = finder.findRequiredViewAsType(source, R.id.tv_learn_state, "field 'tv_learn_state'", TextView.class);
    view = finder.findRequiredView(source, R.id.go_back, "method 'onClickGoBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_login, "method 'onclickLogin'");
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_add_driver, "method 'onclickAddDriver'");
    btAddDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAddDriver(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind ends here, because target is set to null as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnGuize = null;
    target.tv_user_name = null;
    target.bt_start = null;
    target.ll_learn_time_content = null;
    target.ll_learn_info_content = null;
    target.ll_not_login = null;
    target.ll_not_driver = null;
    target.tv_learn_describe = null;
    target.tv_learn_progress = null;
    target.tv_learn_state = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity, so
    // views that outlive the binding no longer keep it reachable.
    btnGuizeView.setOnClickListener(null);
    btnGuizeView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    btAddDriverView.setOnClickListener(null);
    btAddDriverView = null;

    this.target = null;
  }
}
