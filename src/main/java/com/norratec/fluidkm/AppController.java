package com.norratec.fluidkm;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.bugly.crashreport.inner.InnerAPI;

import in.srain.cube.util.LocalDisplay;

/**
 * The application: one Volley request queue for the whole app, with requests tagged by the
 * screen that queued them so the screen can cancel them when it goes away.
 */
public class AppController extends Application {

    /**
     * Default request tag.
     */
    public static String T = AppController.class.getSimpleName();

    private static AppController instance;

    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        LocalDisplay.init(this);
        // Bugly's context only: CrashReport.initCrashReport would contact Bugly's servers.
        InnerAPI.context = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? AppController.T : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        addToRequestQueue(req, AppController.T);
    }

    public void cancelRequests(String tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
