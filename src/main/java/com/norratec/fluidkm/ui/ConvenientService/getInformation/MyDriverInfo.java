/*
 * Reads driver details cached in the private "driverInfo" SharedPreferences file, each static
 * getter taking an Activity only to open that file. Every string getter follows one pattern: read
 * its key with "" as the default, trim it, and return it only if StrKit calls it not blank,
 * otherwise return "". Once ChangePassWord.editOk clears "driverInfo", every getter here returns
 * "" until the file is written again. getDriverState stands apart as a fixed table of status
 * letters to display labels.
 */
package com.norratec.fluidkm.ui.ConvenientService.getInformation;

import android.app.Activity;
import android.content.SharedPreferences;

import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;

import java.util.HashMap;
import java.util.Map;

public class MyDriverInfo extends BaseActivity {
    public static String getStatus(Activity activity) {
        String status="";
        SharedPreferences sp=activity.getSharedPreferences("driverInfo",MODE_PRIVATE);
        String s = sp.getString("driverInfoStatus","");
        s=s.trim();
        if (StrKit.isNotBlank(s)){
            status=s;
        }
        return status;
    }
    /**
     * Returns the same "driverInfo" file the getters read, so callers can edit it or read keys
     * that have no getter here.
     */
    public static SharedPreferences getDriverSp(Activity activity) {
        return activity.getSharedPreferences("driverInfo",MODE_PRIVATE);
    }
    public static String getEledriverfiles(Activity activity) {
        String dzjsz="";
        SharedPreferences sp=activity.getSharedPreferences("driverInfo",MODE_PRIVATE);
        String s = sp.getString("eledriverfiles","");
        s=s.trim();
        if (StrKit.isNotBlank(s)){
            dzjsz=s;
        }
        return dzjsz;
    }
    public static String getQrcode(Activity activity) {
        String code="";
        SharedPreferences sp=activity.getSharedPreferences("driverInfo",MODE_PRIVATE);
        String s = sp.getString("qrcode","");
        s=s.trim();
        if (StrKit.isNotBlank(s)){
            code=s;
        }
        return code;
    }

    public static String getName(Activity activity) {
        String xm="";
        SharedPreferences sp=activity.getSharedPreferences("driverInfo",MODE_PRIVATE);
        String s = sp.getString("xm","");
        s=s.trim();
        if (StrKit.isNotBlank(s)){
            xm=s;
        }
        return xm;
    }
    public static String getJszh(Activity activity) {
        String jszh="";
        SharedPreferences sp=activity.getSharedPreferences("driverInfo",MODE_PRIVATE);
        String s = sp.getString("jszh","");
        s=s.trim();
        if (StrKit.isNotBlank(s)){
            jszh=s;
        }
        return jszh;
    }
    /**
     * Builds a new map on each call with 19 entries for letters A to U, O and Q absent; looking up
     * any other key, such as "O", yields null.
     */
    public static Map<String,String> getDriverState(){
        Map<String,String> map = new HashMap<String,String>();
        map.put("A", "正常");
        map.put("B", "超分");
        map.put("C", "转出");
        map.put("D", "暂扣");
        map.put("E", "撤销");
        map.put("F", "吊销");
        map.put("G", "注销");
        map.put("H", "违法未处理");
        map.put("I", "事故未处理");
        map.put("J", "停止使用");
        map.put("K", "扣押");
        map.put("L", "锁定");
        map.put("M", "逾期未换证");
        map.put("N", "延期换证");
        map.put("P", "延期体检");
        map.put("R", "注销可恢复");
        map.put("S", "逾期未审验");
        map.put("T", "延期审验");
        map.put("U", "扣留");
        return map;
    }
}
