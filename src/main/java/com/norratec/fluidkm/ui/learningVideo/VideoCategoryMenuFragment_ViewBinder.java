/*
 * ButterKnife's entry point for VideoCategoryMenuFragment. bind returns a new
 * VideoCategoryMenuFragment_ViewBinding, which performs the lookups and later handles unbind.
 */
package com.norratec.fluidkm.ui.learningVideo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoCategoryMenuFragment_ViewBinder implements ViewBinder<VideoCategoryMenuFragment> {
  @Override
  public Unbinder bind(Finder finder, VideoCategoryMenuFragment target, Object source) {
    return new VideoCategoryMenuFragment_ViewBinding<>(target, finder, source);
  }
}
