package es.quavador.camera.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.IllegalReporting.IMediaCallback;
import com.norratec.fluidkm.ui.IllegalReporting.MediaErrorCode;
import com.norratec.fluidkm.ui.IllegalReporting.MediaManager;

import es.quavador.CameraConfig;

import java.io.File;

/**
 * Camera preview in cameraPreview; a tap starts a recording, the next tap (or CameraConfig's
 * duration/size limit) stops it, and the clip is played back in video_view. Without a usable
 * camera it says so and shows nothing else.
 */
public class CameraActivity extends Activity {

    @BindView(R.id.camera_preview)
    LinearLayout cameraPreview;
    @BindView(R.id.video_view)
    VideoView video_view;

    private MediaManager media;
    private File videoFile;
    private boolean recording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);
        SurfaceView surface = new SurfaceView(this);
        cameraPreview.addView(surface, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        media = new MediaManager(getApplicationContext(), surface);
        media.setRecordLimits(CameraConfig.MAX_DURATION_RECORD, CameraConfig.MAX_FILE_SIZE_RECORD);
        media.setMediaCallback(new IMediaCallback() {
            @Override
            public void takePicture(String path, String fileName) {
            }

            @Override
            public void recordStop() {
                recording = false;
                video_view.setVisibility(View.VISIBLE);
                video_view.setVideoPath(videoFile.getPath());
                video_view.start();
            }

            @Override
            public void Error(MediaErrorCode errorCode) {
                recording = false;
                Toast.makeText(CameraActivity.this, "无法使用摄像头", Toast.LENGTH_SHORT).show();
            }
        });
        cameraPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recording) {
                    media.stopRecord();
                } else {
                    recording = true;
                    video_view.stopPlayback();
                    video_view.setVisibility(View.GONE);
                    File dir = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
                    videoFile = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
                    media.startRecord(dir.getPath(), videoFile.getName());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        media.release();
    }
}
