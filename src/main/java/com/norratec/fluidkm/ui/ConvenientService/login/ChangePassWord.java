/*
 * Lets a logged-in user change their password. onCreate loads the session id and saved password
 * from the "userInfo" preferences. onclickSave validates the two fields, and
 * sendRequestUserEditPwd posts a multipart form on a worker thread. The worker passes the response
 * body or an error to the handler, which parses the nested JSON and on success calls editOk.
 * editOk wipes both the "userInfo" and "driverInfo" preferences and sends the user to Login after
 * a confirmation dialog.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.view.VEditText;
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
import org.apache.http.protocol.HTTP;

public class ChangePassWord extends BaseActivity {

    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.pwd_old)
    VEditText pwdOld;
    @BindView(R.id.pwd)
    VEditText pwd;
    @BindView(R.id.btn_save)
    TextView btnSave;
    private ChangePassWord me;
    /**
     * The "userInfo" preferences opened in onCreate; editOk later clears this same file.
     */
    private SharedPreferences sp;
    private String sessionId;
    private String password;
    /**
     * Message codes shared by the worker thread and the handler: EDITPWD carries the response body
     * in obj, ERROR carries nothing.
     */
    private static final int EDITPWD = 0x00000000;
    private static final int ERROR = -1;
    /**
     * Created while the activity is constructed, so it is bound to that thread's Looper and its
     * showToast and editOk calls run there, not on the worker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //调用接口出错
            if (msg.what == ERROR) {
                showToast("接口调用异常，请稍后再试！");
            }
            //调用接口正常返回结果
            if (msg.what == EDITPWD) {
                try {
                    // The body is parsed twice because rspData is itself JSON text; success needs
                    // rspCode "0" and then code "0" inside rspData. A null map or a malformed body
                    // throws and lands in the catch below with the generic toast.
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                        String s = maps.get("rspData");
                        Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
                        if (rspDataMap != null && rspDataMap.size() > 0) {
                            if (StrKit.isEquals(rspDataMap.get("code"), "0")) {
                                editOk();
                            } else {
                                showToast("密码修改失败，请稍后再试！");
                            }
                        } else {
                            showToast("密码修改失败，请稍后再试！");
                        }
                    } else {
                        showToast("接口调用异常，请稍后再试！");
                    }
                } catch (Exception e) {
                    showToast("接口调用异常，请稍后再试！");
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass_word);
        me = this;
        sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        // onclickSave compares the typed old password against this stored, trimmed copy, so an
        // empty stored value rejects every attempt before any request is sent.
        sessionId = sp.getString("sessionId", "");
        password = sp.getString("password", "");
        sessionId = sessionId.trim();
        password = password.trim();
        ButterKnife.bind(me);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.go_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                me.finish();
                break;
            case R.id.btn_save:
                onclickSave();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: old empty, old
     * under 6 characters, new empty, new under 6, new equal to old, old differing from the stored
     * password. For example old "abc123" with new "abc123" passes the length checks but stops at
     * the equality check. If every check passes but sessionId is blank, nothing is sent and no
     * message appears.
     */
    public void onclickSave() {
        String str_pwd_old = pwdOld.getText().toString().trim();
        String str_pwd = pwd.getText().toString().trim();
        if ("".equals(str_pwd_old)) {
            showToast("请输入旧密码");
        } else if (str_pwd_old.length() < 6) {
            showToast("请输入6~12位旧密码");
        } else if ("".equals(str_pwd)) {
            showToast("请输入新密码");
        } else if (str_pwd.length() < 6) {
            showToast("请输入6~12位新密码");
        } else if (str_pwd.equals(str_pwd_old)) {
            showToast("新密码和旧密码不能相同");
        } else if (!password.equals(str_pwd_old)) {
            showToast("旧密码输入错误，请重新输入旧密码");
        } else if (StrKit.isNotBlank(sessionId)) {
            sendRequestUserEditPwd(sessionId, str_pwd_old, str_pwd);
        }
    }

    private void sendRequestUserEditPwd(final String sessionId, final String pwd_old, final String pwd) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                String url = Constants.HOST + "/jjbmService/userCtrl/editPwd";
                HttpPost request = new HttpPost(url);
                MultipartEntity multipartEntity;
                try {
                    // Naming the boundary here lets the Content-Type header below repeat it; if
                    // the two differed, the server could not split the parts.
                    multipartEntity = new MultipartEntity(
                            HttpMultipartMode.BROWSER_COMPATIBLE,
                            "----------ThIs_Is_tHe_bouNdaRY_$",
                            Charset.defaultCharset());
                    multipartEntity.addPart("sessionId",
                            new StringBody(sessionId, Charset.forName(HTTP
                                    .UTF_8)));
                    // The old password goes in "pwd" and the new one in "newPwd".
                    multipartEntity.addPart("pwd", new StringBody(pwd_old, Charset.forName(HTTP
                            .UTF_8)));
                    multipartEntity.addPart("newPwd", new StringBody(pwd, Charset.forName(HTTP
                            .UTF_8)));
                    request.setEntity(multipartEntity);
                    request.addHeader(
                            "Content-Type",
                            "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    HttpResponse response = httpClient.execute(request);
                    InputStream is = response.getEntity().getContent();
                    String tempLine;
                    StringBuffer sb = new StringBuffer();
                    BufferedReader in = new BufferedReader(new InputStreamReader(
                            is));

                    // readLine drops line breaks, so the handler receives the body as one
                    // concatenated string.
                    while ((tempLine = in.readLine()) != null) {
                        sb.append(tempLine);
                    }
                    in.close();
                    Message message = new Message();
                    message.what = EDITPWD;
                    message.obj = sb.toString();
                    handler.sendMessage(message);
                } catch (Exception e) {
                    Message message = new Message();
                    message.what = ERROR;
                    handler.sendMessage(message);
                    e.printStackTrace();
                } finally {
                    // Runs on both paths, releasing the connections of the client built for this
                    // single request.
                    httpClient.getConnectionManager().shutdown();
                }
            }

        }).start();
    }

    /**
     * commit writes synchronously, so both files are empty on disk before the dialog appears; the
     * MyDriverInfo getters then return "".
     */
    private void editOk() {
        SharedPreferences spDriver = me.getSharedPreferences("driverInfo", MODE_PRIVATE);
        Editor editor = sp.edit();
        Editor editorDriver = spDriver.edit();
        editor.clear();
        editor.commit();
        editorDriver.clear();
        editorDriver.commit();
        new AlertView("提示", "密码已修改", null, new String[]{"确定"}, null, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    // Finishing first means pressing back from Login does not return to this
                    // screen.
                    public void onItemClick(Object o, int position) {
                        me.finish();
                        Intent intent = new Intent();
                        intent.setClass(me, Login.class);
                        startActivity(intent);
                    }
                })
                .show();
    }
}
