/*
 * Lists the failures, and the stop of a recording, that MediaManager reports through
 * IMediaCallback.Error: no camera, no front camera, camera or preview failing to open, a photo
 * failing, and a recording failing to start or stopping.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

public enum MediaErrorCode {
    /**
     * 没有摄像头
     * */
    NO_CAMERA,
    /**
     * 没有前置摄像头
     * */
    NO_FRONT_CAMERA,
    /**
     * 打开摄像头失败
     * */
    OPEN_CAMERA_FAIL,
    /**
     * 打开预览界面失败
     * */
    OPEN_PREVIEW_FAIL,
    /**
     * 照相失败
     * */
    TAKEPICTURE_FAIL,
    /**
     * 启动录制视频失败
     * */
    START_RECORD_FAIL,
    /**
     * 停止录制视频
     * */
    STOP_RECORD
}
