/*
 * Connects ElectronicCertificateActivity's fields to views in the inflated layout, wires its two
 * click handlers, and undoes both in unbind. The constructor looks up each id with the Finder and
 * stores the view on the target. go_back and save_btn also get listeners that forward to
 * onClickGoBack and onClickSavek. Those two views are kept in private fields so unbind can detach
 * the listeners. unbind may be called only once; after it, target is null.
 */
package com.norratec.fluidkm.ui.home1;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class ElectronicCertificateActivity_ViewBinding<T extends ElectronicCertificateActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to refuse a second call.
   */
  protected T target;

  private View view2131624097;

  private View view2131624106;

  public ElectronicCertificateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id, with the description naming the field
    // and method. A missing view therefore fails here rather than later as a null field.
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClickGoBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    // Kept so unbind can remove the listener after target.goBack has already been set to null.
    view2131624097 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onClickGoBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBack(p0);
      }
    });
    // findRequiredViewAsType also checks that the view is of the given class before assigning it.
    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.punishedMan = finder.findRequiredViewAsType(source, R.id.punishedMan, "field 'punishedMan'", TextView.class);
    target.IdCardNo = finder.findRequiredViewAsType(source, R.id.IdCardNo, "field 'IdCardNo'", TextView.class);
    target.dangAnNo = finder.findRequiredViewAsType(source, R.id.dangAnNo, "field 'dangAnNo'", TextView.class);
    target.contactInfo = finder.findRequiredViewAsType(source, R.id.contactInfo, "field 'contactInfo'", TextView.class);
    target.illegalContent = finder.findRequiredViewAsType(source, R.id.illegalContent, "field 'illegalContent'", TextView.class);
    target.bianHao = finder.findRequiredViewAsType(source, R.id.bianHao, "field 'bianHao'", TextView.class);
    target.hphm = finder.findRequiredViewAsType(source, R.id.hphm, "field 'hphm'", TextView.class);
    target.carType = finder.findRequiredViewAsType(source, R.id.carType, "field 'carType'", TextView.class);
    target.addTime = finder.findRequiredViewAsType(source, R.id.addTime, "field 'addTime'", TextView.class);
    target.bcfr_sign = finder.findRequiredViewAsType(source, R.id.bcfr_sign, "field 'bcfr_sign'", TextView.class);
    target.bzhu = finder.findRequiredViewAsType(source, R.id.bzhu, "field 'bzhu'", TextView.class);
    target.fzjg = finder.findRequiredViewAsType(source, R.id.fzjg, "field 'fzjg'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // Follows the same steps as go_back: look up the view, cast it, keep it, and attach a
    // forwarding debounced listener.
    view = finder.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSavek'");
    target.save_btn = finder.castView(view, R.id.save_btn, "field 'save_btn'", TextView.class);
    view2131624106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSavek(p0);
      }
    });
    target.scrollView_content = finder.findRequiredViewAsType(source, R.id.scrollView_content, "field 'scrollView_content'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goBack = null;
    target.txtTitle = null;
    target.titleBar = null;
    target.punishedMan = null;
    target.IdCardNo = null;
    target.dangAnNo = null;
    target.contactInfo = null;
    target.illegalContent = null;
    target.bianHao = null;
    target.hphm = null;
    target.carType = null;
    target.addTime = null;
    target.bcfr_sign = null;
    target.bzhu = null;
    target.fzjg = null;
    target.content = null;
    target.save_btn = null;
    target.scrollView_content = null;

    // The kept views are used here because the target's fields were just set to null.
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624106.setOnClickListener(null);
    view2131624106 = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
