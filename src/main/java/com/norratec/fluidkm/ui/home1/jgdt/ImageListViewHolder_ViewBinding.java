package com.norratec.fluidkm.ui.home1.jgdt;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

import in.srain.cube.image.CubeImageView;

/**
 * Binds a news row's image, title and summary.
 */
public class ImageListViewHolder_ViewBinding<T extends ImageListViewHolder> implements Unbinder {
  protected T target;

  public ImageListViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", CubeImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.summary = finder.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.title = null;
    target.summary = null;

    this.target = null;
  }
}
