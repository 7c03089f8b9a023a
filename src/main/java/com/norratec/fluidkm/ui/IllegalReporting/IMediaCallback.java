/*
 * Callback that FullscreenActivity sets on MediaManager to receive photo results, recording stops
 * and error codes.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

/**
 * 回调（照相和录制视屏）
 */
public interface IMediaCallback {

    void takePicture(String path, String fileName);//照相回调

    void recordStop();//停止录制视屏回调

    void Error(MediaErrorCode errorCode);//错误回调


}
