/*
 * Looks up the eight views that CarsListFragment declares, stores them in its fields and sends
 * clicks on three of them to the fragment's handlers. Views that carry a listener are also kept
 * here, so unbind can detach the listeners as well as null the fields. The constructor must come
 * before unbind, which may run only once.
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

public class CarsListFragment_ViewBinding<T extends CarsListFragment> implements Unbinder {
  protected T target;

  private View imgbtnRightView;

  private View goBackView;

  private View btnAddCardView;

  public CarsListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.view_pager_ptr_frame, "field 'mPtrFrame'", PtrFrameLayout.class);
    View view;
    // findRequiredView throws if the id is absent; castView then checks the type separately, so
    // one lookup both fills the field and takes the listener.
    view = finder.findRequiredView(source, R.id.imgbtn_right, "field 'imgbtn_right' and method 'onclickAddCar'");
    target.imgbtn_right = finder.castView(view, R.id.imgbtn_right, "field 'imgbtn_right'", ImageButton.class);
    imgbtnRightView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a quick
    // double tap posts one add-car event.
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
        // onclickAddCard takes no View, so the clicked view is not passed on.
        target.onclickAddCard();
      }
    });
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.view_pager_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPtrFrame = null;
    target.imgbtn_right = null;
    target.txt_title = null;
    target.goBack = null;
    target.titleBar = null;
    target.btnAddCard = null;
    target.emptyView = null;
    target.mListView = null;

    // Removing the listeners breaks the link from each view back to the fragment through its
    // anonymous listener.
    imgbtnRightView.setOnClickListener(null);
    imgbtnRightView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    btnAddCardView.setOnClickListener(null);
    btnAddCardView = null;

    this.target = null;
  }
}
