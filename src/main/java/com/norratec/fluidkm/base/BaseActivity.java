package com.norratec.fluidkm.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.alertview.AlertView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.events.AlertEvent;
import com.norratec.fluidkm.view.LoadDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base for activities. It logs lifecycle callbacks, offers alert and loading helpers, and handles
 * AlertEvent.
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * Runtime subclass's simple name, used as the log tag.
     */
    public final String T = getClass().getSimpleName();


    /**
     * Backs showLoad2/hideLoad2 only. It is independent of dialog below.
     */
    private KProgressHUD progressHud;
/**
 * Non-null exactly while showLoad/showLoad3 has a dialog up. hideLoad resets it.
 */
LoadDialog  dialog = null;

    /**
     * Closes the LoadDialog first so it does not cover the alert. The single confirm button just
     * dismisses.
     */
    public void showToast(String alertstr){
        hideLoad();
        AlertView alertView=new AlertView("提示", alertstr, null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

            }
        });
        alertView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(T, "onDestroy");
    }

    @Override
    public AppController getApplicationContext() {
        return (AppController) super.getApplicationContext();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e(T, "onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(T, "onResume");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(T, "onNewIntent");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(T, "onCreate");
    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.e(T, "onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(T, "onStop");
    }



    public void showLoad2() {
        // A new HUD is built only when none is showing, so repeated calls don't stack spinners.
        if (progressHud == null || !progressHud.isShowing()) {
            progressHud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0f)
                    .show();
        }


    }


    public void hideLoad2(){
        if(progressHud!=null) progressHud.dismiss();
    }

    public void showLoad() {
        // While dialog is set, further calls do nothing until hideLoad clears it.
        if(dialog==null) {
            dialog = new LoadDialog();
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "");
        }
    }


    /**
     * Behaves the same as showLoad.
     */
    public void showLoad3() {
        if(dialog==null) {
            dialog = new LoadDialog();
            dialog.setCancelable(false);
            dialog.show(getSupportFragmentManager(), "");
        }
    }


    public void hideLoad(){
        if(dialog!=null){
            dialog.dismissAllowingStateLoss();
            // Dropping the reference lets the next showLoad create a fresh dialog.
            dialog=null;
        }
    }

    public void hideKeyboard(View view) {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),
                0);
    }

    /**
     * Inner class, so every task holds a reference to this activity.
     */
    public  abstract class MyHttpTask<Params> extends AsyncTask<Params, Void, Object> {
        protected MyHttpTask() {
        }

        /**
         * Forwards to execute. AsyncTask requires the main thread and allows one run per instance.
         */
        public final AsyncTask<Params, Void, Object> executeProxy(Params... params) {
            return execute(params);
        }
    }


    @Subscribe
    public void onEventMainThread(final AlertEvent event) {
        // Empty messages are ignored. Only the activity on top shows the alert, so several
        // registered activities don't each pop one.
        if(event.getMsg()!=null &&!event.getMsg().equals("")&&isForeground(AppController.getInstance(),getClass().getName())) {
            AlertView alertView = new AlertView("提示", event.getMsg(), null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {

                }
            });
            alertView.show();
        }
    }

    /**
     * Returns false on null context or empty name. It checks the top activity of the most recent
     * task only.
     */
    private boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }


}
