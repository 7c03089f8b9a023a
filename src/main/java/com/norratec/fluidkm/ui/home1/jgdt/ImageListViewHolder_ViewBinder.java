/*
 * Lets ButterKnife bind an ImageListViewHolder; bind returns a new ImageListViewHolder_ViewBinding
 * for the target and source.
 */
package com.norratec.fluidkm.ui.home1.jgdt;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageListViewHolder_ViewBinder implements ViewBinder<ImageListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ImageListViewHolder target, Object source) {
    return new ImageListViewHolder_ViewBinding<>(target, finder, source);
  }
}
