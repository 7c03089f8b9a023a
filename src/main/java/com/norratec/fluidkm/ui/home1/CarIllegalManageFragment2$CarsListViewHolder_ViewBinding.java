/*
 * Fills each view field of a CarsListViewHolder from the row's layout, and sets them all back to
 * null on unbind. The constructor does every lookup at once, so the holder is usable as soon as
 * the binding exists. unbind may run only once.
 */
package com.norratec.fluidkm.ui.home1;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.view.VButton;

public class CarIllegalManageFragment2$CarsListViewHolder_ViewBinding<T extends CarIllegalManageFragment2.CarsListViewHolder> implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  public CarIllegalManageFragment2$CarsListViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong class fails at once, with the
    // quoted field name in the message.
    target.tv_lg_wfdz = finder.findRequiredViewAsType(source, R.id.tv_lg_wfdz, "field 'tv_lg_wfdz'", TextView.class);
    target.tv_lg_wfms = finder.findRequiredViewAsType(source, R.id.tv_lg_wfms, "field 'tv_lg_wfms'", TextView.class);
    target.tv_lg_wfsj = finder.findRequiredViewAsType(source, R.id.tv_lg_wfsj, "field 'tv_lg_wfsj'", TextView.class);
    target.tv_lg_fkje = finder.findRequiredViewAsType(source, R.id.tv_lg_fkje, "field 'tv_lg_fkje'", TextView.class);
    target.checkIllegal = finder.findRequiredViewAsType(source, R.id.checkIllegal, "field 'checkIllegal'", VButton.class);
    target.checkIllegal_no = finder.findRequiredViewAsType(source, R.id.checkIllegal_no, "field 'checkIllegal_no'", VButton.class);
    // line1 is needed only as a plain View, so no class check is made.
    target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.dzpz = finder.findRequiredViewAsType(source, R.id.dzpz, "field 'dzpz'", VButton.class);
    target.jiaofei = finder.findRequiredViewAsType(source, R.id.jiaofei, "field 'jiaofei'", VButton.class);
    target.seeDetail = finder.findRequiredViewAsType(source, R.id.seeDetail, "field 'seeDetail'", VButton.class);
    target.tv_lg_wfjfs = finder.findRequiredViewAsType(source, R.id.tv_lg_wfjfs, "field 'tv_lg_wfjfs'", TextView.class);
    target.getPic = finder.findRequiredViewAsType(source, R.id.getPic, "field 'getPic'", LinearLayout.class);
    target.tv_lg_xh = finder.findRequiredViewAsType(source, R.id.tv_lg_xh, "field 'tv_lg_xh'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_lg_wfdz = null;
    target.tv_lg_wfms = null;
    target.tv_lg_wfsj = null;
    target.tv_lg_fkje = null;
    target.checkIllegal = null;
    target.checkIllegal_no = null;
    target.line1 = null;
    target.dzpz = null;
    target.jiaofei = null;
    target.seeDetail = null;
    target.tv_lg_wfjfs = null;
    target.getPic = null;
    target.tv_lg_xh = null;

    // Dropping the target marks this binding as cleared and stops it from keeping the holder
    // reachable.
    this.target = null;
  }
}
