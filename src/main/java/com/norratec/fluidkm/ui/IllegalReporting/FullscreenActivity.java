/*
 * Camera capture screen whose mode comes from the "types" intent extra, which must be present
 * because it is compared without a null check. In "wfjb" mode the screen collects three photos
 * into slots 1 to 3; in "MoveCar", "FaultReport" and "applyDriverCard" modes it keeps one photo in
 * slot 1. onClick drives MediaManager, which reports each capture through the IMediaCallback set
 * in setupView, and that callback files the path and name into the slot given by count. stopCamaer
 * then returns the filled slots as intent extras with RESULT_OK, or returns RESULT_FALSE, and
 * finishes.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 照相采集界面
 */
public class FullscreenActivity extends Activity implements View.OnClickListener {
    /**
     * Equal to Activity.RESULT_CANCELED (0); sent when the user closes the screen or a required
     * photo is missing.
     */
    public static final int RESULT_FALSE = 0;//返回0

    private SurfaceView surfaceView;
    private Button bt_operation;
    private Button btCamera;
    private Button btFrontCamera;
    private Button btFlash;
    private Button tvClose;
    private Button tvRestart;
    private Button tvUsed;
    private ImageView media_pic;
    private ImageView media_pic2;
    private ImageView media_pic3;
    /**
     * Slots for up to three photos, each stored as folder plus file name; null means the slot was
     * never filled, an empty string means the capture failed, and stopCamaer rejects both.
     */
    private String name1 = null;
    private String path1 = null;
    private String name2 = null;
    private String path2 = null;
    private String name3 = null;
    private String path3 = null;
    private Toast toast;
    private Intent backIntent;
    private Bundle backBundle;
    private String name;//照片名称
    private String videoPath;//视屏保存路径
    private String photoPath;//照片保存路径
    private TextView tvTitle;
    private MediaManager photoManager;//照相
    /**
     * Last control action: 1 shoot, 2 retake, 3 close, 4 use; setViewIsVisible and stopCamaer
     * branch on it.
     */
    private int state = 0;
    /**
     * Number of shutter presses, raised before each capture, so it is the 1-based slot of the
     * photo being taken; it is never lowered.
     */
    private int count = 0;

    private Handler handler = new Handler();

    private FullscreenActivity me;

