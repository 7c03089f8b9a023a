/*
 * Renders one TrafficControl row of the control list. createView inflates traffic_control_item and
 * binds an inner ViewHolder to its two text views, then showData fills them with the item's brief
 * and update time. If showData runs before createView, holder is still null and only the item is
 * stored.
 */
package com.norratec.fluidkm.ui.traffic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.TrafficControl;

import in.srain.cube.views.list.ViewHolderBase;

public class TrafficControlItemViewHolder extends ViewHolderBase<TrafficControl> {
    /**
     * Holds the simple name of the runtime class.
     */
    public final String T = getClass().getSimpleName();
    View view;
    TrafficControl itemData;
    ViewHolder holder = null;

    @Override
    public View createView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.traffic_control_item, null);
        holder = new ViewHolder(view);
        return view;
    }

    @Override
    public void showData(int position, TrafficControl itemData) {
        this.itemData = itemData;
        if (holder != null) {
            holder.roadDetal.setText(itemData.getBrief());
            holder.roadDate.setText(itemData.getUpdateTime());
        }
    }

    static class ViewHolder {
        @BindView(R.id.road_detal)
        TextView roadDetal;
        @BindView(R.id.road_date)
        TextView roadDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
