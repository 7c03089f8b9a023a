/*
 * Wires a RandomQuestionsDialog to its layout: the constructor looks up nine views by id in
 * source, casts them into the dialog's fields and routes clicks on the OK view to onclickOK.
 * unbind reverses this by clearing the fields and the click listener, and it may run only once.
 */
package com.norratec.fluidkm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.R;

public class RandomQuestionsDialog_ViewBinding<T extends RandomQuestionsDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same OK view.
   */
  private View view2131624731;

  public RandomQuestionsDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.questionType = finder.findRequiredViewAsType(source, R.id.question_type, "field 'questionType'", TextView.class);
    target.questionTitle = finder.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    target.questionImage = finder.findRequiredViewAsType(source, R.id.question_image, "field 'questionImage'", ImageView.class);
    target.answersGrideView = finder.findRequiredViewAsType(source, R.id.answersGrideView, "field 'answersGrideView'", MyGridView.class);
    target.mainContent = finder.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
    target.rotateloading = finder.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateloading'", RotateLoading.class);
    // OK is looked up once as a plain View, so the same object serves both the field cast and the
    // listener.
    View view = finder.findRequiredView(source, R.id.ok, "field 'ok' and method 'onclickOK'");
    target.ok = finder.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131624731 = view;
    // The debouncing listener filters clicks that arrive in quick succession, so onclickOK runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickOK();
      }
    });
    target.msg = finder.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.string = finder.findRequiredViewAsType(source, R.id.string, "field 'string'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionType = null;
    target.questionTitle = null;
    target.questionImage = null;
    target.answersGrideView = null;
    target.mainContent = null;
    target.rotateloading = null;
    target.ok = null;
    target.msg = null;
    target.string = null;

    // Without this, the view's listener would still hold the dialog through target after unbind.
    view2131624731.setOnClickListener(null);
    view2131624731 = null;

    this.target = null;
  }
}