    private String types = "";//区分调用来源

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        types = getIntent().getStringExtra("types");
        initView();
        setupView();
        me = this;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler = null;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private void initView() {
        surfaceView = (SurfaceView) findViewById(R.id.media_preview);
        bt_operation = (Button) findViewById(R.id.media_operation);
        btFrontCamera = (Button) findViewById(R.id.media_front);
        btFlash = (Button) findViewById(R.id.media_flash);
        tvTitle = (TextView) findViewById(R.id.media_title);
        tvClose = (Button) findViewById(R.id.textView_close);
        tvRestart = (Button) findViewById(R.id.textView_cp);
        tvUsed = (Button) findViewById(R.id.textView_ok);
        media_pic = (ImageView) findViewById(R.id.media_pic);
        media_pic2 = (ImageView) findViewById(R.id.media_pic2);
        media_pic3 = (ImageView) findViewById(R.id.media_pic3);

        bt_operation.setOnClickListener(this);
        btFrontCamera.setOnClickListener(this);
        btFlash.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvRestart.setOnClickListener(this);
        tvUsed.setOnClickListener(this);

        // Non-"wfjb" modes show the title, while "wfjb" mode shows the use button from the start
        // instead of after a shot.
        if (!types.equals("wfjb")) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvUsed.setVisibility(View.VISIBLE);
        }
    }

    private void setupView() {
        photoManager = new MediaManager(getApplicationContext(), surfaceView);
        // Each listed error code maps to a toast; a failed recording start also refreshes the
        // controls through setViewIsVisible.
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
                    case START_RECORD_FAIL:
                        showToast("启动录制视频失败");
                        setViewIsVisible();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void takePicture(String path, String name) {
                if (types.equals("wfjb")) {//违法举报
                    if ((path != null) && (name != null)) {

                        // count was raised in onClick before the capture was requested, so, for
                        // example, the second shutter press fills media_pic2, path2 and name2.
                        if (count == 1) {
                            media_pic.setImageURI(Uri.fromFile(new File(path, name)));
                            path1 = path;
                            name1 = name;
                        } else if (count == 2) {
                            media_pic2.setImageURI(Uri.fromFile(new File(path, name)));
                            path2 = path;
                            name2 = name;
                        } else if (count == 3) {
                            media_pic3.setImageURI(Uri.fromFile(new File(path, name)));
                            path3 = path;
                            name3 = name;
                        }
                    } else {//拍摄不成功
                        // A failed capture stores empty strings rather than null, and stopCamaer
                        // still treats them as a missing photo.
                        if (count == 1) {
                            path1 = "";
                            name1 = "";
                        } else if (count == 2) {
                            path2 = "";
                            name2 = "";
                        } else if (count == 3) {
                            path3 = "";
                            name3 = "";
                        }
                    }
                }
                // Single-photo modes always use slot 1, so each new shot replaces the previous
                // one.
                if (types.equals("MoveCar") || types.equals("FaultReport") || types.equals("applyDriverCard")) {//挪车功能，故障举报，添加司机卡
                    if ((path != null) && (name != null)) {
                        path1 = path;
                        name1 = name;
                    } else {
                        path1 = "";
                        name1 = "";
                    }
                }
            }

            @Override
            public void recordStop() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the screen leaves the foreground.
        photoManager.release();

    }

    /**
     * Toggles controls after an action. In single-photo modes, state 1 swaps shutter and close for
     * retake and use, and state 2 swaps them back. In "wfjb" mode it only reveals the thumbnail
     * for slot count.
     */
    private void setViewIsVisible() {
        if (!types.equals("wfjb")) {
            if (state == 1) {
                tvClose.setVisibility(View.INVISIBLE);
                tvRestart.setVisibility(View.VISIBLE);
                bt_operation.setVisibility(View.INVISIBLE);
                tvUsed.setVisibility(View.VISIBLE);
            }
            if (state == 2) {
                tvClose.setVisibility(View.VISIBLE);
                tvRestart.setVisibility(View.INVISIBLE);
                bt_operation.setVisibility(View.VISIBLE);
                tvUsed.setVisibility(View.INVISIBLE);
            }
        } else {
            if (count == 1) {
                media_pic.setVisibility(View.VISIBLE);
            } else if (count == 2) {
                media_pic2.setVisibility(View.VISIBLE);
            } else if (count == 3) {
                media_pic3.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Recomputed on every click as the public Pictures folder plus a "yyyyMMdd_HHmmss"
        // timestamp and "Media", so each capture goes into a folder named for the second of the
        // click.
        photoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()
                + File.separator + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "Media";

        switch (v.getId()) {
            case R.id.media_operation:
                // count rises on every press, including presses past the third in "wfjb" mode.
                state = 1;
                count++;
                if (types.equals("wfjb")) {//违法举报
                    // Presses one to three take a shot; later presses only show the three-photo
                    // limit alert.
                    if(count<=3){
                        setViewIsVisible();
                        // The file name uses the same second-resolution timestamp as the folder,
                        // as IMG_ plus yyyyMMdd_HHmmss plus .jpg.
                        name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
                        photoManager.tackPicture(photoPath, name,types);//types是确定拍照的是来自举报还是报告故障
                        return;
                    }
                    new AlertView("提示", "最多只能拍摄三张照片", "确定", null, null, me, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {

                        }
                    }).show();
                }
                if (types.equals("MoveCar") || types.equals("FaultReport") || types.equals("applyDriverCard")) {//挪车功能，故障举报,添加司机卡
                    setViewIsVisible();
                    name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
                    photoManager.tackPicture(photoPath, name,types);//types是确定拍照的是来自举报还是报告故障
                    return;
                }
                break;
            case R.id.media_front:// 前后相机切换
                // Flips between the front and back camera and returns before the flash code.
                photoManager.setIsFront(!photoManager.isFront());
                return;
            // Breaks out of the switch to reach the flash toggle below.
            case R.id.media_flash:
                break;
            case R.id.textView_cp://重拍
                state = 2;
                // Resets the preview for another shot; count is left unchanged, so the next
                // shutter press in "wfjb" mode fills the next slot.
                photoManager.onRestart();
                setViewIsVisible();
                return;
            case R.id.textView_ok://使用

                state = 4;
                if (types.equals("MoveCar") || types.equals("FaultReport") || types.equals("applyDriverCard")) {//挪车功能，故障举报,添加司机卡
                    stopCamaer();
                }

                if (types.equals("wfjb")) {//违法举报
                    // count tracks presses, not successful shots, so reaching 3 only lets
                    // stopCamaer run, and stopCamaer still checks that all three slots hold a path
                    // and a name.
                    if (count < 3) {
                        new AlertView("提示", "需要拍摄三张照片", "确定", null, null, me, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {

                            }
                        }).show();
                    } else {
                        stopCamaer();
                    }
                }
                return;
            case R.id.textView_close:
                // Closing returns RESULT_FALSE with an empty bundle in both modes.
                state = 3;
                stopCamaer();
                return;
            default:
                return;
        }
        // 闪光灯切换（拍照键未拍照时也会走到这里）
        if (!MediaTools.checkFlash(this)) {
            showToast("没有闪光灯");//闪光灯
        } else {
            // Toggles the flash and swaps the button icon to match the new setting.
            photoManager.setIsFlash(!photoManager.isFlash());
            btFlash.setBackgroundDrawable(getResources().getDrawable(photoManager.isFlash() ? R.mipmap.media_flash_on : R.mipmap.media_flash_off));
        }
    }

    /**
     * Builds the result and finishes; for types outside both groups no result is set, so the
     * caller receives the default RESULT_CANCELED.
     */
    private void stopCamaer() {
        backIntent = new Intent();
        backBundle = new Bundle();
        if (types.equals("wfjb")) {//违法举报
            if (state == 3) {
                backIntent.putExtras(backBundle);
                setResult(RESULT_FALSE, backIntent);
            } else {
                // All six values must be non-null and non-empty; one failed or missing shot turns
                // the whole result into RESULT_FALSE with no paths.
                if ((path1 != null) && (name1 != null) && (path2 != null) && (name2 != null) && (path3 != null) && (name3 != null)
                        && !path1.isEmpty() && !name1.isEmpty() && !path2.isEmpty() && !name2.isEmpty() && !path3.isEmpty() && !name3.isEmpty()) {
                    backBundle.putString("path1", path1);
                    backBundle.putString("name1", name1);
                    backBundle.putString("path2", path2);
                    backBundle.putString("name2", name2);
                    backBundle.putString("path3", path3);
                    backBundle.putString("name3", name3);

                    backIntent.putExtras(backBundle);
                    setResult(RESULT_OK, backIntent);
                } else {
                    backIntent.putExtras(backBundle);
                    setResult(RESULT_FALSE, backIntent);
                }

            }
        }
        if (types.equals("MoveCar") || types.equals("FaultReport") || types.equals("applyDriverCard")) {//挪车功能，故障举报,添加司机卡
            if (state == 3) {
                backIntent.putExtras(backBundle);
                setResult(RESULT_FALSE, backIntent);
            } else {
                // path1 and name1 go back only when the single slot holds a real capture.
                if ((path1 != null) && (name1 != null) && !path1.isEmpty() && !name1.isEmpty()) {
                    backBundle.putString("path1", path1);
                    backBundle.putString("name1", name1);

                    backIntent.putExtras(backBundle);
                    setResult(RESULT_OK, backIntent);
                } else {
                    backIntent.putExtras(backBundle);
                    setResult(RESULT_FALSE, backIntent);
                }

            }
        }

        finish();
    }


    /**
     * Reuses one Toast so a new message replaces the visible text instead of queuing another;
     * gravity is set only when the Toast is first created.
     */
    private void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.setText(msg);
        toast.show();
    }

}
