/*
 * Hosts the convenience-service menu screen: four image buttons either open a web page or, once
 * isLogain finds a logged-in user, launch another screen. The move-car button first posts the
 * session id to the mvCarCtrl/get endpoint on a worker thread. The raw response text returns to
 * the main thread as a GETMSG message through handler. handleMessage opens MoveCarRemind with the
 * pending record's id, time and address when the server reports status "2", and otherwise opens
 * MoveCar. The loading view shown before the request is hidden by handleMessage or, on a network
 * failure, by the worker's catch block.
 */
package com.norratec.fluidkm.ui.ConvenientService;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.events.ShowHomeEvent;
import com.norratec.fluidkm.ui.ConvenientService.MoveCar.MoveCar;
import com.norratec.fluidkm.ui.ConvenientService.MoveCar.MoveCarRemind;
import com.norratec.fluidkm.ui.ConvenientService.faultReport.FaultReportChoose;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.ConvenientService.passApplication.PassApplication;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.JumpUtils;
import com.norratec.fluidkm.utils.Constants;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.greenrobot.eventbus.EventBus;

public class ConvenientService extends BaseActivity {
    /**
     * Holds this activity so the worker thread and the handler can use it as a context; it is set
     * in onCreate, before any click can start a request.
     */
    private ConvenientService me;
    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.imageBtn_bmfw)
    ImageButton imageBtn_bmfw;
    @BindView(R.id.imageBtn_nctx)
    ImageButton imageBtn_nctx;

    /**
     * Message.what code for a completed query; the handler ignores any other code.
     */
    private static final int GETMSG = 0;

    @OnClick(R.id.go_back)
    public void onclickBack() {
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenient_service);
        me = this;
        // Binding must follow setContentView, since ButterKnife looks up the annotated ids in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler serves all four buttons; the single Intent is created up front and filled in
     * only by the branches that start an activity.
     */
    @OnClick({R.id.imageBtn_bmfw, R.id.imageBtn_nctx, R.id.imageBtn_txzsb,R.id.imageBtn_ssgzsb})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.imageBtn_bmfw:
                // The service page opens without a login check, unlike the other three buttons.
                JumpUtils.jumpWebView(this, Constants.HOST + "/service.html");
                break;
            case R.id.imageBtn_nctx:

                if (isLogain(this)) {
                    // The loading view stays up until handleMessage, or the worker's catch block,
                    // hides it.
                    showLoad3();
                    sendRequestmvCarCtrlGet();
                }
                break;
            case R.id.imageBtn_txzsb:
                if (isLogain(this)) {
                    intent.setClass(this, PassApplication.class);
                    startActivity(intent);
                }
                break;
            case R.id.imageBtn_ssgzsb:
                if (isLogain(this)) {

                    intent.setClass(this, FaultReportChoose.class);
                    startActivity(intent);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Returns true when AccountUtils has a logged-in user. Otherwise it shows a prompt whose
     * position 0 button goes to the login screen. It also posts ShowHomeEvent on the default
     * EventBus at once, without waiting for the user's choice, and returns false so callers skip
     * their action.
     */
    public static boolean isLogain(final Activity activity) {
        final UserInfo userInfo = AccountUtils.getLoginUser();
        if (userInfo == null) {
            new AlertView("提示", "请先登录帐号", "取消", new String[]{"确定"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Only position 0 opens login; any other position does nothing further here.
                    switch (position) {

                        case 0:
                            JumpUtils.jumpLogin(activity);
                            break;

                        default:
                            break;
                    }
                }
            }).show();
            EventBus.getDefault().post(new ShowHomeEvent());
            return false;
        }
        return true;
    }

    // 挪车服务查询
    private void sendRequestmvCarCtrlGet() {
        // Read on the calling thread before the worker starts, so the thread only captures a final
        // local copy.
        final String sessionID = UserInfos.getSessionId(me);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("start===", "stare");
                //1.创建client
                HttpClient httpClient = new DefaultHttpClient();
                //2.创建请求（get/post）
                HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/mvCarCtrl/get");
                //3.设置请求参数
                try {
                    // 自定义Boundary
                    final String BOUNDARY = "----------ThIs_Is_tHe_bouNdaRY_$";
                    // The entity's boundary and the Content-Type header below share BOUNDARY; if
                    // they differed, the server could not split the parts.
                    MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, BOUNDARY, Charset.defaultCharset());
                    multipartEntity.addPart("sessionId", new StringBody(sessionID, Charset.forName("UTF-8")));
                    multipartEntity.addPart("id", new StringBody("", Charset.forName("UTF-8")));
                    Log.i("multipartEntity===", "" + multipartEntity);
                    request.setEntity(multipartEntity);
                    //4.添加请求头 Content-Type值改成: multipart/form-data; boundary=BOUNDARY
                    request.addHeader("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);

                    //5.执行httpClient的execute方法，并接收参数HttpResponse
                    HttpResponse response = httpClient.execute(request);

                    // The body is read line by line; readLine drops line breaks, so the JSON text
                    // arrives as one joined string.
                    InputStream is = response.getEntity().getContent();
                    //读取inputstream
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    try {
                        String line = "";
                        while ((line = in.readLine()) != null) {
                            buffer.append(line);
                        }
                    } finally {
                        // Closing in a finally releases the reader even if a read fails.
                        in.close();
                    }
                    Message message = new Message();
                    message.what = GETMSG;
                    message.obj = buffer.toString();
                    // Posting through handler moves parsing and navigation onto the main thread,
                    // where the handler was created.
                    handler.sendMessage(message);
                    Log.i("buffer===", buffer.toString());
                } catch (Exception e) {
                    Log.i("buffer===", "4444444444444");
                    // On any failure no message is sent, so no screen opens; only the loading view
                    // is hidden.
                    hideLoad();
                    e.printStackTrace();
                } finally {
                    // Shuts down this request's own client so its connections are released
                    // whatever the outcome.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * Built by a field initializer on the main thread, so messages run on the main looper. Only
     * status "2" leads to MoveCarRemind. Every other path ends in tipsErrorMsg, which opens
     * MoveCar: a non-zero rspCode, blank rspData, an empty or null inner map, another status, or a
     * parse exception.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Hidden first so the loading view is cleared on every outcome.
            hideLoad();
            if (msg.what == GETMSG) {
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                        String rspDataStr = maps.get("rspData");

                        if(StrKit.isNotBlank(rspDataStr)){
                            // rspData is itself JSON text held inside the outer map, so it is
                            // parsed a second time.
                            Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
                            if (rspDataMap != null && rspDataMap.size() > 0) {

                                if (StrKit.isEquals(rspDataMap.get("status"), "2")) {
                                    Intent intent = new Intent();
                                    intent.setClass(me, MoveCarRemind.class);
                                    // MoveCarRemind reads these three extras and expects time to
                                    // start with eight digits for year, month and day.
                                    intent.putExtra("id", rspDataMap.get("id"));
                                    intent.putExtra("time", rspDataMap.get("time"));
                                    intent.putExtra("address", rspDataMap.get("address"));
                                    startActivity(intent);
                                } else {
                                    tipsErrorMsg();
                                }
                            } else {
                                tipsErrorMsg();
                            }

                        }else{
                            tipsErrorMsg();
                        }

                    } else {
                        tipsErrorMsg();
                    }

                } catch (Exception e) {
                    tipsErrorMsg();
                }
            }
        }
    };

    /**
     * Opens MoveCar; this is used for every query outcome other than a pending record with status
     * 2.
     */
    private void tipsErrorMsg() {
        Intent intent = new Intent();
        intent.setClass(ConvenientService.this, MoveCar.class);
        startActivity(intent);
    }
}
