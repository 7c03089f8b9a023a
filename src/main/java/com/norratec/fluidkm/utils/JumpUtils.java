package com.norratec.fluidkm.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.bean.CarsIllegal;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.bean.VideoObj;
import com.norratec.fluidkm.events.ShowHomeEvent;
import com.norratec.fluidkm.ui.AboutActivity;
import com.norratec.fluidkm.ui.ChooseCityActivity;
import com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense.MyDriver;
import com.norratec.fluidkm.ui.ConvenientService.faultReport.FaultReportNotice;
import com.norratec.fluidkm.ui.ConvenientService.login.ChangePassWord;
import com.norratec.fluidkm.ui.ConvenientService.login.Login;
import com.norratec.fluidkm.ui.ConvenientService.login.LoginExplainNew;
import com.norratec.fluidkm.ui.ConvenientService.stopCar.StopCar;
import com.norratec.fluidkm.ui.IllegalReporting.WfjbLongin;
import com.norratec.fluidkm.ui.IllegalReporting.WfjbNocice;
import com.norratec.fluidkm.ui.VideoPlay.PlayerActivity;
import com.norratec.fluidkm.ui.WebViewActivity;
import com.norratec.fluidkm.ui.YPYXActivity;
import com.norratec.fluidkm.ui.home1.AddDriverActivity;
import com.norratec.fluidkm.ui.home1.CarAndLicenseQueryActivity;
import com.norratec.fluidkm.ui.home1.CheckIllegalActivity;
import com.norratec.fluidkm.ui.home1.MyCarListActivity;
import com.norratec.fluidkm.ui.home1.ViolationInquiryActivity;
import com.norratec.fluidkm.ui.home1.jgdt.HomeJGDTActivity;
import com.norratec.fluidkm.ui.learningVideo.HealthReportActivity;
import com.norratec.fluidkm.ui.learningVideo.LearnGuiZeActivity;
import com.norratec.fluidkm.ui.learningVideo.LearnIndexActivity;
import com.norratec.fluidkm.ui.learningVideo.PlayAndCamera;
import com.norratec.fluidkm.ui.learningVideo.StartLearnCheckActivity;
import com.norratec.fluidkm.ui.map.LocationSourceActivity;
import com.norratec.fluidkm.ui.map.MapActivity;
import com.norratec.fluidkm.ui.message.MessageActivity;
import com.norratec.fluidkm.ui.traffic.TrafficActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Static navigation helpers. Each jump method starts one screen from the given activity, and some
 * first check login, network or camera access.
 */
public class JumpUtils extends Activity{
    private static Activity activitys;
    private static final int REQUEST_CODE = 1;

