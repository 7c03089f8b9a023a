/*
 * Checks whether a URL answers by opening an HTTP connection up to five times, and shows an alert
 * after the fifth failure; isNetwork runs this check against a fixed address.
 */
package com.norratec.fluidkm.ui.ConvenientService.tools;

import android.content.Context;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.base.BaseActivity;

import java.net.HttpURLConnection;
import java.net.URL;

public class URLAvailability extends BaseActivity {
    private static int state = -1;
    private static URL url;
    private static HttpURLConnection con;

    /**
     * Returns the URL once any response code is read, whatever its value, or null for empty input
     * or after five failed attempts; url, con and state are static and shared by every instance.
     */
    public synchronized URL isConnect(String urlStr, Context context) {
        int counts = 0;
        if (urlStr == null || urlStr.length() <= 0) {
            return null;
        }
        while (counts < 5) {
            try {
                url = new URL(urlStr);
                con = (HttpURLConnection) url.openConnection();
                state = con.getResponseCode();
                System.out.println(counts + "= " + state);
            } catch (Exception ex) {
                if (con != null) {
                    con.disconnect();
                    con = null;
                }
                counts++;
                // Only the fifth exception shows the alert; failures on attempts 1 to 5 leave
                // counts at 5, which ends the loop.
                if (counts == 5) {
                    new AlertView("提示", "你的网络不通畅，请稍后再试！", null, new String[]{"确定"}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                        }
                    }).show();
                }
                url = null;/*连接异常时循环继续*/
                continue;
            }
            con.disconnect();
            con = null;
            break;/*访问成功时循环结束*/
        }
        return url;
    }
    public static void isNetwork(Context context) {
        URLAvailability up = new URLAvailability();
        up.isConnect("http://www.baidu.com", context);

    }
}
