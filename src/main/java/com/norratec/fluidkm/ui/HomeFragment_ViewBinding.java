/*
 * Binds a HomeFragment's view fields and click handlers from an inflated layout, and tears them
 * down again. The constructor looks up each required view by id through the Finder and casts it
 * into the matching field on the fragment. For each clickable view it keeps its own reference and
 * attaches a debouncing listener that forwards to one of the fragment's handler methods. unbind
 * undoes all of this and may run only once per binding: it clears the fragment's fields, detaches
 * every listener and drops the target, so a second call throws.
 */
package com.norratec.fluidkm.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sunfusheng.marqueeview.MarqueeView;
import com.norratec.fluidkm.R;

/**
 * The type parameter lets this binding fill the fields of HomeFragment or any subclass of it,
 * since it writes those fields directly on the target.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how unbind tells that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * These view references are kept only so that unbind can remove the click listeners. The
   * fragment's own fields are typed views and are cleared separately.
   */
  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View btn4View;

  private View btn5View;

  private View btn6View;

  private View btn7View;

  private View btn8View;

  private View btn9View;

  private View llWclwfView;

  private View worstRankingView;

  private View btnMineView;

  private View marqueeViewView;

  private View rankingLlView;

  private View btnMsgView;

  /**
   * source is whatever the Finder searches for the ids, usually the fragment's root view. Each
   * findRequiredView call fails with an error naming the field if the id is absent, so the layout
   * must contain every id used below.
   */
  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler. It appears only in the error
    // text when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
    // castView checks that the found view really is a LinearLayout before it is stored in the
    // fragment's field.
    target.btn1 = finder.castView(view, R.id.btn1, "field 'btn1'", LinearLayout.class);
    btn1View = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btn1 to btn9 and btnMsg all share onClick(View). The fragment has to tell them apart by
        // the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
    target.btn2 = finder.castView(view, R.id.btn2, "field 'btn2'", LinearLayout.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onClick'");
    target.btn3 = finder.castView(view, R.id.btn3, "field 'btn3'", LinearLayout.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onClick'");
    target.btn4 = finder.castView(view, R.id.btn4, "field 'btn4'", LinearLayout.class);
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn5, "field 'btn5' and method 'onClick'");
    target.btn5 = finder.castView(view, R.id.btn5, "field 'btn5'", LinearLayout.class);
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn6, "field 'btn6' and method 'onClick'");
    target.btn6 = finder.castView(view, R.id.btn6, "field 'btn6'", LinearLayout.class);
    btn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn7, "field 'btn7' and method 'onClick'");
    target.btn7 = finder.castView(view, R.id.btn7, "field 'btn7'", LinearLayout.class);
    btn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn8, "field 'btn8' and method 'onClick'");
    target.btn8 = finder.castView(view, R.id.btn8, "field 'btn8'", LinearLayout.class);
    btn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn9, "field 'btn9' and method 'onClick'");
    target.btn9 = finder.castView(view, R.id.btn9, "field 'btn9'", LinearLayout.class);
    btn9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Views with no handler use findRequiredViewAsType, which finds and casts in one step. No
    // extra reference is kept for them because there is no listener to detach.
    target.tv_wclwz = finder.findRequiredViewAsType(source, R.id.wclwz, "field 'tv_wclwz'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_Wclwf, "field 'll_Wclwf' and method 'onclickWFXX'");
    target.ll_Wclwf = finder.castView(view, R.id.ll_Wclwf, "field 'll_Wclwf'", LinearLayout.class);
    llWclwfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onclickWFXX takes no argument, so the clicked view is not passed on.
        target.onclickWFXX();
      }
    });

    target.trafficTime = finder.findRequiredViewAsType(source, R.id.trafficTime, "field 'trafficTime'", TextView.class);
    // worstRanking, marqueeView and rankingLl all call onclickRankingLl, which gives three tap
    // targets for the same action.
    view = finder.findRequiredView(source, R.id.worstRanking, "field 'worstRanking' and method 'onclickRankingLl'");
    target.worstRanking = finder.castView(view, R.id.worstRanking, "field 'worstRanking'", TextView.class);
    worstRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRankingLl();
      }
    });

    target.tv_weather = finder.findRequiredViewAsType(source, R.id.weather, "field 'tv_weather'", TextView.class);
    target.weatherImg = finder.findRequiredViewAsType(source, R.id.weatherImg, "field 'weatherImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_mine, "field 'btn_mine' and method 'onclickOpenMenuToggle'");
    target.btn_mine = finder.castView(view, R.id.btn_mine, "field 'btn_mine'", ImageButton.class);
    btnMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickOpenMenuToggle();
      }
    });

    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView' and method 'onclickRankingLl'");
    // The view is cast to MarqueeView from the third-party marquee library, so the layout element
    // must be that class or a subclass of it.
    target.marqueeView = finder.castView(view, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    marqueeViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRankingLl();
      }
    });

    view = finder.findRequiredView(source, R.id.ranking_ll, "field 'rankingLl' and method 'onclickRankingLl'");
    target.rankingLl = finder.castView(view, R.id.ranking_ll, "field 'rankingLl'", LinearLayout.class);
    rankingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRankingLl();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'");
    target.btnMsg = finder.castView(view, R.id.btn_msg, "field 'btnMsg'", ImageButton.class);
    btnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the fragment no longer holds its old views, so the view tree can be
    // collected while the fragment object lives on.
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btn7 = null;
    target.btn8 = null;
    target.btn9 = null;
    target.tv_wclwz = null;
    target.ll_Wclwf = null;
    target.trafficTime = null;
    target.worstRanking = null;
    target.tv_weather = null;
    target.weatherImg = null;
    target.btn_mine = null;
    target.txtTitle = null;
    target.titleBar = null;
    target.marqueeView = null;
    target.rankingLl = null;
    target.btnMsg = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the fragment.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
    btn6View.setOnClickListener(null);
    btn6View = null;
    btn7View.setOnClickListener(null);
    btn7View = null;
    btn8View.setOnClickListener(null);
    btn8View = null;
    btn9View.setOnClickListener(null);
    btn9View = null;
    llWclwfView.setOnClickListener(null);
    llWclwfView = null;
    worstRankingView.setOnClickListener(null);
    worstRankingView = null;
    btnMineView.setOnClickListener(null);
    btnMineView = null;
    marqueeViewView.setOnClickListener(null);
    marqueeViewView = null;
    rankingLlView.setOnClickListener(null);
    rankingLlView = null;
    btnMsgView.setOnClickListener(null);
    btnMsgView = null;

    // Cleared last, after all the work above, so that a later call trips the guard at the top.
    this.target = null;
  }
}
