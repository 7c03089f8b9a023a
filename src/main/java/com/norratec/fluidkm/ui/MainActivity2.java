/*
 * Main screen: HomeFragment sits in the content area and MenuFragment sits in a left sliding
 * drawer. Events posted on EventBus open, toggle or close that drawer. The activity subscribes in
 * onCreate and unsubscribes in onDestroy. When the window gains focus, it posts the content area's
 * size on the bus. On creation it also fetches a version file on a background thread and passes
 * the parsed JSON through a main-thread Handler to checkUpgrades. There the remote versionCode is
 * compared with the installed one, and an update dialog is shown if the remote one is higher.
 */
package com.norratec.fluidkm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonObjectRequest;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.loveplusplus.update.UpdateDialog;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.Upgrader;
import com.norratec.fluidkm.engine.UpgradeEngine;
import com.norratec.fluidkm.events.HomeMentEvent;
import com.norratec.fluidkm.events.ShowHomeEvent;
import com.norratec.fluidkm.events.UpgradeEvent;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 主页2
 */
public class MainActivity2 extends SlidingFragmentActivity {
    /**
     * Message code that marks the version response in handler.
     */
    private static final int GETCODE = 1;
    private SlidingMenu sm;    //侧滑菜单控制类

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private long exitTime = 0;

    /**
     * Width and height pair posted on EventBus. Subscribers receive it by its type.
     */
    public static class Dimension {
        public int mWidth;
        public int mHeight;
    }

    /**
     * Stays null until the window first gains focus.
     */
    public Dimension dimen3 = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is set, so this call
        // must come before the two layout calls below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // menu_frame and frameContent must exist in these two layouts, otherwise the fragment
        // transactions below fail when they run.
        setBehindContentView(R.layout.home_menu2);
        setContentView(R.layout.main_home2);

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        sm = getSlidingMenu();  //得到SlidingMenu
        //设置左侧滑
        sm.setMode(SlidingMenu.LEFT);
        sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        //设置阴影效果
        sm.setShadowWidth(getResources().getDimensionPixelSize(R.dimen.shadow_width));
        // A fade of 0.35 partly fades the menu as it slides, where 0 would mean no fade and 1 a
        // full fade.
        sm.setFadeDegree(0.35f);
        //设置滑动的屏幕范围，该设置为全屏区域都可以滑动
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

        setHomeFragment();
        setMenuFragment();
        sendRequestGetVersion();
        AccountUtils.updateJPushID();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    //设置主页面
    public void setHomeFragment() {
        BaseFragmentV4 newFragment = new HomeFragment();
        gotoMainFragment(newFragment);
    }

    //设置侧方滑动布局
    public void setMenuFragment() {
        BaseFragmentV4 newFragment = new MenuFragment();
        gotoMenuFragment(newFragment);
    }

