/*
 * Shows the user's unconfirmed move-car request and lets them report whether the car was moved.
 * The id, time and address extras from the launching intent fill the message text. Either button
 * posts the session id, that id and a status to the mvCarCtrl/edit endpoint on a worker thread.
 * The worker passes the response, or an error code on failure, to handler on the main thread.
 * Every parsed or unparsable response ends in the same thank-you alert, whose button closes this
 * screen and opens MoveCar.
 */
package com.norratec.fluidkm.ui.ConvenientService.MoveCar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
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

public class MoveCarRemind extends BaseActivity {
    private MoveCarRemind me;

    /**
     * Record id taken from the intent in setDefault; it is sent with the confirmation so the
     * server edits that record.
     */
    private String id;
    private static final int GETMSG = 0;
    /**
     * Sent by the worker when the request or the read throws; such a message carries no obj.
     */
    private static final int ERRORMSG = -1;

    @OnClick(R.id.go_back)
    public void onclickBack() {
        me.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move_car_remind);
        me = this;
        ButterKnife.bind(me);
        // Must run after setContentView, since it looks up txtv_nctx in the inflated layout.
        setDefault();
    }

    private void setDefault() {
        TextView txtv_nctx = (TextView) findViewById(R.id.txtv_nctx);
        Intent getIntent = getIntent();
        id = getIntent.getStringExtra("id");
        String time = getIntent.getStringExtra("time");
        String address = getIntent.getStringExtra("address");
        // time must hold at least eight characters: four year digits, two month digits and two day
        // digits, split out as characters 0–3, 4–5 and 6–7. A shorter time throws
        // StringIndexOutOfBoundsException and a missing one throws NullPointerException, so the
        // screen fails to open.
        txtv_nctx.setText("您于 " + time.substring(0, 4) + " 年 " + time.substring(4, 6) + " 月 " + time.substring(6, 8) + " 日，在" + address + "使用畅行昆明提供的挪车服务尚未进行挪车结果确认，请确认上次挪车服务是否完成。");

    }

    /**
     * Both buttons show the loading view and send the same request; they differ only in the type
     * string.
     */
    @OnClick({R.id.btn_nccg, R.id.btn_ncsb})
    public void onClickBtn(View view) {
        Intent intent = new Intent();
        String types;
        switch (view.getId()) {

            case R.id.btn_nccg:
                types = "success";
                showLoad3();
                sendRequestmvCarCtrlClient(types);
                break;

            case R.id.btn_ncsb:
                types = "false";
                showLoad3();
                sendRequestmvCarCtrlClient(types);
                break;
        }
    }

    // 挪车服务确认
    private void sendRequestmvCarCtrlClient(String types) {
        // Both values are read on the calling thread and captured by the worker as effectively
        // final locals.
        String sessionID = UserInfos.getSessionId(me);
        String type = types;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("start===", "stare");
                //1.创建client
                HttpClient httpClient = new DefaultHttpClient();
                //2.创建请求（get/post）
                HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/mvCarCtrl/edit");
                //3.设置请求参数
                try {
                    // 自定义Boundary
                    final String BOUNDARY = "----------ThIs_Is_tHe_bouNdaRY_$";
                    MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, BOUNDARY, Charset.defaultCharset());
                    multipartEntity.addPart("sessionId", new StringBody(sessionID, Charset.forName("UTF-8")));
                    // Identifies which pending record the status applies to.
                    multipartEntity.addPart("id", new StringBody(id, Charset.forName("UTF-8")));
                    // type "success" maps to status 0 and "false" maps to status 1; any other type
                    // would send no status part, but onClickBtn passes only these two.
                    if (StrKit.isEquals(type, "success")) {
                        multipartEntity.addPart("status", new StringBody("0", Charset.forName("UTF-8")));
                    }
                    if (StrKit.isEquals(type, "false")) {
                        multipartEntity.addPart("status", new StringBody("1", Charset.forName("UTF-8")));
                    }

                    Log.i("multipartEntity===", "" + multipartEntity);
                    // The header below repeats BOUNDARY so the server splits parts on the same
                    // marker the entity writes.
                    request.setEntity(multipartEntity);
                    //4.添加请求头 Content-Type值改成: multipart/form-data; boundary=BOUNDARY
                    request.addHeader("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);

                    //5.执行httpClient的execute方法，并接收参数HttpResponse
                    HttpResponse response = httpClient.execute(request);

                    InputStream is = response.getEntity().getContent();
                    //读取inputstream
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        buffer.append(line);
                    }
                    in.close();
                    Message message = new Message();
                    message.what = GETMSG;
                    message.obj = buffer.toString();
                    // The handler, created on the main thread, receives the joined body text.
                    handler.sendMessage(message);
                    Log.i("buffer===", buffer.toString());
                } catch (Exception e) {
                    // Failures are reported as ERRORMSG so the main thread can show a toast.
                    Message message = new Message();
                    message.what = ERRORMSG;
                    handler.sendMessage(message);
                    e.printStackTrace();
                } finally {
                    // Releases this request's connections whether it succeeded or not.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * For ERRORMSG it shows the error text from UserInfos as a toast. For GETMSG it reads rspCode,
     * but both branches and a parse exception all call tipsErrorMsg, so the user sees the same
     * alert whatever the server replied.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ERRORMSG) {
                showToast(UserInfos.getErrorMsg(me));
            }
            if (msg.what == GETMSG) {
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    String code = maps.get("rspCode");
                    if (StrKit.isEquals(code, "0")) {
                        tipsErrorMsg();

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
     * Hides the loading view and shows an alert with a single button and no cancel option.
     */
    private void tipsErrorMsg() {
        hideLoad();
        new AlertView("提示", "感谢您的使用！", null, new String[]{"确定"}, null, me, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        // finish only schedules the close, so the startActivity below still runs
                        // from this activity.
                        me.finish();
                        Intent intent = new Intent();
                        intent.setClass(me, MoveCar.class);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        finish();
        super.onDestroy();
    }
}
