/*
 * Lets ButterKnife bind a NewsDetailActivity; bind returns a new NewsDetailActivity_ViewBinding
 * for the target and source.
 */
package com.norratec.fluidkm.ui.home1.jgdt;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsDetailActivity_ViewBinder implements ViewBinder<NewsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, NewsDetailActivity target, Object source) {
    return new NewsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
