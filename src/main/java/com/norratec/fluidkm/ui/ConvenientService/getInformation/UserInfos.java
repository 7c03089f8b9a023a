/*
 * Exposes fields of the logged-in account held by AccountUtils. isLogin reports whether
 * AccountUtils.getLoginUser returns a user. Each string getter reads one field of that user, trims
 * it, and returns "" when there is no user or when StrKit finds the trimmed value blank.
 * getErrorMsg supplies the text Login shows after a failed login.
 */
package com.norratec.fluidkm.ui.ConvenientService.getInformation;

import android.app.Activity;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.AccountUtils;

public class UserInfos extends BaseActivity {
    /**
     * The result depends only on AccountUtils, never on the activity passed in.
     */
    public static boolean isLogin(Activity activity) {
        UserInfo loginUser = AccountUtils.getLoginUser();
        if (loginUser==null) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * A user whose session id is "  " trims to "" and yields "", the same result as having no
     * logged-in user, so callers cannot tell those two cases apart by the return value alone.
     */
    public static String getSessionId(Activity activity) {
        String sessionId="";
        UserInfo loginUser = AccountUtils.getLoginUser();
        if (loginUser!=null) {
            sessionId=loginUser.getSessionId();
            sessionId=sessionId.trim();
            if (StrKit.isNotBlank(sessionId)) {
                return sessionId;
            } else {
                sessionId="";
            }
        } else {
            sessionId="";
        }
        return sessionId;
    }
    public static String getUserName(Activity activity) {
        String userName="";
        UserInfo loginUser = AccountUtils.getLoginUser();
        if (loginUser!=null) {
            userName=loginUser.getUserName();
            userName=userName.trim();
            if (StrKit.isNotBlank(userName)) {
                return userName;
            } else {
                userName="";
            }
        } else {
            userName="";
        }
        return userName;
    }
    public static String getPwd(Activity activity) {
        String pwd="";
        UserInfo loginUser = AccountUtils.getLoginUser();
        if (loginUser!=null) {
            pwd=loginUser.getPassword();
            pwd=pwd.trim();
            if (StrKit.isNotBlank(pwd)) {
                return pwd;
            } else {
                pwd="";
            }
        } else {
            pwd="";
        }
        return pwd;
    }
    public static String getDriver(Activity activity) {
        String driveId="";
        UserInfo loginUser = AccountUtils.getLoginUser();
        if (loginUser!=null) {
            driveId=loginUser.getDriveId();
            driveId=driveId.trim();
            if (StrKit.isNotBlank(driveId)) {
                return driveId;
            } else {
                driveId="";
            }
        } else {
            driveId="";
        }
        return driveId;
    }
    public static String getPhone(Activity activity) {
        String phone="";
        UserInfo loginUser = AccountUtils.getLoginUser();
        if (loginUser!=null) {
            phone=loginUser.getPhone();
            phone=phone.trim();
            if (StrKit.isNotBlank(phone)) {
                return phone;
            } else {
                phone="";
            }
        } else {
            phone="";
        }
        return phone;
    }
    /**
     * With no Activity there is no Context to resolve R.string.errorMsg, so a fixed message is
     * returned; with one, the resource text is used.
     */
    public static String getErrorMsg(Activity activity) {
        if (activity==null) {
            return "异常信息：调用接口出错,请稍后再试!";
        } else {
            return activity.getString(R.string.errorMsg);
        }
    }
}
