/*
 * Stand-in for ConvenientBanner's holder factory (com.bigkoo.convenientbanner.holder): the banner
 * asks it for a new Holder for every page it builds.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
