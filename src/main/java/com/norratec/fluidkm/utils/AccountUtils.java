package com.norratec.fluidkm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.ui.ConvenientService.login.Login;

/**
 * The login user. It lives in the "userInfo" preferences: the whole UserInfo as JSON under "user",
 * plus sessionId, password and userName, which screens read from that file directly. Clearing the
 * file (logout, password change) therefore also logs the user out.
 */
public class AccountUtils {

    private static final String PREFS = "userInfo";
    private static final String KEY_USER = "user";

    private static SharedPreferences prefs() {
        return AppController.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A fresh copy of the login user, or null when logged out.
     */
    public static UserInfo getLoginUser() {
        String json = prefs().getString(KEY_USER, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, UserInfo.class);
    }

    public static void saveUserInfoInLocal(UserInfo user) {
        prefs().edit()
                .putString(KEY_USER, JSON.toJSONString(user))
                .putString("sessionId", user.getSessionId())
                .putString("password", user.getPassword())
                .putString("userName", user.getUserName())
                .commit();
    }

    public static void loginOut() {
        prefs().edit().clear().commit();
    }

    public static void gotoLogin(Activity activity) {
        activity.startActivity(new Intent(activity, Login.class));
    }

    /**
     * Binds (or with "" unbinds) the driving licence number of the login user and its record
     * number, which violation handling sends as dabh.
     */
    public static void updateDriver(String jszh, String record) {
        UserInfo user = getLoginUser();
        if (user != null) {
            user.setDriveId(jszh);
            user.setDriveRecord(record);
            saveUserInfoInLocal(user);
        }
    }

    public static void updateNickName(String nickName) {
        UserInfo user = getLoginUser();
        if (user != null) {
            user.setNickName(nickName);
            saveUserInfoInLocal(user);
        }
    }

    /**
     * Would report this device's push registration id for the login user (AccountEngine
     * usersDevices). This build has no push service, so there is no id to report.
     */
    public static void updateJPushID() {
    }
}
