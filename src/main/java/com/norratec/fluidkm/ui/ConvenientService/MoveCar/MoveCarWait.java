/*
 * Shows a ten-minute countdown screen after a move-car request, filling in the current time, the
 * plate number from the intent and a coloured tip, then ticking the remaining time once a second.
 * A daemon Timer posts message 1 to countHandler, which updates edt_ddsj on the UI thread and
 * calls stopTimer after the 600th tick, which reveals the dial button. Pressing btn_nccg posts the
 * request id with status "0" on a worker thread and hands the reply to handler. A parsed reply, or
 * a failed parse, ends in an alert that closes the screen. onDestroy cancels the timer and drops
 * pending tick messages.
 */
package com.norratec.fluidkm.ui.ConvenientService.MoveCar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MoveCarWait extends BaseActivity {
    @BindView(R.id.edt_czsj)
    EditText edt_czsj;
    @BindView(R.id.edt_ddsj) EditText edt_ddsj;
    @BindView(R.id.edt_dfhp) EditText edt_dfhp;
    @BindView(R.id.btn_fwdh) Button btn_fwdh;
    @BindView(R.id.btn_nccg) Button btn_nccg;
    @BindView(R.id.txtv_tsxx) TextView txtv_tsxx;
    /**
     * The activity itself, used as the Context for ButterKnife, UserInfos and the alert from
     * inside anonymous classes.
     */
    private MoveCarWait me;
    /**
     * Request id from the "id" extra, sent as the "id" form part.
     */
    private String id;
    private String time;
    /**
     * Countdown state: timeCount counts ticks left, secondCount holds the minute digit shown,
     * minuteCount the seconds shown, and times the ticks elapsed; the start values give 600
     * one-second ticks.
     */
    int timeCount = 601;
    int secondCount = 9;
    int minuteCount = 60;
    int times = 0;


    @OnClick(R.id.go_back)
    public void onclickBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move_car_wait);
        me = this;
        ButterKnife.bind(me);
        setDefault();
    }

    /**
     * Must run after setContentView, because it looks the views up again with findViewById and
     * reassigns the ButterKnife-bound fields with the same views before filling them and starting
     * the countdown.
     */
    private  void setDefault() {


        Intent intent = getIntent();
        String hphm = intent.getStringExtra("hphm");
        intent.getStringExtra("code");
        id = intent.getStringExtra("id");

        edt_czsj = (EditText)findViewById(R.id.edt_czsj);
        edt_ddsj = (EditText)findViewById(R.id.edt_ddsj);
        edt_dfhp = (EditText)findViewById(R.id.edt_dfhp);
        btn_fwdh = (Button)findViewById(R.id.btn_fwdh);
        btn_nccg = (Button)findViewById(R.id.btn_nccg);
        txtv_tsxx = (TextView)findViewById(R.id.txtv_tsxx);
        //算出typeone的文字颜色
        SpannableStringBuilder typeOne = new SpannableStringBuilder(txtv_tsxx.getText().toString());
        ForegroundColorSpan wxtsSpan = new ForegroundColorSpan(0xFFFF5603);
        // The span covers characters 0 to 5 of the layout's text, so that text needs at least five
        // characters or setSpan throws IndexOutOfBoundsException.
        typeOne.setSpan(wxtsSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Start time in year-month-day hour-minute-second form, using the device's default time
        // zone.
        edt_czsj.setText(new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒").format(new Date()));
        txtv_tsxx.setText(typeOne);
        edt_dfhp.setText(hphm);
        // Placeholder only: the timer's first tick has no delay, so this is replaced almost at
        // once by "09 分 59 秒".
        edt_ddsj.setText("10 分 00 秒");
        startTimer();


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Removing queued messages keeps a tick already posted by the timer thread from touching
        // views after destruction.
        countHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * main looper where views may be changed.
     */
    Handler countHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            if (msg.what == 1) {
                if (timeCount > 0) {
                    timeCount--;
                    minuteCount--;
                    times++;
                    // times grows by one per tick and every 60th tick lowers secondCount. Trace:
                    // tick 1 gives minuteCount 59 and "09 分 59 秒". Tick 60 gives minuteCount 0 and
                    // secondCount 8, shown as secondCount+1, "09 分 00 秒", and resets minuteCount
                    // to 60. Tick 61 shows "08 分 59 秒".
                    if (times % 60 == 0) {
                        secondCount--;
                    }
                    // On tick 600 secondCount has just dropped to -1, so returning here skips the
                    // display and stopTimer replaces the text; the last value shown is "00 分 01 秒"
                    // at tick 599.
                    if (times == 600) {
                        stopTimer();
                        return;
                    }
                    if(minuteCount>=0){
                        // The fixed "0" before secondCount fits because secondCount stays between
                        // 0 and 9 on every displayed tick.
                        if (minuteCount < 10) {//这是为了美观加的前置0
                            if (minuteCount == 0) {
                                edt_ddsj.setText("0"+(secondCount+1) + " 分 0" + minuteCount + " 秒");
                                // Resetting to 60 after showing zero lets the next tick show 59
                                // under the lowered minute digit.
                                minuteCount=60;
                            } else {
                                edt_ddsj.setText("0"+secondCount + " 分 0" + minuteCount + " 秒");
                            }
                        } else {
                            edt_ddsj.setText("0"+secondCount + " 分 " + minuteCount + " 秒");
                        }
                    }

                } else {
                    stopTimer();

                }
            }
        }
    };
    //timer
    Timer timer = null;
    /**
     * False while the countdown runs, true again once stopTimer has run.
     */
    boolean canSendSms = true;
    /**
     * Timer(true) runs on a daemon thread, so it does not keep the process alive; the task only
     * posts message 1 and leaves all view work to countHandler.
     */
    public void startTimer() {
        canSendSms = false;
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                countHandler.sendMessage(message);
            }
        };
        //每秒(1000毫秒)发送一次
        timer.schedule(task, 0, 1000);
    }

    /**
     * Changes views, so it must run on the UI thread, and timer must be non-null, which holds once
     * startTimer has run; after cancel no further ticks are scheduled.
     */
    public void stopTimer() {
        canSendSms = true;
        timer.cancel();
        timer.purge();
        btn_fwdh.setVisibility(View.VISIBLE);
        edt_ddsj.setText("停止等待");
    }

    /**
     * Codes shared by the worker thread and handler: a COMPLETED message carries the response body
     * in obj, a GETERROR message carries nothing.
     */
    private static final int COMPLETED = 0;
    private static final int GETERROR = -1;

    @OnClick({ R.id.btn_fwdh,R.id.btn_nccg})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.btn_nccg:
                // The loading indicator stays up until tipsErrorMsg calls hideLoad.
                showLoad3();
                sendRequestmvCarCtrlClient();

                break;
            case R.id.btn_fwdh:
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000000000000"));
                startActivity(dialIntent);
                break;
        }
    }

    /**
     * The session id is read on the UI thread before the worker starts. The worker posts a
     * multipart form with sessionId, id and status "0" and reports the outcome through handler.
     */
    private void sendRequestmvCarCtrlClient() {
        String sessionID = UserInfos.getSessionId(me);

        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i("start===","stare");
                org.apache.http.client.HttpClient httpClient = new org.apache.http.impl.client.DefaultHttpClient();
                org.apache.http.client.methods.HttpPost request = new org.apache.http.client.methods.HttpPost(Constants.HOST + "/jjbmService/mvCarCtrl/edit");
                try{
                    org.apache.http.entity.mime.MultipartEntity multipartEntity = new org.apache.http.entity.mime.MultipartEntity(org.apache.http.entity.mime.HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", java.nio.charset.Charset.defaultCharset());//设置请求的编码格式
                    multipartEntity.addPart("sessionId", new org.apache.http.entity.mime.content.StringBody(sessionID, java.nio.charset.Charset.forName("UTF-8")));
                    multipartEntity.addPart("id", new org.apache.http.entity.mime.content.StringBody(id, java.nio.charset.Charset.forName("UTF-8")));
                    multipartEntity.addPart("status", new org.apache.http.entity.mime.content.StringBody("0", java.nio.charset.Charset.forName("UTF-8")));

                    Log.i("multipartEntity===",multipartEntity+"");
                    request.setEntity(multipartEntity);
                    // The header repeats the boundary given to MultipartEntity; the two must match
                    // for the server to split the parts.
                    request.addHeader("Content-Type","multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    org.apache.http.HttpResponse response = httpClient.execute(request);//发送请求并获得响应
                    java.io.InputStream is = response.getEntity().getContent();
                    java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(is));
                    java.lang.String tempLine;
                    java.lang.StringBuffer buffer = new java.lang.StringBuffer();
                    // readLine drops line breaks, so buffer holds the body as one joined string,
                    // which is what json2Map later receives.
                    while ((tempLine = in.readLine()) != null) {
                        buffer.append(tempLine);
                    }
                    in.close();
                    //必须要向主线程发送消息,并在handler里面接收
                    Message message = new Message();
                    message.what = COMPLETED;
                    message.obj = buffer.toString();
                    handler.sendMessage(message);

                    Log.i("buffer===",buffer.toString());

                }catch(Exception e){
                    Message message = new Message();
                    message.what = GETERROR;
                    handler.sendMessage(message);
                    e.printStackTrace();
                }finally {
                    // Shutting down in finally releases the connection on success and failure
                    // alike.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * Runs on the main thread. GETERROR shows the error text from UserInfos as a toast and leaves
     * the screen open. Every COMPLETED message ends in tipsErrorMsg, whether rspCode is "0",
     * another value, or missing or unparsable, which throws into the catch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == GETERROR) {
                showToast(UserInfos.getErrorMsg(me));
            }
            if (msg.what == COMPLETED) {

                try {
                    Map map_res = JsonUtil.json2Map(msg.obj.toString());
                    String rspCode = (String) map_res.get("rspCode");
                    if (rspCode.equals("0")) {
                        tipsErrorMsg();
                    } else {
                        tipsErrorMsg();
                    }
                }catch (Exception e){
                    tipsErrorMsg();
                }
            }
        }
    };

    /**
     * Hides the loader and shows a one-button alert; position 0 is that only button, so confirming
     * finishes the activity.
     */
    private void tipsErrorMsg() {
        hideLoad();
        AlertView alert = new AlertView("提示", "感谢您的使用！", null,
                new String[]{"确定"}, null, me, AlertView.Style.Alert,
                new com.bigkoo.alertview.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            finish();
                        }
                    }
                });
        alert.show();
    }
}
