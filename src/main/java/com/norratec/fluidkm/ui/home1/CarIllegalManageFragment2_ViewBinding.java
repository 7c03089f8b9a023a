/*
 * Looks up the fragment's list view, empty view, three radio buttons and radio group in source,
 * and clears them all on unbind. initView and onCreateView can each bind the same fragment, and
 * each call makes a new binding that overwrites these fields.
 */
package com.norratec.fluidkm.ui.home1;

import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class CarIllegalManageFragment2_ViewBinding<T extends CarIllegalManageFragment2> implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws.
   */
  protected T target;

  public CarIllegalManageFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails at once, naming the
    // field in the message.
    target.mListView = finder.findRequiredViewAsType(source, R.id.view_pager_list_view, "field 'mListView'", ListView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.radioButton0 = finder.findRequiredViewAsType(source, R.id.radioButton0, "field 'radioButton0'", RadioButton.class);
    target.radioButton1 = finder.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = finder.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.emptyView = null;
    target.radioButton0 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioGroup = null;

    // Clearing the target marks this binding as done.
    this.target = null;
  }
}
