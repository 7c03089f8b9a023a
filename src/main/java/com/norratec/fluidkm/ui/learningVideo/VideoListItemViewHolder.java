/*
 * Builds and fills one grid cell per VideoObj. createView inflates the cell layout once and caches
 * its four child views, and showData is then called for each item the cell shows, rewriting all
 * four views from that item.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.VideoObj;

import in.srain.cube.views.list.ViewHolderBase;

/**
 * One lesson cell of the video grids: picture, title, play count and length.
 */
public class VideoListItemViewHolder extends ViewHolderBase<VideoObj> {

    private ImageView picture;
    private TextView title;
    private TextView plays;
    private TextView times;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.list_view_video_item, null);
        picture = (ImageView) view.findViewById(R.id.video_picture);
        title = (TextView) view.findViewById(R.id.video_title);
        plays = (TextView) view.findViewById(R.id.video_plays);
        times = (TextView) view.findViewById(R.id.video_times);
        return view;
    }

    @Override
    public void showData(int position, VideoObj itemData) {
        // ImageLoader loads the picture into the cached ImageView, so rebinding the cell to
        // another item points the same view at the new picture.
        ImageLoader.getInstance().displayImage(itemData.getLessonPicture(), picture);
        title.setText(itemData.getLessonTitle());
        // A play count of 12 shows as "播放 12 次"; the length is shown after "时长 " as getLessonTimes
        // returns it.
        plays.setText("播放 " + itemData.getLessonPlays() + " 次");
        times.setText("时长 " + itemData.getLessonTimes());
    }
}
