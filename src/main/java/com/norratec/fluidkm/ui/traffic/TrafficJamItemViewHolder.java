/*
 * Builds one jam row. createView inflates the row and wraps its two text views in a ViewHolder,
 * and showData writes each item's road text and publish time into them.
 */
package com.norratec.fluidkm.ui.traffic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.TrafficJam;

import in.srain.cube.views.list.ViewHolderBase;

/**
 * One list row showing a jam's road, event and state, and its publish time.
 */
public class TrafficJamItemViewHolder extends ViewHolderBase<TrafficJam> {
    /**
     * Holds the simple name of the runtime class.
     */
    public final String T = getClass().getSimpleName();
    View view;
    TrafficJam itemData;
    ViewHolder holder = null;

    @Override
    public View createView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.traffic_jam_item, null);
        holder = new ViewHolder(view);
        return view;
    }

    @Override
    public void showData(int position, TrafficJam itemData) {
        this.itemData = itemData;
        // Skipped when createView has not run yet, since holder is set only there.
        if (holder != null) {
            // Road, event and state are joined by single spaces: "A", "B", "C" shows as "A B C",
            // and a null part appears as "null".
            holder.roadDetal.setText(itemData.getRoadName() + " " + itemData.getEventName() + " " + itemData.getEventState());
            holder.roadDate.setText(itemData.getPubTime());
        }
    }

    static class ViewHolder {
        TextView roadDetal;
        TextView roadDate;

        ViewHolder(View view) {
            roadDetal = (TextView) view.findViewById(R.id.road_detal);
            roadDate = (TextView) view.findViewById(R.id.road_date);
        }
    }
}
