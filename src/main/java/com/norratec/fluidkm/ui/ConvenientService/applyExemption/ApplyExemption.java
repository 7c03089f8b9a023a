/*
 * Takes the two mailing addresses for a car's exemption-sticker application and sends them with
 * the logged-in user's name and phone. onCreate fills the recipient and phone labels from the
 * stored login user. onClickBtnOK checks both address fields, shows the loading view and hands the
 * fields to sendRequestExemptionAdd. That method posts them as a multipart form on a new thread.
 * It then passes the reply, or null on failure, back to onExemptionReply on the UI thread.
 * onExemptionReply hides the loading view and either opens the success screen or shows a message.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyExemption;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;

import java.nio.charset.Charset;
import java.util.Map;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 免检标志申请: the mailing details for the exemption sticker of the car given as "car_id". The
 * recipient is the logged-in user; both addresses must be filled before the application is sent.
 */
public class ApplyExemption extends BaseActivity {

    @BindView(R.id.edt_qjdz)
    EditText edt_qjdz;
    @BindView(R.id.edt_sjdz)
    EditText edt_sjdz;
    @BindView(R.id.txtv_sjr)
    TextView txtv_sjr;
    @BindView(R.id.txtv_dhhm)
    TextView txtv_dhhm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_exemption);
        ButterKnife.bind(this);
        // With no login user the two labels keep their layout text, and that text is what gets
        // sent as cnvcSJR and cnvcSJHM.
        UserInfo user = AccountUtils.getLoginUser();
        if (user != null) {
            txtv_sjr.setText(user.getNickName());
            txtv_dhhm.setText(user.getPhone());
        }
    }

    @OnClick(R.id.go_back)
    public void onclickBack() {
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void onClickBtnOK(View v) {
        // Trimming makes an address of only spaces count as empty. The fields are checked in
        // order, so at most one toast shows per tap.
        if (TextUtils.isEmpty(edt_qjdz.getText().toString().trim())) {
            showToast("请输入区街地址");
        } else if (TextUtils.isEmpty(edt_sjdz.getText().toString().trim())) {
            showToast("请输入收件地址");
        } else {
            // Every reply, failed or not, reaches onExemptionReply, which calls hideLoad, so the
            // loading view never stays up.
            showLoad3();
            // Each pair is {part name, value}. The car_id extra may be absent; its null is sent as
            // an empty part. The address values are trimmed, but the name and phone labels are
            // sent as shown.
            sendRequestExemptionAdd(new String[][]{{"sessionId", UserInfos.getSessionId(this)},
                    {"id", getIntent().getStringExtra("car_id")}, {"cnvcSJR", txtv_sjr.getText().toString()},
                    {"cnvcSJHM", txtv_dhhm.getText().toString()}, {"qjdz", edt_qjdz.getText().toString().trim()},
                    {"sjdz", edt_sjdz.getText().toString().trim()}});
        }
    }

    /** Posts the application to the jjbmService route, as the sibling applications do. */
    private void sendRequestExemptionAdd(final String[][] fields) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This stays null if building or executing the request throws, and
                // onExemptionReply treats null as a failure.
                String reply = null;
                DefaultHttpClient client = new DefaultHttpClient();
                try {
                    HttpPost httpPost = new HttpPost(Constants.HOST + "/jjbmService/exemptionCtrl/add");
                    // The fixed boundary separates the parts. Each part sets its own UTF-8
                    // charset, so Chinese addresses are encoded the same way on every device.
                    MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                            "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    for (String[] field : fields) {
                        // A null value becomes an empty string, so the part is still sent.
                        reqEntity.addPart(field[0], new StringBody(field[1] == null ? "" : field[1], Charset.forName("UTF-8")));
                    }
                    httpPost.setEntity(reqEntity);
                    reply = EntityUtils.toString(client.execute(httpPost).getEntity(), "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // A new client is made for each request and shut down here whether the post
                    // worked or threw.
                    client.getConnectionManager().shutdown();
                }
                // The inner Runnable can only capture a final local, and reply is assigned inside
                // try.
                final String answer = reply;
                // onExemptionReply touches views and starts activities, so it must run on the main
                // thread, not this worker.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onExemptionReply(answer);
                    }
                });
            }
        }).start();
    }

    /** rspData.code "0" opens ApplyExemptionOK; a refusal shows the server's message. */
    private void onExemptionReply(String reply) {
        hideLoad();
        Map<String, String> data = null;
        try {
            // JsonUtil.json2Map returns null for null or empty text and throws on text that is not
            // an object; both cases leave data null. It keeps the nested rspData object as JSON
            // text, so it can be parsed a second time.
            Map<String, String> maps = JsonUtil.json2Map(reply);
            data = maps == null ? null : JsonUtil.<String>json2Map(maps.get("rspData"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: {"rspData":{"code":0}} gives code "0" because json2Map turns the number into
        // its text, so a numeric or a string zero both count as success.
        if (data != null && StrKit.isEquals(data.get("code"), "0")) {
            finish();
            startActivity(new Intent(this, ApplyExemptionOK.class));
        } else {
            // The server's msg is shown only when it is not blank. A failed request, unparsable
            // text or an empty msg falls back to UserInfos.getErrorMsg.
            showToast(data != null && StrKit.isNotBlank(data.get("msg")) ? data.get("msg") : UserInfos.getErrorMsg(this));
        }
    }
}