    //获得FragmentManager管理类中的Home布局
    private void gotoMainFragment(BaseFragmentV4 newFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameContent, newFragment);
        transaction.commit();
    }

    //设置侧滑菜单布局
    private void gotoMenuFragment(BaseFragmentV4 newFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.menu_frame, newFragment);
        transaction.commit();
    }

    /**
     * -----------------------------------------------监听触发滑动界面事件-----------------------------------
     */
    @Subscribe
    public void onEventMainThread(HomeMentEvent event) {
        // toggle opens the drawer if it is closed and closes it if it is open.
        sm.toggle();
    }

    @Subscribe
    public void onEventMainThread(ShowHomeEvent event) {
        // This event only ever closes the drawer. If the drawer is already closed, nothing
        // happens.
        if (sm.isMenuShowing()) {
            sm.toggle();
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, with exitTime at 0, a press at t=10000
        // shows the toast and sets exitTime to 10000. A press at t=11500 gives a gap of 1500,
        // which is not over 2000, so the app exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // The activity finishes right away through super.onBackPressed(). The thread then
            // waits one second and kills the whole process, which also ends any other activities
            // and services of the app.
            new Thread() {
                public void run() {
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }.start();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every gain of focus, so subscribers may receive the size more than once.
        if (hasFocus) {
            dimen3 = getAreaThree(this);
            EventBus.getDefault().post(dimen3);
        }
    }

    private Dimension getAreaThree(Activity activity) {
        Dimension dimen = new Dimension();
        Rect outRect = new Rect();
        // 测量content区域大小，该区域从系统界面的最顶部(状态栏区域之后)到系统界面底部。不包含底部操作导航栏区域
        activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT)
                .getDrawingRect(outRect);
        dimen.mWidth = outRect.width();
        dimen.mHeight = outRect.height();
        return dimen;
    }

    /**---------------------------------------------------版本检测升级----------------------------------*/
    private void checkUpgrade() {
        UpgradeEngine engine = new UpgradeEngine();
        JsonObjectRequest request = engine.upgradeChecker(getPackageName());
        AppController.getInstance().addToRequestQueue(request, AppController.T);
    }

    /**
     * Only a SUCCEED event with a non-null upgrader whose versionCode is above the installed one
     * shows the dialog. Every other case is ignored.
     */
    @Subscribe
    public void onEventMainThread(UpgradeEvent event) {
        switch (event.getEvent()) {
            case SUCCEED:
                final Upgrader upgrader = event.getUpgrader();
                if (null == upgrader) return;
                if (upgrader.getVersionCode() > getLocalVersionCode(this)) {
                    showDialog(this, upgrader.getChangeLog(), upgrader.getAppUrl());
                }
                break;
            default:
                break;
        }
    }

    private void showDialog(Context context, String content, String apkUrl) {
        UpdateDialog.show(context, content, apkUrl);
    }

    /**
     * Looks up this app's own package entry with flags 0 and returns its versionCode. This is the
     * number that both upgrade paths compare against.
     */
    public int getLocalVersionCode(Context context) {
        PackageInfo pi = null;
        try {
            pi = getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi.versionCode;
    }

    private void sendRequestGetVersion() {
        // Android forbids network calls on the main thread, so the fetch runs on a new thread and
        // hands its result back through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection httpURLConnection = null;
                BufferedReader bf = null;
                try {
                    URL url = new URL(Constants.HOST + "/appWeb/appVersion.txt");
                    httpURLConnection = (HttpURLConnection)url.openConnection();
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setReadTimeout(8000);
                    InputStream in = httpURLConnection.getInputStream();
                    // The response is decoded as GBK, and only its first line is read. That line
                    // must hold a whole JSON object with versionCode, changeLog and appUrl.
                    bf = new BufferedReader(new InputStreamReader(in,"GBK"));
                    String inputLine = bf.readLine();
                    JSONObject json = new JSONObject(inputLine);
                    Message message = new Message();
                    message.what = GETCODE;
                    message.obj = json;
                    // handler was created while the activity was being built on the main thread,
                    // so handleMessage runs there and can show the dialog.
                    handler.sendMessage(message);  //发送消息通知Handler
                }catch(Exception e) {
                    e.printStackTrace();
                } finally {
                    if (bf != null) {
                        try {
                            bf.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
        }).start();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == GETCODE) {
                try {
                    JSONObject json = (JSONObject) msg.obj;
                    // Only a non-empty JSON object is passed on to the version check.
                    if (json.length() > 0 && null != json) {
                        checkUpgrades(json);
                    }
                }catch(Exception e) { e.printStackTrace(); }
            }
        }
    };

    //检测新版本
    private void checkUpgrades(JSONObject json) {
        // versionCode is read as a string and parsed. For example, "13" against an installed 12
        // shows the dialog with changeLog and appUrl. A missing key or a non-numeric value throws,
        // the exception is swallowed, and no dialog is shown.
        try {
            if (json.length() > 0 && null != json) {
                String versionCode = json.getString("versionCode");
                if (Integer.parseInt(versionCode) > getLocalVersionCode(this)) {
                    showDialog(this, json.getString("changeLog"), json.getString("appUrl"));
                }
            }
        } catch (Exception e) {}
    }
}
