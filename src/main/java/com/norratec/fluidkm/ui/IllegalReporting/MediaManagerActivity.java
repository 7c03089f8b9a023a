/*
 * Records a short video through MediaManager into a preview SurfaceView and hands its path and
 * file name back to the calling activity. The state field tracks the screen: 1 recording, 2
 * preview shown again for a retake, 3 stopped and waiting for retake or use, 4 closed without a
 * result, 5 result accepted. setViewIsVisible shows and hides buttons for states 1 to 3, and
 * stopMedia builds the result for 4 and 5. A java.util.Timer sends a message every second to
 * countHandler, which runs on the main thread, counts down timeCount and stops the recording when
 * the count runs out.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norratec.fluidkm.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class MediaManagerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Same value as Activity.RESULT_CANCELED; used whenever no video is returned.
     */
    public static final int RESULT_FALSE = 0;

    private MediaManagerActivity me;
    private SurfaceView surfaceView;
    private Button bt_operation;
    private Button btFrontCamera;
    private Button btFlash;
    private Button btCamera_stop;
    private TextView tvTitle;
    private TextView tvClose;
    private TextView tvRestart;
    private TextView tvUsed;

    private MediaManager photoManager;
    private Bitmap bitmap;

    private Toast toast;
    /**
     * Directory inside the public Movies folder; it is set on every click, and name is set when
     * recording starts. Both are null until then.
     */
    private String videoPath = null;
    private String name = null;

    private String localPath;
    private Intent backIntent;
    private Bundle backBundle;
    /**
     * Stays 0 until the first button press; setViewIsVisible changes views only for 1, 2 and 3.
     */
    private int state = 0;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_manager);

        initView();
        setupView();
        me = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null if recording never started. Pending tick messages are removed so
        // countHandler does not call photoManager after it has been released.
        if (timer != null) {
            timer.cancel();
        }
        countHandler.removeMessages(1);
        photoManager.release();
        handler = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every button and text view sends its clicks to onClick, which chooses the action by view id.
     */
    private void initView() {
        surfaceView = (SurfaceView) findViewById(R.id.media_preview1);
        bt_operation = (Button) findViewById(R.id.media_operation1);
        btFrontCamera = (Button) findViewById(R.id.media_front1);
        btFlash = (Button) findViewById(R.id.media_flash1);
        tvTitle = (TextView) findViewById(R.id.media_title1);
        tvClose = (TextView) findViewById(R.id.textView_close1);
        tvRestart = (TextView) findViewById(R.id.textView_cl1);
        tvUsed = (TextView) findViewById(R.id.textView_used1);
        btCamera_stop = (Button) findViewById(R.id.media_type1);

        bt_operation.setOnClickListener(this);
        btFrontCamera.setOnClickListener(this);
        btFlash.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvRestart.setOnClickListener(this);
        tvUsed.setOnClickListener(this);
        btCamera_stop.setOnClickListener(this);
    }

    private void setupView() {
        photoManager = new MediaManager(getApplicationContext(), surfaceView);
        // Only errors get a response: each known code shows a toast. takePicture and recordStop do
        // nothing.
        photoManager.setMediaCallback(new IMediaCallback() {
            @Override
            public void Error(MediaErrorCode errorCode) {
                switch (errorCode) {

                    case TAKEPICTURE_FAIL:
                        showToast("拍照失败");
                        break;
                    case NO_CAMERA:
                        showToast("没有摄像头");
                        break;
                    case NO_FRONT_CAMERA:
                        showToast("没有前置摄像头");
                        break;
                    case OPEN_CAMERA_FAIL:
                        showToast("打开摄像头失败");
                        break;
                    case OPEN_PREVIEW_FAIL:
                        showToast("打开预览界面失败");
                        break;
                    // When recording fails to start, the buttons are reset for the current state
                    // so the screen does not stay as it is.
                    case START_RECORD_FAIL:
                        showToast("启动录制视频失败");
                        setViewIsVisible();
                        break;
                    // STOP_RECORD is ignored here.
                    default:
                        break;
                }
            }

            @Override
            public void takePicture(String path, String name) {
            }

            @Override
            public void recordStop() {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the activity leaves the foreground, and again in
        // onDestroy; the retake button calls photoManager.onRestart.
        photoManager.release();
    }

    /**
     * Each branch changes only the views it names, and all others keep their last visibility; for
     * example, state 1 leaves tvRestart and tvUsed as they were. Any other state changes nothing,
     * and btFlash is never touched here.
     */
    private void setViewIsVisible() {
        if (state == 1) {
            bt_operation.setVisibility(View.INVISIBLE);
            tvClose.setVisibility(View.INVISIBLE);
            btFrontCamera.setVisibility(View.INVISIBLE);
            btCamera_stop.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            bt_operation.setVisibility(View.VISIBLE);
            tvClose.setVisibility(View.VISIBLE);
            tvRestart.setVisibility(View.INVISIBLE);
            tvUsed.setVisibility(View.INVISIBLE);
            btCamera_stop.setVisibility(View.INVISIBLE);
        } else if (state == 3) {
            btCamera_stop.setVisibility(View.INVISIBLE);
            tvClose.setVisibility(View.INVISIBLE);
            btFrontCamera.setVisibility(View.INVISIBLE);
            tvRestart.setVisibility(View.VISIBLE);
            tvUsed.setVisibility(View.VISIBLE);
            bt_operation.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Ticks left before recording stops on its own. It starts at 11 and a tick arrives each
     * second: ticks 1 to 11 bring it down to 0, each also calling startRecord, and tick 12, about
     * 11 seconds in, calls stopTimer, which sets it back to 11.
     */
    int timeCount = 11;
    /**
     * Created on the main thread as a field of the activity, so work driven by the timer ticks
     * runs there and not on the Timer thread.
     */
    Handler countHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                if (timeCount > 0) {
                    timeCount--;
                    photoManager.startRecord(videoPath, name);
                } else {
                    stopTimer();
                }
            }
        }
    };

    Timer timer = null;
    /**
     * false while the timer runs and true after stopTimer.
     */
    boolean canSendSms = true;

    /**
     * A daemon Timer fires at once and then every 1000 ms; each run only sends a message with what
     * = 1 to countHandler.
     */
    public void startTimer() {
        canSendSms = false;
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 1;
                countHandler.sendMessage(message);
            }
        };
        timer.schedule(task, 0, 1000);

    }

    /**
     * Expects timer to have been set by startTimer. Resets the count and the flag, stops the timer
     * and the recording, then moves to state 3 so the retake and use choices show.
     */
    public void stopTimer() {
        canSendSms = true;
        timeCount = 11;
        timer.cancel();
        timer.purge();
        photoManager.stopRecord();
        state = 3;
        setViewIsVisible();
    }

    @Override
    public void onClick(View v) {
        // Set before the switch so every case sees the same directory, the public Movies folder
        // plus "MediaApp".
        videoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath() + File.separator + "MediaApp";
        switch (v.getId()) {
            case R.id.media_flash1:
                // Without a flash, a toast shows and the flash setting stays as it was.
                if (!MediaTools.checkFlash(this)) {
                    showToast("没有闪光灯");
                    break;
                }
                photoManager.setIsFlash(!photoManager.isFlash());
                // The icon is chosen after the toggle, so it shows the new flash state.
                btFlash.setBackgroundDrawable(getResources().getDrawable(
                        photoManager.isFlash() ? R.mipmap.media_flash_on
                                : R.mipmap.media_flash_off));
                break;
            case R.id.media_operation1:
                state = 1;
                setViewIsVisible();
                // File name is "VID_", then the local time as yyyyMMdd_HHmmss, then ".mp4".
                name = "VID_"
                        + new SimpleDateFormat("yyyyMMdd_HHmmss")
                        .format(new Date()) + ".mp4";
                startTimer();
                break;
            case R.id.media_type1:
                stopTimer();
                break;
            case R.id.media_front1:
                photoManager.setIsFront(!photoManager.isFront());
                break;
            case R.id.textView_close1:
                state = 4;
                stopMedia();
                break;
            case R.id.textView_cl1:
                // Retake: state 2, the preview restarts and the record and close buttons come
                // back.
                state = 2;
                photoManager.onRestart();
                setViewIsVisible();
                break;
            case R.id.textView_used1:
                state = 5;
                stopMedia();
                break;
        }

    }


    /**
     * State 4 (close) always gives RESULT_FALSE with empty "path1" and "name1". State 5 (use)
     * gives RESULT_OK with path1 set to the directory, a separator and the name, unless either
     * part is null, in which case it gives the same result as close. finish runs in every case.
     */
    private void stopMedia() {
        backIntent = new Intent();
        backBundle = new Bundle();
        if (state == 4) {
            backBundle.putString("path1", "");
            backBundle.putString("name1", "");
            backIntent.putExtras(backBundle);
            setResult(RESULT_FALSE, backIntent);
        } else if (state == 5) {
            if (videoPath != null && name != null) {
                String paths = videoPath + File.separator + name;
                backBundle.putString("path1", paths);
                backBundle.putString("name1", name);
                backIntent.putExtras(backBundle);
                setResult(RESULT_OK, backIntent);
            } else {
                backBundle.putString("path1", "");
                backBundle.putString("name1", "");
                backIntent.putExtras(backBundle);
                setResult(RESULT_FALSE, backIntent);
            }
        }
        finish();
    }

    /**
     * One Toast is reused, so a new message replaces the one showing rather than waiting behind
     * it.
     */
    private void showToast(String msg) {
        if (toast == null) {
            // a Toast built with makeText has the text view that setText needs
            toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setText(msg);
        toast.show();
    }

}
