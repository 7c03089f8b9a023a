package com.norratec.fluidkm.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.github.johnpersano.supertoasts.SuperToast;
import com.norratec.fluidkm.AppController;

/**
 * Toast工具类
 *
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so showToast can be called from any thread and the toast is still
     * shown on the UI thread.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            String text = (String) msg.obj;
            // Uses the application context, so toasts do not depend on an activity. Duration is
            // 3500 ms.
            SuperToast.create(AppController.getInstance(), text,
                    3500).show();
        }
    };

    public static void showToast(String text) {
        mHandler.sendMessage(mHandler.obtainMessage(0, 0, 0, text));
    }

    public static void showToast(int id) {
        // The string resource is resolved on the calling thread, before the message is posted.
        mHandler.sendMessage(mHandler.obtainMessage(0, 0, 0, AppController.getInstance()
                .getString(id)));
    }
}
