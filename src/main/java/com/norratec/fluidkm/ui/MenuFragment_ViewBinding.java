/*
 * Connects MenuFragment's fields to the views of its layout and sends clicks on thirteen of those
 * views to the one target.onClick. The constructor looks up each view by id, stores it in the
 * matching target field and, for clickable views, attaches a listener and keeps the view in a
 * field here. unbind reverses this: it nulls the fifteen target fields, detaches every listener
 * and clears target. It may run only once.
 */
package com.norratec.fluidkm.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.view.VTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed on T so the same binding serves MenuFragment and its subclasses. The bound target fields
 * must be visible to this class, so they cannot be private.
 */
public class MenuFragment_ViewBinding<T extends MenuFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;
  /**
   * Each clicked view is kept so unbind can detach its listener. For jfgzs, wdcl and share, which
   * have no target field, these fields are the only reference.
   */
  private View view2131624586;
  private View view2131624587;
  private View view2131624588;
  private View view2131624595;
  private View view2131624596;
  private View view2131624597;
  private View view2131624598;
  private View view2131624599;
  private View view2131624600;
  private View view2131624601;
  private View view2131624602;
  private View view2131624603;
  private View view2131624479;

  /**
   * findRequiredView throws, naming the description string, when source has no view with that id,
   * so a layout missing any of these views fails here at once.
   */
  public MenuFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // castView checks the view's type and throws with the field description if it is not a
    // CircleImageView.
    view = finder.findRequiredView(source, R.id.userLogo, "field 'userLogo' and method 'onClick'");
    target.userLogo = finder.castView(view, R.id.userLogo, "field 'userLogo'", CircleImageView.class);
    view2131624586 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap calls onClick once. target.onClick tells the views apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userName, "field 'userName' and method 'onClick'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'", TextView.class);
    view2131624587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userName1, "field 'userName1' and method 'onClick'");
    target.userName1 = finder.castView(view, R.id.userName1, "field 'userName1'", TextView.class);
    view2131624588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = finder.castView(view, R.id.logout, "field 'logout'", VTextView.class);
    view2131624595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wdjf, "field 'wdjf' and method 'onClick'");
    target.wdjf = finder.castView(view, R.id.wdjf, "field 'wdjf'", VTextView.class);
    view2131624596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jfgzs only routes its click; the fragment has no field for it.
    view = finder.findRequiredView(source, R.id.jfgzs, "method 'onClick'");
    view2131624597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wdjsz, "field 'wdjsz' and method 'onClick'");
    target.wdjsz = finder.castView(view, R.id.wdjsz, "field 'wdjsz'", VTextView.class);
    view2131624598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like jfgzs, wdcl is bound for its click only.
    view = finder.findRequiredView(source, R.id.wdcl, "method 'onClick'");
    view2131624599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wdwz, "field 'wdwz' and method 'onClick'");
    target.wdwz = finder.castView(view, R.id.wdwz, "field 'wdwz'", VTextView.class);
    view2131624600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xgmm, "field 'xgmm' and method 'onClick'");
    target.xgmm = finder.castView(view, R.id.xgmm, "field 'xgmm'", VTextView.class);
    view2131624601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_mark, "field 'questionMark' and method 'onClick'");
    target.questionMark = finder.castView(view, R.id.question_mark, "field 'questionMark'", VTextView.class);
    view2131624602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onClick'");
    target.aboutUs = finder.castView(view, R.id.about_us, "field 'aboutUs'", VTextView.class);
    view2131624603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // share is bound for its click only. As with every view here, it must exist in source or
    // construction throws.
    view = finder.findRequiredView(source, R.id.share, "method 'onClick'");
    view2131624479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views have no listener, so unbind only nulls their fields and keeps no view
    // reference for them.
    target.menuFrame = finder.findRequiredViewAsType(source, R.id.menu_frame, "field 'menuFrame'", LinearLayout.class);
    target.jfgz = finder.findRequiredViewAsType(source, R.id.jfgz, "field 'jfgz'", LinearLayout.class);
    target.dqjf = finder.findRequiredViewAsType(source, R.id.dqjf, "field 'dqjf'", LinearLayout.class);
    target.jfdj = finder.findRequiredViewAsType(source, R.id.jfdj, "field 'jfdj'", TextView.class);
    target.yhdj = finder.findRequiredViewAsType(source, R.id.yhdj, "field 'yhdj'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after target was cleared, throws instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the fragment's hold on a view hierarchy it no longer shows.
    target.userLogo = null;
    target.userName = null;
    target.userName1 = null;
    target.logout = null;
    target.wdjf = null;
    target.wdjsz = null;
    target.wdwz = null;
    target.xgmm = null;
    target.questionMark = null;
    target.aboutUs = null;
    target.menuFrame = null;
    target.jfgz = null;
    target.dqjf = null;
    target.jfdj = null;
    target.yhdj = null;

    // Each listener holds target, so detaching them stops the views from calling onClick on an
    // unbound fragment and from keeping it alive.
    view2131624586.setOnClickListener(null);
    view2131624586 = null;
    view2131624587.setOnClickListener(null);
    view2131624587 = null;
    view2131624588.setOnClickListener(null);
    view2131624588 = null;
    view2131624595.setOnClickListener(null);
    view2131624595 = null;
    view2131624596.setOnClickListener(null);
    view2131624596 = null;
    view2131624597.setOnClickListener(null);
    view2131624597 = null;
    view2131624598.setOnClickListener(null);
    view2131624598 = null;
    view2131624599.setOnClickListener(null);
    view2131624599 = null;
    view2131624600.setOnClickListener(null);
    view2131624600 = null;
    view2131624601.setOnClickListener(null);
    view2131624601 = null;
    view2131624602.setOnClickListener(null);
    view2131624602 = null;
    view2131624603.setOnClickListener(null);
    view2131624603 = null;
    view2131624479.setOnClickListener(null);
    view2131624479 = null;

    // Cleared last, so the check above catches any later call.
    this.target = null;
  }
}
