/*
 * Connects the vehicle list screen to its layout. The constructor assigns eight required views to
 * the activity's fields and attaches debounced click listeners to three of them, which forward to
 * onclickAddCar, onclickGoBack and onclickAddCard. The three clickable views are held in fields so
 * unbind can remove their listeners after nulling every view field. unbind is valid only once.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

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

public class MyCarList_ViewBinding<T extends MyCarList> implements Unbinder {
  protected T target;

  private View view2131624160;

  private View view2131624097;

  private View view2131624705;

  public MyCarList_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.view_pager_ptr_frame, "field 'mPtrFrame'", PtrFrameLayout.class);
    // Where a view is both a field and a click target, a single findRequiredView lookup feeds
    // castView for the typed field and also receives the listener.
    view = finder.findRequiredView(source, R.id.imgbtn_right, "field 'imgbtn_right' and method 'onclickAddCar'");
    target.imgbtn_right = finder.castView(view, R.id.imgbtn_right, "field 'imgbtn_right'", ImageButton.class);
    view2131624160 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, so a
    // double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAddCar(p0);
      }
    });
    target.txt_title = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onclickGoBack'");
    target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
    view2131624097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGoBack(p0);
      }
    });
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'onclickAddCard'");
    target.btnAddCard = finder.castView(view, R.id.btn_add_card, "field 'btnAddCard'", LinearLayout.class);
    view2131624705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onclickAddCard takes no View, so the clicked view p0 is not passed on.
        target.onclickAddCard();
      }
    });
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    // Both lookups throw if the layout lacks the id or holds another view type, so the layout must
    // provide the empty view and the list.
    target.mListView = finder.findRequiredViewAsType(source, R.id.view_pager_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPtrFrame = null;
    target.imgbtn_right = null;
    target.txt_title = null;
    target.goBack = null;
    target.titleBar = null;
    target.btnAddCard = null;
    target.emptyView = null;
    target.mListView = null;

    // Removing the listeners takes the anonymous listeners, which hold target, off the views.
    view2131624160.setOnClickListener(null);
    view2131624160 = null;
    view2131624097.setOnClickListener(null);
    view2131624097 = null;
    view2131624705.setOnClickListener(null);
    view2131624705 = null;

    // Clearing target last makes any later unbind call throw.
    this.target = null;
  }
}
