/*
 * Links the car list fragment's fields to the views inside its content view, and later releases
 * them. The constructor finds each required view by id and stores it in the matching field. It
 * also attaches debouncing click listeners that call onclickAddCar, onclickGoBack and
 * onclickAddCard. The three clicked views are kept in this object so unbind can remove their
 * listeners. unbind clears every field and the stored target, and throws if it is called again.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyCarsListFragment_ViewBinding<T extends MyCarsListFragment> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View imgbtnRightView;

  private View goBackView;

  private View btnAddCardView;

  public MyCarsListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.view_pager_ptr_frame, "field 'mPtrFrame'", PtrFrameLayout.class);

    // One lookup serves both the field and the click handler, so the found view is cast for the
    // field and also kept for unbind.
    view = finder.findRequiredView(source, R.id.imgbtn_right, "field 'imgbtn_right' and method 'onclickAddCar'");

    target.imgbtn_right = finder.castView(view, R.id.imgbtn_right, "field 'imgbtn_right'", ImageButton.class);

    imgbtnRightView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override

      public void doClick(View p0) {
        target.onclickAddCar(p0);
      }
    });

    target.txt_title = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);

    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onclickGoBack'");

    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);

    goBackView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override

      public void doClick(View p0) {
        target.onclickGoBack(p0);
      }
    });

    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);

    view = finder.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'onclickAddCard'");

    target.btnAddCard = finder.castView(view, R.id.btn_add_card, "field 'btnAddCard'", LinearLayout.class);

    btnAddCardView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override

      public void doClick(View p0) {
        // onclickAddCard takes no argument, so the clicked view is not passed on, unlike the other
        // two handlers.
        target.onclickAddCard();
      }
    });
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);

    // All fields are assigned in this constructor, so the fragment's single null check on
    // mPtrFrame also covers emptyView and mListView.
    target.mListView = finder.findRequiredViewAsType(source, R.id.view_pager_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPtrFrame = null;

    target.imgbtn_right = null;

    target.txt_title = null;

    target.goBack = null;

    target.titleBar = null;

    target.btnAddCard = null;

    target.emptyView = null;

    target.mListView = null;

    // Detaching the listeners stops later clicks from calling a fragment whose view fields were
    // released.
    imgbtnRightView.setOnClickListener(null);

    imgbtnRightView = null;

    goBackView.setOnClickListener(null);

    goBackView = null;

    btnAddCardView.setOnClickListener(null);

    btnAddCardView = null;

    this.target = null;
  }
}
