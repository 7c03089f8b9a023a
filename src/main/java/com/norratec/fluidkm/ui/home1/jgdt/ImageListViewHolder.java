/*
 * Row holder for the news list. createView inflates one row and binds its image, title and summary
 * views. showData then fills those views from a News item, loading the picture through the
 * ImageLoader passed at construction.
 */
package com.norratec.fluidkm.ui.home1.jgdt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.News;

import in.srain.cube.image.CubeImageView;
import in.srain.cube.image.ImageLoader;
import in.srain.cube.views.list.ViewHolderBase;

public class ImageListViewHolder extends ViewHolderBase<News> {

    @BindView(R.id.image)
    public CubeImageView image;

    @BindView(R.id.title)
    public TextView title;


    @BindView(R.id.summary)
    public TextView summary;

    private ImageLoader mImageLoader;

    /**
     * ViewPagerFragment hands this loader to its adapter along with this class through
     * setViewHolderClass.
     */
    private ImageListViewHolder(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        final View view = layoutInflater.inflate(R.layout.view_pager_news_list_view_item, null);
        // Binding right after inflation is what makes image, title and summary usable in showData.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showData(int position, News itemData) {
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.loadImage(mImageLoader, itemData.getImgUrl());
        title.setText(itemData.getTitle());
        summary.setText(itemData.getZhaiyao());
    }

}
