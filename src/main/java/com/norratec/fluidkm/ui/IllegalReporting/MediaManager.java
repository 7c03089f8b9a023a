package com.norratec.fluidkm.ui.IllegalReporting;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Camera on a SurfaceView: preview (back or front camera, flash), still pictures written as JPEG
 * files and MP4 recording. The camera is opened when the surface appears or when a picture or a
 * recording is asked for, and released with the surface or by release(). Outcomes go to the
 * IMediaCallback; a missing or failing camera reports Error(...) instead of throwing.
 */
public class MediaManager implements SurfaceHolder.Callback {

    private final SurfaceHolder holder;
    private IMediaCallback callback;
    private Camera camera;
    private MediaRecorder recorder;
    private boolean surfaceReady;
    private boolean isFront;
    private boolean isFlash;

    public MediaManager(Context context, SurfaceView surfaceView) {
        holder = surfaceView.getHolder();
        holder.addCallback(this);
    }

    public void setMediaCallback(IMediaCallback callback) {
        this.callback = callback;
    }

    public boolean isFront() {
        return isFront;
    }

    /**
     * Switches between the back and the front camera. Without a front camera it stays on the back
     * one and reports NO_FRONT_CAMERA.
     */
    public void setIsFront(boolean front) {
        if (front && findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT) < 0) {
            error(MediaErrorCode.NO_FRONT_CAMERA);
            return;
        }
        if (front == isFront) return;
        isFront = front;
        if (camera != null) {
            releaseCamera();
            startPreview();
        }
    }

    public boolean isFlash() {
        return isFlash;
    }

    public void setIsFlash(boolean flash) {
        isFlash = flash;
        applyFlash();
    }

    /**
     * Takes a picture and writes it to dir/name, then calls back takePicture(dir, name). For
     * "wfjb" (three shots in a row) the preview goes on; otherwise it stays on the shot until
     * onRestart().
     */
    public void tackPicture(final String dir, final String name, final String types) {
        if (!openCamera()) return;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    File file = new File(dir, name);
                    try {
                        file.getParentFile().mkdirs();
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            out.write(data);
                        } finally {
                            out.close();
                        }
                    } catch (IOException | RuntimeException e) {
                        error(MediaErrorCode.TAKEPICTURE_FAIL);
                        return;
                    }
                    if ("wfjb".equals(types)) onRestart();
                    if (callback != null) callback.takePicture(dir, name);
                }
            });
        } catch (RuntimeException e) {
            error(MediaErrorCode.TAKEPICTURE_FAIL);
        }
    }

    /**
     * Shows the live preview again after a picture or a recording.
     */
    public void onRestart() {
        startPreview();
    }

    /**
     * Starts recording dir/name as MP4. Calls while a recording runs are ignored.
     */
    public void startRecord(String dir, String name) {
        if (recorder != null || !openCamera()) return;
        try {
            new File(dir).mkdirs();
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(new File(dir, name).getPath());
            recorder.setOrientationHint(isFront ? 270 : 90);
            if (surfaceReady) recorder.setPreviewDisplay(holder.getSurface());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            error(MediaErrorCode.START_RECORD_FAIL);
        }
    }

    /**
     * Stops the running recording and calls back recordStop(); STOP_RECORD if it could not be
     * finished (e.g. stopped right after starting).
     */
    public void stopRecord() {
        if (recorder == null) return;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        releaseRecorder();
        if (!stopped) {
            error(MediaErrorCode.STOP_RECORD);
        } else if (callback != null) {
            callback.recordStop();
        }
    }

    /**
     * Frees the recorder and the camera.
     */
    public void release() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // nothing recorded yet
            }
            releaseRecorder();
        }
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surfaceReady = false;
        release();
    }

    private void startPreview() {
        if (!surfaceReady || !openCamera()) return;
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            error(MediaErrorCode.OPEN_PREVIEW_FAIL);
        }
    }

    /**
     * Opens the chosen camera if it is not open yet; false (after an Error) when there is none.
     */
    private boolean openCamera() {
        if (camera != null) return true;
        try {
            int id = findCamera(isFront ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
            camera = id >= 0 ? Camera.open(id) : Camera.open();
        } catch (RuntimeException e) {
            error(MediaErrorCode.OPEN_CAMERA_FAIL);
            return false;
        }
        if (camera == null) {
            error(MediaErrorCode.NO_CAMERA);
            return false;
        }
        // portrait screen: both cameras' images are turned a quarter (the front one is mirrored)
        camera.setDisplayOrientation(90);
        applyFlash();
        return true;
    }

    private int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return -1;
    }

    private void applyFlash() {
        if (camera == null) return;
        try {
            Camera.Parameters parameters = camera.getParameters();
            String mode = isFlash ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException ignored) {
            // the camera has no adjustable flash
        }
    }

    private void releaseRecorder() {
        if (recorder == null) return;
        recorder.reset();
        recorder.release();
        recorder = null;
        if (camera != null) camera.lock();
    }

    private void releaseCamera() {
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    private void error(MediaErrorCode code) {
        if (callback != null) callback.Error(code);
    }
}
