package com.norratec.fluidkm.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewActivity_ViewBinder implements ViewBinder<WebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, WebViewActivity target, Object source) {
    return new WebViewActivity_ViewBinding<>(target, finder, source);
  }
}
