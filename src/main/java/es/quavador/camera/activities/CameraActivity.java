package es.quavador.camera.activities;

import android.view.SurfaceView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.IllegalReporting.IMediaCallback;
import com.norratec.fluidkm.ui.IllegalReporting.MediaErrorCode;
import com.norratec.fluidkm.ui.IllegalReporting.MediaManager;

import java.io.File;

/**
 * Base of the screens that play a video (video_view) beside the front camera's preview
 * (camera_preview), i.e. PlayAndCamera. openCamera() starts the preview; takePicture() hands the
 * photo to onPicture(File). Without a usable front camera onCameraError() is called and no photo
 * is taken.
 */
public abstract class CameraActivity extends BaseActivity {

    @BindView(R.id.camera_preview)
    public LinearLayout cameraPreview;
    @BindView(R.id.video_view)
    public VideoView video_view;

    private MediaManager camera;

    /**
     * ButterKnife.bind(this) binds only the subclass's fields, so this class binds its own.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        new CameraActivity_ViewBinder().bind(Finder.ACTIVITY, this, this);
    }

    protected void openCamera() {
        SurfaceView surface = new SurfaceView(this);
        cameraPreview.addView(surface, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        camera = new MediaManager(getApplicationContext(), surface);
        camera.setMediaCallback(new IMediaCallback() {
            @Override
            public void takePicture(String path, String fileName) {
                camera.onRestart();
                onPicture(new File(path, fileName));
            }

            @Override
            public void recordStop() {
            }

            @Override
            public void Error(MediaErrorCode errorCode) {
                camera.release();
                camera = null;
                onCameraError();
            }
        });
        camera.setIsFront(true);
    }

    protected void takePicture() {
        if (camera != null) {
            camera.tackPicture(getCacheDir().getPath(), "IMG_" + System.currentTimeMillis() + ".jpg", "CameraActivity");
        }
    }

    protected abstract void onPicture(File photo);

    protected abstract void onCameraError();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (camera != null) camera.release();
    }
}
