/*
 * Shows an electronic driver's license screen. onCreate inflates the layout, binds views with
 * ButterKnife and calls setDefault. setDefault fills the text fields from the "driverInfo" shared
 * preferences and starts one background thread per image URL returned by MyDriverInfo. Each thread
 * downloads and decodes a bitmap with getURLimage and posts it to handler, which sets it on the
 * matching ImageView on the thread the handler was built on. The back and close views both finish
 * the activity.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.MyDriverInfo;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 功能描述:电子驾驶证
 */
public class DriverCard extends BaseActivity {

    @BindView(R.id.qrcode)
    ImageView qrcode;//二维码
    @BindView(R.id.dzjsz)
    ImageView dzjsz;//电子驾驶证
    @BindView(R.id.scrq)
    TextView scrq;//生成日期
    @BindView(R.id.jszh)
    TextView jszh;//驾驶证号
    @BindView(R.id.status)
    TextView status;//状态
    @BindView(R.id.xm)
    TextView xm;//姓名
    @BindView(R.id.xb)
    TextView xb;//性别
    @BindView(R.id.dz)
    TextView dz;//地址
    @BindView(R.id.dabh)
    TextView dabh;//档案编号
    @BindView(R.id.zxbh)
    TextView zxbh;//住（驻）编号
    @BindView(R.id.fzjg)
    TextView fzjg;//发证机关(机构代码)
    @BindView(R.id.cclzrq)
    TextView cclzrq;//初次领证(申领)日期
    @BindView(R.id.zjcx)
    TextView zjcx;//准驾车型
    @BindView(R.id.yxrq)
    TextView yxrq;//有效日期（有效期限）

    /**
     * Message.what values that tell handler which ImageView receives the bitmap, so the two must
     * stay distinct.
     */
    private static final int GETQRCODE = 0;
    private static final int GETDZJSZ = 1;
    private String qrcodeUrl, dzjszUrl;
    /**
     * Holds this activity. It is set in onCreate before binding and is null until then.
     */
    private DriverCard me;

    /**
     * The back and close ids both end the activity in the same way; any other id is ignored.
     */
    @OnClick({R.id.go_back, R.id.btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                me.finish();
                break;
            case R.id.btn_close:
                me.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_card);
        me = this;
        // Binding must come before setDefault, which writes to the bound views and would hit null
        // fields otherwise.
        ButterKnife.bind(me);
        setDefault();
    }


    private void setDefault() {
        SharedPreferences driverSp = me.getSharedPreferences("driverInfo", Context.MODE_PRIVATE);
        // Image URLs come from MyDriverInfo, while the text fields below are read straight from
        // this preferences file.
        qrcodeUrl = MyDriverInfo.getQrcode(me);
        dzjszUrl = MyDriverInfo.getEledriverfiles(me);

        // A blank URL starts no download, so that ImageView keeps whatever the layout gives it.
        if (StrKit.isNotBlank(qrcodeUrl)) {
            getQrcodeURL(qrcodeUrl);
        }
        if (StrKit.isNotBlank(dzjszUrl)) {
            getDzjszUrl(dzjszUrl);
        }
        // The text fields are filled only when driverInfoStatus is a non-empty string. With an
        // empty or absent value every TextView keeps its layout text.
        if (!"".equals(driverSp.getString("driverInfoStatus", "")) && driverSp.getString("driverInfoStatus", "") != null) {
            jszh.setText(driverSp.getString("jszh", ""));
            // Maps the stored jszzt code to its display text; a code missing from the map gives
            // null.
            Map<String, String> jszztMap = MyDriverInfo.getDriverState();
            status.setText(jszztMap.get(driverSp.getString("jszzt", "")));
            // The generation date shown is the device's current time when the screen is created,
            // not a stored value. It is formatted as year, month, day, hour, minute and second,
            // each followed by its Chinese unit.
            long time = System.currentTimeMillis();
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
            Date d1 = new Date(time);
            String t1 = format.format(d1);

            String cclzrqStr = driverSp.getString("cclzrq", "").toString();
            String syrqStr = driverSp.getString("syrq", "").toString();
            // cclzrq and syrq must hold at least 10 characters in yyyy?MM?dd form, e.g.
            // "2015-03-08" becomes "2015 年 03 月 08 日". A shorter value, including the empty
            // default, is shown as stored.
            String cclzrqs = cclzrqStr.length() < 10 ? cclzrqStr : cclzrqStr.substring(0, 4) + " 年 " + cclzrqStr.substring(5, 7) + " 月 " + cclzrqStr.substring(8, 10) + " 日";
            String syrqs = syrqStr.length() < 10 ? syrqStr : syrqStr.substring(0, 4) + " 年 " + syrqStr.substring(5, 7) + " 月 " + syrqStr.substring(8, 10) + " 日";

            scrq.setText("生成日期： " + t1);
            xm.setText(driverSp.getString("xm", ""));
            xb.setText(driverSp.getString("xb", ""));
            dz.setText(driverSp.getString("dz", ""));
            dabh.setText(driverSp.getString("dabh", ""));
            zxbh.setText(driverSp.getString("zxbh", ""));
            fzjg.setText(driverSp.getString("fzjg", ""));
            cclzrq.setText(cclzrqs);
            zjcx.setText(driverSp.getString("zjcx", ""));
            yxrq.setText(syrqs);
        }
    }


    /**
     * Built with the no-argument constructor during field initialization, so messages are handled
     * on the thread that created the activity, where views may be touched. A null bitmap from a
     * failed download clears the image.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == GETQRCODE) {
                Bitmap bmp = (Bitmap) msg.obj;
                qrcode.setImageBitmap(bmp);
            }
            if (msg.what == GETDZJSZ) {
                Bitmap bmp = (Bitmap) msg.obj;
                dzjsz.setImageBitmap(bmp);
            }

        }
    };

    /**
     * Runs the download off the calling thread, because Android rejects network access on the main
     * thread. The result, possibly null, comes back through handler.
     */
    private void getQrcodeURL(final String qrcode) {            //获得二维码
        new Thread(new Runnable() {

            @Override
            public void run() {
                Bitmap bmp = getURLimage(qrcode);
                Message message = new Message();
                message.what = GETQRCODE;
                message.obj = bmp;
                handler.sendMessage(message);

            }
        }).start();
    }

    private void getDzjszUrl(final String dzjsz) {            //获得电子驾驶证图片
        new Thread(new Runnable() {

            @Override
            public void run() {
                Bitmap bmp = getURLimage(dzjsz);
                Message message = new Message();
                message.what = GETDZJSZ;
                message.obj = bmp;
                handler.sendMessage(message);

            }
        }).start();
    }

    /**
     * Returns null when the URL is malformed, the connection fails or times out, or the response
     * cannot be decoded as an image. The exception is printed, not thrown.
     */
    public Bitmap getURLimage(String url) {   //从网址下载并解析图片
        Bitmap bmp = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL myurl = new URL(url);
            conn = (HttpURLConnection) myurl.openConnection();
            // Connecting gives up after 6000 ms, and caching is off, so each call fetches the
            // image again.
            conn.setConnectTimeout(6000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.connect();
            is = conn.getInputStream();
            // decodeStream yields null, not an exception, for data that is not a decodable image.
            bmp = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bmp;
    }

}
