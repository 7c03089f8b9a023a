/*
 * Stand-in for ConvenientBanner's page click callback (com.bigkoo.convenientbanner.listener):
 * position is the index of the clicked page in the list given to setPages.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
