/*
 * Finds the five views of LearnGuiZeActivity in the source and stores them in its fields. It also
 * attaches debouncing click listeners to go_back and btn_ok that call onClickGoBack and clickBtn.
 * unbind nulls the fields, detaches both listeners, and throws if called a second time.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class LearnGuiZeActivity_ViewBinding<T extends LearnGuiZeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the go_back click listener after the activity's field has been
   * cleared.
   */
  private View view2131624097;

  private View view2131624134;

  public LearnGuiZeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One view serves as both the goBack field and the click target, so it is looked up once and
    // then cast; the description names both uses for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClickGoBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    view2131624097 = view;
    // A debouncing listener suppresses rapid repeat taps before forwarding to onClickGoBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGoBack(p0);
      }
    });
    target.text2 = finder.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'clickBtn'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131624134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickBtn();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.text2 = null;
    target.txtTitle = null;
    target.titleBar = null;
    target.btnOk = null;

    // Listeners are removed through the stored views because the activity's own fields were
    // already set to null above.
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624134.setOnClickListener(null);
    view2131624134 = null;

    this.target = null;
  }
}
