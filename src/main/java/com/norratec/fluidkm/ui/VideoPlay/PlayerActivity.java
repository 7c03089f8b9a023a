/*
 * Plays the video named by the "url" extra, with the standard play, pause and seek controls.
 */
package com.norratec.fluidkm.ui.VideoPlay;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

/**
 * Plays the video at the "url" extra (a camera's video) with playback controls.
 */
public class PlayerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        VideoView videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        // Uri.parse throws a NullPointerException when the extra is missing, so callers must
        // always pass "url".
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // VideoView holds the start request until the video is prepared, so calling it straight
        // after setVideoURI is enough.
        videoView.start();
    }
}
