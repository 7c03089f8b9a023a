/*
 * Shows one vehicle's electronic license card, loading it in three background steps that report
 * back through one shared handler. onCreate sends the session id and the "car_id" extra as a
 * multipart POST on a worker thread. The raw response text comes back to the handler as ELEVEHCLE.
 * The handler peels nested JSON layers and, once every check passes, starts two more threads that
 * download the QR code and license images and fills the text fields. Each bitmap returns as
 * GETQRCODE or GETDZJSZ. Views are only touched inside the handler, which runs on the main thread
 * that built this activity.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.Constants;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;

public class CarLicenseCard extends BaseActivity {
    // handler消息类型
    private static final int GETQRCODE = 0;
    private static final int GETDZJSZ = 1;
    private static final int ELEVEHCLE = 2;
    /**
     * Sent only from the request thread's catch block, with no obj attached; the handler shows the
     * generic error toast for it.
     */
    private static final int ERRORMSG = -1;
    @BindView(R.id.scrq)
    TextView scrq;
    @BindView(R.id.hphm)
    TextView hphm;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.syr)
    TextView syr;
    @BindView(R.id.dz)
    TextView dz;
    @BindView(R.id.cllx)
    TextView cllx;
    @BindView(R.id.syxz)
    TextView syxz;
    @BindView(R.id.ppxh)
    TextView ppxh;
    @BindView(R.id.fdjh)
    TextView fdjh;
    @BindView(R.id.clsbdm)
    TextView clsbdm;
    @BindView(R.id.hdzkrs)
    TextView hdzkrs;
    @BindView(R.id.zzl)
    TextView zzl;
    @BindView(R.id.wxcc)
    TextView wxcc;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.dzxsz)
    ImageView dzxsz;
    @BindView(R.id.syrq)
    TextView syrq;
    @BindView(R.id.qzbfrq)
    TextView qzbfrq;

    /**
     * Set in onCreate before any request starts, so the handler and the ButterKnife binding can
     * use it as the Context and target.
     */
    private CarLicenseCard me;
    /**
     * Each branch tests msg.what on its own, so a message runs at most one branch; messages arrive
     * from three kinds of worker thread in no fixed order.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if(msg.what == GETQRCODE) {//加载二维码
                Bitmap bmp = (Bitmap)msg.obj;
                qrcode.setImageBitmap(bmp);
            }
            if(msg.what == GETDZJSZ) {//加载电子行驶证图片
                Bitmap bmp = (Bitmap)msg.obj;
                dzxsz.setImageBitmap(bmp);
            }
            if(msg.what == ELEVEHCLE) {//按ID查看电子行驶证信息
                // Only the vehicle-info reply hides the indicator shown by showLoad3; image
                // replies never touch it.
                hideLoad();
                try {
                    Map<String,String> maps = JsonUtil.json2Map(msg.obj.toString());
                    // Success needs every layer in turn: rspCode "0", a non-empty rspData with
                    // code "0", a non-blank eleVehicleInfo that parses to a non-empty map, and its
                    // status "1". rspData is read as a string and parsed again. Example: rspCode
                    // "0" with rspData code "1" ends at the fetch-failed toast below.
                    if (StrKit.isEquals(maps.get("rspCode"),"0")){
                        Map<String,String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
                        if (rspDataMap  != null && rspDataMap.size() > 0){
                            if (StrKit.isEquals(rspDataMap.get("code"),"0")){
                                String eleDriverInfo = rspDataMap.get("eleVehicleInfo");
                                String vehicleInfo = rspDataMap.get("vehicleInfo");
                                if (StrKit.isNotBlank(eleDriverInfo)){
                                    Map<String,String> eleDriverInfoMap = JsonUtil.json2Map(eleDriverInfo);
                                    if (eleDriverInfoMap != null && eleDriverInfoMap.size() > 0){
                                        // If status is anything but "1", nothing is loaded and no
                                        // toast appears, so the card stays empty.
                                        if (StrKit.isEquals(eleDriverInfoMap.get("status"),"1")){
                                            // Both downloads start before the text fields are
                                            // filled and run in parallel, so either image may
                                            // appear first.
                                            getQrcodeURL(eleDriverInfoMap.get("qrcode"));//二维码、

                                            getDzjszUrl(eleDriverInfoMap.get("eleVehiclefiles"));

                                            // vehicleInfo may be absent: the images still load and
                                            // the text fields stay empty, without any toast.
                                            if (StrKit.isNotBlank(vehicleInfo)){
                                                Map<String,String> vehicleInfoMap = JsonUtil.json2Map(vehicleInfo);
                                                if (vehicleInfoMap != null && vehicleInfoMap.size() > 0) {
                                                    setDefault(vehicleInfoMap);
                                                }
                                            }
                                        }
                                    }else {
                                        showToast("获取电子行驶证\n" +
                                                "信息失败，请稍后再试！");
                                    }
                                }else {
                                    showToast("获取电子行驶证\n" +
                                            "信息失败，请稍后再试！");
                                }
                            }else {
                                showToast("获取电子行驶证\n" +
                                        "信息失败，请稍后再试！");
                            }
                        }else {
                            showToast(UserInfos.getErrorMsg(me));
                        }
                    }else {
                        showToast(UserInfos.getErrorMsg(me));
                    }
                }catch (Exception e) {
                    showToast(UserInfos.getErrorMsg(me));
                    e.printStackTrace();
                }
            }
            if (msg.what == ERRORMSG){
                showToast(UserInfos.getErrorMsg(me));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_license_card);
        me = this;
        ButterKnife.bind(me);
        Intent getIntent = getIntent();
        // Both values must be non-blank, otherwise no request is made and no loading indicator
        // shows; they are trimmed before sending.
        if (StrKit.isNotBlank(UserInfos.getSessionId(me)) && StrKit.isNotBlank(getIntent.getStringExtra("car_id")))
        {
            showLoad3();
            sendRequestGetVehicleCtrl(UserInfos.getSessionId(me).trim(),getIntent.getStringExtra("car_id").trim());
        }
    }

    /**
     * Both buttons only close this screen.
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
        }
    }

    /**
     * Fills the card from the vehicleInfo map; the key names must match the server's JSON, and a
     * missing key sets null text.
     */
    private void setDefault(Map<String, String> eleDriverInfoMap) {
        // The generation time shown is the device clock at the moment of filling, not a value from
        // the response.
        long time=System.currentTimeMillis();
        // A new formatter per call avoids sharing a SimpleDateFormat across threads; it uses the
        // default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
        Date d1 = new Date(time);
        String t1 = format.format(d1);
        scrq.setText(t1);
        hphm.setText(eleDriverInfoMap.get("cnvcHPHM"));
        status.setText(eleDriverInfoMap.get("cnvcZTName"));
        syr.setText(eleDriverInfoMap.get("cnvcSYR"));
        cllx.setText(eleDriverInfoMap.get("cnvcCLLXName"));
        syxz.setText(eleDriverInfoMap.get("cnvcSYXZName"));
        ppxh.setText(eleDriverInfoMap.get("cnvcCLPP1"));
        fdjh.setText(eleDriverInfoMap.get("cnvcFDJH"));
        qzbfrq.setText(eleDriverInfoMap.get("cndQZBFQZ"));
        syrq.setText(eleDriverInfoMap.get("cndYXQZ"));
    }

    /**
     * Downloads the image at the given URL off the main thread and posts it as GETQRCODE. A null
     * bitmap from a failed download clears the QR view.
     */
    private void getQrcodeURL(final String qrcode) {
        new Thread(new Runnable() {
            public void run() {
                // 通过下面的URL连接图片地址,返回一个Bitmap对象，再用ImageView显示出来
                Bitmap bmp = getURLimage(qrcode);
                Message message = new Message();
                message.what = GETQRCODE;
                message.obj = bmp;
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Same as getQrcodeURL, but the result goes to the license image under GETDZJSZ.
     */
    private void getDzjszUrl(final String dzjsz) {
        new Thread(new Runnable() {
            public void run() {
                // 通过下面的URL连接图片地址,返回一个Bitmap对象，再用ImageView显示出来
                Bitmap bmp = getURLimage(dzjsz);
                Message message = new Message();
                message.what = GETDZJSZ;
                message.obj = bmp;
                handler.sendMessage(message);
            }
        }).start();
    }
    // 加载网络图片
    public Bitmap getURLimage(String url) {
        Bitmap bmp = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL myurl = new URL(url);
            // 获得连接
            conn = (HttpURLConnection) myurl.openConnection();
            // The 6000 ms limit applies to connecting only.
            conn.setConnectTimeout(6000);// 设置超时时间为6秒
            conn.setDoInput(true);
            conn.setUseCaches(false);// 不缓存
            conn.connect();
            is = conn.getInputStream();// 获得输入流
            bmp = BitmapFactory.decodeStream(is);// 获得图片
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both cleanups are null-guarded because a failure can happen before the stream or the
            // connection is assigned.
            if (is != null) {
                try {
                    is.close();// 关闭流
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

    //按ID查看电子行驶证信息 //----HttpClient请求
    private void sendRequestGetVehicleCtrl(final String sessionId, final String car_id) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();// 创建HttpClient对象
                HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/eleVehicleCtrl/get");
                try {
                    MultipartEntity multipartEntity;
                    // This boundary must equal the one written into the Content-Type header below,
                    // or the server cannot split the parts. The part bodies are UTF-8 while the
                    // entity charset is the platform default.
                    multipartEntity = new MultipartEntity(
                            HttpMultipartMode.BROWSER_COMPATIBLE,
                        /* the boundary string **/"----------ThIs_Is_tHe_bouNdaRY_$",
                        /* the charset of multipart body **/Charset.defaultCharset());
                    multipartEntity.addPart("sessionId", new StringBody(sessionId, Charset.forName("UTF-8")));
                    multipartEntity.addPart("id", new StringBody(car_id, Charset.forName("UTF-8")));
                    request.setEntity(multipartEntity);
                    // Setting the header by hand replaces the entity's own content type, which is
                    // why the boundary is repeated here.
                    request.addHeader("Content-Type", "multipart/form-data; boundary=" + "----------ThIs_Is_tHe_bouNdaRY_$");
                    HttpResponse response = httpClient.execute(request);// 执行POST请求
                    InputStream is = response.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(
                            is));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    // readLine drops line breaks, so the joined body has none; JSON parsing does
                    // not need them.
                    while ((line = in.readLine()) != null) {
                        buffer.append(line);
                    }
                    //这里开启子线程的缘故，不能直接setText，只能采取handle去发送消息给handler再去更新TextView
                    Log.i("buffer====", buffer.toString());
                    Message message = new Message();
                    message.what = ELEVEHCLE;
                    message.obj = buffer.toString();
                    handler.sendMessage(message);
                }catch (Exception e) {
                    Message message = new Message();
                    message.what = ERRORMSG;
                    handler.sendMessage(message);
                    e.printStackTrace();
                } finally {
                    // Runs on both paths and releases this call's own client, which is created
                    // fresh for each request.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

}
