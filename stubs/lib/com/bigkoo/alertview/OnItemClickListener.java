/*
 * Stand-in for the AlertView library's click callback (com.bigkoo.alertview), written from the
 * app's callers: o is the AlertView, position is the button's index (see AlertView).
 */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