    /**
     * 交管动态
     *
     * @param activity
     */
    public static void jumpJGDT(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, HomeJGDTActivity.class);
            activity.startActivity(intent);
        }
    }
    /**
     * 违章查询
     *
     * @param activity
     */
    public static void jumpWZCL(Activity activity) {
        if (activity != null) {
            // Without a logged-in user, isLogain shows the login prompt and nothing is opened
            // here.
            if(isLogain(activity))
            {
                Intent intent = new Intent();
                intent.setClass(activity, ViolationInquiryActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 判断是否登入，如果没有登入跳转登入界面
     *
     * @return
     */
    public static boolean isLogain(final Activity activity) {
        // The dialog is asynchronous, so this returns false at once while the prompt is still on
        // screen. Callers must not wait for the user's choice.
        UserInfo userInfo = AccountUtils.getLoginUser();
        boolean result = true;
        if (userInfo == null) {
            new AlertView("提示", "请先登录帐号", "取消", new String[]{"确定"},
                    null, activity, AlertView.Style.Alert, new OnItemClickListener(){
                public void onItemClick(Object o,int position){
                    // Only the 确定 button, at position 0, opens the login screen. 取消 just closes
                    // the dialog.
                    if(position==0)
                    {
                        jumpLogin(activity);
                    }
                }
            }).show();
            result = false;
            // Every failed check posts ShowHomeEvent, even if the user later logs in from the
            // prompt.
            EventBus.getDefault().post(new ShowHomeEvent());
        }
        return result;
    }

    /**
     * Same login test as isLogain, but silent: no dialog and no ShowHomeEvent.
     */
    public static boolean isLogainWfjb(final Activity activity) {
        UserInfo userInfo = AccountUtils.getLoginUser();

        if(userInfo==null) return false;
            return true;
    }

    /**
     * 判断是否绑定驾驶证，如果没有设置驾驶证，跳转驾驶证绑定页面
     *
     * @return
     */
    public static boolean isLicenceBind(final Activity activity,boolean isAlertShow) {
        UserInfo user = AccountUtils.getLoginUser();
        boolean result = true;
        // Both "no user" and "empty drive id" count as unbound.
        if (user == null || user.getDriveId().equals("")) {
            // isAlertShow chooses between asking first and jumping straight to the add-driver
            // page.
            if(isAlertShow)
            {
                new AlertView("提示", "请先完善驾驶证信息", null, new String[]{"确定"},
                        null, activity, AlertView.Style.Alert, new OnItemClickListener(){
                    public void onItemClick(Object o,int position){
                        // jumpAddDriver runs its own login check. With no user logged in, the
                        // login prompt appears instead of the add-driver page.
                        jumpAddDriver(activity);
                    }
                }).show();
            }
            else
            {
                jumpAddDriver(activity);
            }

            // This returns false even when the add-driver page has just been opened, so the
            // caller's action stops here either way.
            result = false;
            EventBus.getDefault().post(new ShowHomeEvent());
        }
        return result;
    }

    /**
     * 跳转我的车辆
     *
     * @param activity
     */
    public static void jumpWDCL(Activity activity) {
        if (activity != null) {
            if (isLogain(activity)) {
                Intent intent = new Intent();
                intent.setClass(activity, MyCarListActivity.class);
                activity.startActivity(intent);
            }
        }
    }
    /**
     * 学习资讯
     *
     * @param activity
     */
    public static void jumpSYXX(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, LearnIndexActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 车驾查询
     *
     * @param activity
     */
    public static void jumpCJCX(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, CarAndLicenseQueryActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 跳转地图
     *
     * @param activity
     */
    public static void jumpMap(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, MapActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 跳转地图2
     *
     * @param activity
     */
    public static void jumpMap2(Activity activity, boolean iswifi) {
        if (activity != null) {
            // The network is checked before anything is opened. The dialog's button only closes
            // it.
            if(!iswifi)
            {
                new AlertView("提示", "你的网络不通畅\n\n请稍后再进行操作!", null, new String[]{"我知道了"},
                        null, activity, AlertView.Style.Alert, new OnItemClickListener(){
                    public void onItemClick(Object o,int position){

                    }
                }).show();
                return;
            }
            Intent intent = new Intent();
            intent.setClass(activity, LocationSourceActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 跳转登录
     *
     * @param activity
     */
    public static void jumpLogin(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, Login.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 跳转添加驾驶证页面
     *
     * @param activity
     */
    public static void jumpAddDriver(Activity activity) {
        if (activity != null) {
            if (isLogain(activity)) {
                Intent intent = new Intent();
                intent.setClass(activity, AddDriverActivity.class);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 跳转驾驶证信息
     *
     * @param activity
     */
    public static void jumpMyDriverLicence(Activity activity) {
        if (activity != null) {
            if (isLogain(activity)) {
                Intent intent = new Intent();
                intent.setClass(activity, MyDriver.class);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 跳转修改密码
     *
     * @param activity
     */
    public static void jumpChangePWD(Activity activity) {
        if (activity != null) {
            if (isLogain(activity)) {
                Intent intent = new Intent();
                intent.setClass(activity, ChangePassWord.class);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 跳转去关于
     *
     * @param activity
     */
    public static void jumpAbout(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, AboutActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * @param activity
     */
    public static void jumpYPYX(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, YPYXActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 法学宣传栏目
     *
     * @param activity
     */
    public static void jumpFXHD(Activity activity) {
        if (activity != null) {
            // jumpWebView does not check for null itself, so the check is made here before the
            // call.
            jumpWebView(activity, Constants.HOST + "/html/main/fxhd.html");
        }
    }

    /**
     * 打开网页
     *
     * @param activity
     */
    public static void jumpWebView(Activity activity, String url) {
        // activity must be non-null. The page address travels as the "url" extra.
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * 跳转到交通标志
     *
     * @param activity
     */
    public static void jumpTraffic(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, TrafficActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到有关规则
     *
     * @param activity
     */
    public static void jumpSYXX_GUI_ZE(Context activity,boolean isShowBtn) {
        Intent intent = new Intent();
        // The extra is set before the target class, so the order of these two calls does not
        // matter.
        intent.putExtra("showButton",isShowBtn);
        intent.setClass(activity, LearnGuiZeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到切换地区
     *
     * @param activity
     */
    public static void jumpSwitchArea(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ChooseCityActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到视频播放
     *
     * @param activity
     * @param url
     */
    public static void jumpPlayerActivity(Context activity, String url) {
        // Context may be a non-Activity context. NEW_TASK lets startActivity work from it.
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * @param itemData
     */
    public static void jumpCheckIllegal(CarsIllegal itemData) {

        // Uses the application instance, so no caller activity is needed. itemData goes under the
        // "carsIllegal" extra.
        AppController context = AppController.getInstance();
        Intent intent = new Intent(context, CheckIllegalActivity.class);
        intent.putExtra("carsIllegal", itemData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void jumpStartLearnCheck(Activity activity) {
        Intent intent = new Intent(activity, StartLearnCheckActivity.class);
        activity.startActivity(intent);
    }

    public static void jumpHealthReport(Activity activity) {
        Intent intent = new Intent(activity, HealthReportActivity.class);
        activity.startActivity(intent);
    }

    /**
     * @param activity
     * @param iswifi   网络是否连接
     */
    public static void jumpFJCW(FragmentActivity activity, boolean iswifi) {
        if (activity != null) {
            if(!iswifi)
            {
                new AlertView("提示", "你的网络不通畅\n\n请稍后再进行操作!", null, new String[]{"我知道了"},
                        null, activity, AlertView.Style.Alert, new OnItemClickListener(){
                    public void onItemClick(Object o,int position){

                    }
                }).show();
            }
            else if (!isLogainWfjb(activity)) {
                activity.startActivity(new Intent(activity, WfjbLongin.class));
            }
            else {
                {
                    // Camera access is probed only after login succeeds, so logged-out users never
                    // trigger the probe.
                    if(!isCameraCanUse(activity))
                    {
                        new AlertView("提示", "未获得摄像头使用授权\n\n请在手机设置中开启app的相机权限", null, new String[]{"知道了"},
                                null, activity, AlertView.Style.Alert, new OnItemClickListener(){
                            public void onItemClick(Object o,int position){

                            }
                        }).show();
                        return;
                    }
                    Intent intent = new Intent(activity, WfjbNocice.class);
                    activity.startActivity(intent);
                }

            }
        }
    }

    /**
     * 跳转到帮助
     *
     * @param activity
     */
    public static void jumpHelp(Activity activity) {
        jumpWebView(activity, Constants.HOST + "/html/main/help/list.html");
    }

    /**
     * 跳转到消息列表
     *
     * @param activity
     */
    public static void jumpMessageView(Context activity) {
        Intent intent = new Intent(activity, MessageActivity.class);
        // setFlags replaces all flags. CLEAR_TOP drops activities above an existing
        // MessageActivity, and NEW_TASK allows a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 跳转到播放和培训
     *
     * @param activity
     */
    public static void jumpPlayAndCamera(Activity activity, VideoObj obj) {
        Intent intent = new Intent();
        intent.putExtra("video", obj);
        intent.setClass(activity, PlayAndCamera.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转到考试页面，需已登录
     *
     * @param activity
     */
    public static void jumpGotoExam(Activity activity) {
        UserInfo user = AccountUtils.getLoginUser();

        // Without a login this silently does nothing: no prompt and no ShowHomeEvent, unlike
        // isLogain.
        if (user != null) {
            Intent intent = new Intent();
            intent.setClass(activity, WebViewActivity.class);
            // The auth key is appended as a query parameter to Constants.GO_TO_EXAM.
            intent.putExtra("url", Constants.GO_TO_EXAM + "?authKey=" + user.getAuthKey());
            activity.startActivity(intent);
        }
    }

    /**
     * Probes access by really opening the camera. Any failure, including a missing permission,
     * makes this return false.
     */
    public static boolean isCameraCanUse(Activity activity)
    {
        Camera mCamera = null;
        boolean canUse = true;
        try {
            // Camera.open() returns null on devices without a back-facing camera. The following
            // getParameters call then throws and is caught as "cannot use".
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        // The camera must be released, or later screens that need it cannot open it.
        if (mCamera != null)
        {
            mCamera.release();
        }
        return canUse;
    }
    public static boolean isGPSUse(Activity activity)
    {
        LocationManager locationManager
                = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough: true if GPS or network location is enabled.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
    public static final void openGPS(Context context) {
        Intent GPSIntent = new Intent();
        GPSIntent.setClassName("com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider");
        GPSIntent.addCategory("android.intent.category.ALTERNATIVE");
        GPSIntent.setData(Uri.parse("custom:3"));
        try {
            ToastUtils.showToast("ok");
            // send() throws CanceledException if the PendingIntent was cancelled. It is only
            // logged here.
            PendingIntent.getBroadcast(context, 0, GPSIntent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
    public static boolean isGPSCanUse(Activity activity)
    {
        Camera mCamera = null;
        boolean canUse = true;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        if (mCamera != null)
        {
            mCamera.release();
        }
        return canUse;
    }

    /**
     * Order of checks: login, then camera access, then network. Each failure stops before
     * FaultReportNotice opens.
     */
    public static void jumpGZSB(Activity activity, boolean iswifi)
    {
        if (activity != null) {
            if (isLogain(activity)) {
                if(!isCameraCanUse(activity))
                {
                    new AlertView("提示", "未获得摄像头使用授权\n\n请在手机设置中开启app的相机权限", null, new String[]{"知道了"},
                            null, activity, AlertView.Style.Alert, new OnItemClickListener(){
                        public void onItemClick(Object o,int position){

                        }
                    }).show();
                    return;
                }
                if(!iswifi)
                {
                    new AlertView("提示", "你的网络不通畅\n\n请稍后再进行操作!", null, new String[]{"我知道了"},
                            null, activity, AlertView.Style.Alert, new OnItemClickListener(){
                        public void onItemClick(Object o,int position){

                        }
                    }).show();
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(activity, FaultReportNotice.class);
                activity.startActivity(intent);
            }
        }
    }

    public static void jumpDLSM(Activity activity)
    {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, LoginExplainNew.class);
            activity.startActivity(intent);
        }
    }


    public static void jumpTCBW(Activity activity)
    {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, StopCar.class);
            // StopCar receives its page address through the "url" extra, like WebViewActivity.
            intent.putExtra("url", Constants.HOST + "/appWeb/new_file.html");
            activity.startActivity(intent);
        }
    }
}
