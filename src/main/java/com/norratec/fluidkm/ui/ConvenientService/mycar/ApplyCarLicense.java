/*
 * Lets the user attach photos for a vehicle licence application and submit them. Tapping one of
 * three image views records the tapped slot in click_btn and opens a bottom sheet offering camera
 * or gallery. onActivityResult then uses click_btn to store the returned picture in file1, file2
 * or file3 and preview it. The confirm button requires the first two files; a background thread
 * then posts a multipart request with the session id, the car id from the launching intent and the
 * files. The response text goes to the main-thread handler, which shows either a success alert or
 * an error toast.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.FullscreenActivity;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.ui.home1.MyCarListActivity;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.ImageUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;

public class ApplyCarLicense extends BaseActivity  implements View.OnClickListener{
    @BindView(R.id.txtv_xczp)
    TextView txtv_xczp;
    @BindView(R.id.txtv_zjz)
    TextView txtv_zjz;
    @BindView(R.id.txtv_bdcz)
    TextView txtv_bdcz;
    @BindView(R.id.imageBtn_sczjz)
    ImageView imageBtn_sczjz;
    @BindView(R.id.imagev_zjz)
    ImageView imagev_zjz;
    @BindView(R.id.imagev_bdcz)
    ImageView imagev_bdcz;

    /**
     * Set to this in onCreate and used as the Context inside listeners and the handler, so none of
     * those may run before onCreate.
     */
    private ApplyCarLicense me;

    /**
     * Request code for the in-app camera screen; together with REQ_CHOOSE_PHOTO (1003) it lets
     * onActivityResult tell the two result sources apart.
     */
    private static final int REQ_TAKE_PHOTO = 1001;

    /**
     * Equals 0, the same value as Activity.RESULT_CANCELED, so a cancelled camera screen that
     * still returns data gets the retake toast.
     */
    public static final int RESULT_FALSE = 0;

    /**
     * Each case sets click_btn before opening the dialog, because the photo arrives later in
     * onActivityResult and only click_btn says which view and file it belongs to.
     */
    @OnClick({R.id.imageBtn_sczjz, R.id.imagev_zjz, R.id.imagev_bdcz})
    public void onNclyClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.imageBtn_sczjz:
                click_btn = 1;
                showDialog();
                break;
            case R.id.imagev_zjz:
                click_btn = 2;
                showDialog();
                break;
            case R.id.imagev_bdcz:
                click_btn = 3;
                showDialog();
                break;
        }
    }

    @OnClick(R.id.go_back)
    public void onClickBack(View v) {
        me.finish();
    }

    /**
     * file1 (from imageBtn_sczjz) is checked first, then file2 (from imagev_zjz), and both must be
     * set; file3 is optional. If the session id or car_id is blank, the request is not sent and no
     * loading indicator appears.
     */
    @OnClick(R.id.btn_ok)
    public void onClickBtnOK(View v) {
        if (file1 == null) {
            showToast("请上传手持证件照片");
        } else if (file2 == null) {
            showToast("请上传行驶证照片");
        } else {
            UserInfos userInfos = new UserInfos();
            String sessionId = userInfos.getSessionId(me);
            if (StrKit.isNotBlank(sessionId) && StrKit.isNotBlank(car_id)) {
                // The loading indicator shown here is hidden again by the handler on both the
                // success and the error path.
                showLoad3();
                sendRequestEleDriverAdd(sessionId, car_id);
            }
        }
    }

    private Bundle bundle;
    //当前点击的图片按钮，1：imageBtn_sczjz；2：imagev_zjz；3：imagev_bdcz
    private int click_btn = 0;

    private String imgUrl1 = "";
    private String imgUrl2 = "";
    private String imgUrl3 = "";

    /**
     * Photo chosen for each slot. Each stays null until a camera or gallery result arrives, and
     * only non-null files become parts of the upload.
     */
    private File file1 = null;
    private File file2 = null;
    private File file3 = null;

    /**
     * Message codes posted from the upload thread to handler; a GETMSG message carries the raw
     * response body as its obj.
     */
    private static final int GETMSG = 0;//获取正常数据
    private static final int GETERRORMSG = -1;//获取异常或找不到数据

    /**
     * Read from the launching intent's "id" extra in setDefault and sent as the "id" form field.
     */
    private String car_id;
    private Dialog dialog;
    private View inflate;
    private Button choosePhoto;
    private Button takePhoto;
    private Button btn_cancel;

    private static final int REQ_CHOOSE_PHOTO = 1003;

    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs there
     * and may touch views even though messages come from the upload thread. Success needs two
     * levels: the outer JSON must have rspCode "0", and its rspData string, parsed again as JSON,
     * must be non-empty with code "0". For example {"rspCode":"0","rspData":"{\"code\":\"1\"}"}
     * passes the outer check but fails the inner one and shows the error toast. Any parse
     * exception falls into the catch and shows the error as well.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == GETERRORMSG) {
                tipsErrorMsg();
            }
            if (msg.what == GETMSG) {
                hideLoad();
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                        hideLoad();
                        String ort = maps.get("rspData");
                        Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
                        if (rspDataMap != null && rspDataMap.size() > 0) {
                            if (StrKit.isEquals(rspDataMap.get("code"), "0")) {
                                // The alert has only button 0; tapping it closes this screen and
                                // opens MyCarListActivity.
                                AlertView alert = new AlertView("提示", "申领提交成功", null, new String[]{"确定"}, null, me, AlertView.Style.Alert, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        if (position == 0) {
                                            me.finish();
                                            Intent intent = new Intent();
                                            intent.setClass(me, MyCarListActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                });
                                alert.show();
                            } else {
                                tipsErrorMsg();
                            }
                        } else {
                            tipsErrorMsg();
                        }
                    } else {
                        tipsErrorMsg();
                    }
                } catch (Exception e) {
                    tipsErrorMsg();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * ButterKnife.bind must follow setContentView so the ids resolve, and setDefault must follow
     * bind because it reads the bound text views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_car_license);

        me = this;
        ButterKnife.bind(this);
        setDefault();
    }

    private void setDefault() {
        car_id = getIntent().getStringExtra("id");
        String xzcpStr = txtv_xczp.getText().toString().trim();
        String zjzStr = txtv_zjz.getText().toString().trim();
        String bdczStr = txtv_bdcz.getText().toString().trim();

        // Colours characters 10 to 14 of the trimmed label opaque orange, since the end index 15
        // is exclusive. The label must therefore be at least 15 characters long, or setSpan throws
        // IndexOutOfBoundsException. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // uncoloured.
        SpannableStringBuilder xzcpBuilder = new SpannableStringBuilder(xzcpStr);
        ForegroundColorSpan xzcpOrangeSpan = new ForegroundColorSpan(0xFFFF5603);
        xzcpBuilder.setSpan(xzcpOrangeSpan, 10, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtv_xczp.setText(xzcpBuilder);

        // Same styling on characters 4 to 7, so this label needs at least 8 characters.
        SpannableStringBuilder zjzBuilder = new SpannableStringBuilder(zjzStr);
        ForegroundColorSpan zjzOrangeSpan = new ForegroundColorSpan(0xFFFF5603);
        zjzBuilder.setSpan(zjzOrangeSpan, 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtv_zjz.setText(zjzBuilder);

        // Characters 6 to 9 this time, so this label needs at least 10 characters.
        SpannableStringBuilder bdczBuilder = new SpannableStringBuilder(bdczStr);
        ForegroundColorSpan bdczOrangeSpan = new ForegroundColorSpan(0xFFFF5603);
        bdczBuilder.setSpan(bdczOrangeSpan, 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtv_bdcz.setText(bdczBuilder);
    }

    /**
     * A result with null data is ignored entirely. The slot that receives the picture depends on
     * the click_btn value set before the dialog opened; while click_btn is still 0, the picture is
     * not stored anywhere.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Log.i("照相页面返回数据requestCode=", requestCode + "");
            Log.i("照相页面返回数据data=", data.getDataString() + "");
            switch (requestCode) {
                // The camera screen returns the directory in "path1" and the file name in "name1";
                // both are needed to rebuild the File, otherwise the retake toast is shown.
                case REQ_TAKE_PHOTO:
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            Bundle b = data.getExtras();
                            String name1 = b.getString("name1");
                            String path1 = b.getString("path1");
                            if (!(path1 == null || name1 == null)) {
                                if (click_btn == 1) {
                                    imageBtn_sczjz.setImageURI(Uri.fromFile(new File(path1, name1)));
                                    file1 = new File(path1, name1);
                                } else if (click_btn == 2) {
                                    imagev_zjz.setImageURI(Uri.fromFile(new File(path1, name1)));
                                    file2 = new File(path1, name1);
                                } else if (click_btn == 3) {
                                    imagev_bdcz.setImageURI(Uri.fromFile(new File(path1, name1)));
                                    file3 = new File(path1, name1);
                                }
                            } else {
                                showToast("上传照片失败，请重新拍照！");
                            }
                        }
                    } else if (resultCode == RESULT_FALSE) {
                        showToast("上传照片失败，请重新拍照！");
                    }
                    break;
                // ImageUtils.picturePath turns the gallery content Uri into a file path. When it
                // returns null, the toast is shown and the current slot keeps its previous file.
                case REQ_CHOOSE_PHOTO:
                    Uri selectedImage = data.getData();
                    String picturePath = ImageUtils.picturePath(this, selectedImage);
                    if (picturePath == null) {
                        showToast("上传照片失败，请重新选择！");
                        break;
                    }

                    if (click_btn == 1) {
                        file1 = new File(picturePath);
                        imageBtn_sczjz.setImageURI(Uri.fromFile(new File(picturePath)));
                    } else if (click_btn == 2) {
                        file2 = new File(picturePath);//file2
                        imagev_zjz.setImageURI(Uri.fromFile(new File(picturePath)));
                    } else if (click_btn == 3) {
                        file3 = new File(picturePath);//file3
                        imagev_bdcz.setImageURI(Uri.fromFile(new File(picturePath)));
                    }

                    break;
            }
        }
    }

    /**
     * 提交申领
     */
    private void sendRequestEleDriverAdd(final String sessionId, final String id) {
        // Runs on its own thread because Android disallows network calls on the main thread.
        // Results come back only as handler messages, so no view is touched here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(Constants.HOST + "/jjbmService/eleVehicleCtrl/add");
                try {
                    // The fixed boundary given here must match the one repeated in the
                    // Content-Type header below, or the server could not split the parts.
                    MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                            "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());

                    // Text parts are encoded as UTF-8. Every file part is declared image/png,
                    // whatever format the picked file has.
                    reqEntity.addPart("sessionId", new StringBody(sessionId, Charset.forName("UTF-8")));
                    reqEntity.addPart("id", new StringBody(id, Charset.forName("UTF-8")));

                    // Form field names map the slots for the server: file1 goes to holdfiles,
                    // file2 to vehiclefiles, and the optional file3 to myfiles.
                    if (file1 != null) {
                        reqEntity.addPart("holdfiles", new FileBody(file1, "image/png"));//增加多个图片时这行需要多次
                    }

                    if (file2 != null) {
                        reqEntity.addPart("vehiclefiles", new FileBody(file2, "image/png"));//增加多个图片时这行需要多次
                    }

                    if (file3 != null) {
                        reqEntity.addPart("myfiles", new FileBody(file3, "image/png"));//增加多个图片时这行需要多次
                    }

                    httpPost.setEntity(reqEntity);
                    httpPost.addHeader("Content-Type",
                            "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    // Response lines are joined without separators, which still leaves a JSON body
                    // parseable. Any exception while building, sending or reading posts
                    // GETERRORMSG instead of GETMSG.
                    HttpResponse httpResponse = httpClient.execute(httpPost);
                    InputStream inputStream = httpResponse.getEntity().getContent();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    String str = "";
                    StringBuffer sb = new StringBuffer();
                    while ((str = bufferedReader.readLine()) != null) {
                        sb.append(str);
                    }
                    bufferedReader.close();
                    Log.i("buffer===", sb.toString());
                    Message msg = new Message();
                    msg.what = GETMSG;
                    msg.obj = sb.toString();
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = new Message();
                    msg.what = GETERRORMSG;//没有获取到数据
                    handler.sendMessage(msg);
                    e.printStackTrace();
                } finally {
                    // Each call creates its own client, so shutting down its connection manager
                    // here releases that client's connections whether or not the request
                    // succeeded.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * Shared error path for network, parse and server failures: it hides the loading indicator and
     * toasts the text supplied by UserInfos.getErrorMsg.
     */
    private void tipsErrorMsg() {
        hideLoad();
        showToast(UserInfos.getErrorMsg(me));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a new dialog on every call, and its three buttons route to onClick below. For
     * example, on a 1080 px wide display the window is (int)(1080 * 0.96) = 1036 px wide. Because
     * gravity is BOTTOM, it sits 20 px above the bottom edge, and alpha 0.9 leaves it 90% opaque.
     */
    private void showDialog() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(this).inflate(R.layout.choose_photo, null);

        choosePhoto = (Button) inflate.findViewById(R.id.choosePhoto);
        takePhoto = (Button) inflate.findViewById(R.id.takePhoto);
        btn_cancel = (Button) inflate.findViewById(R.id.btn_cancel);

        choosePhoto.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        dialog.setContentView(inflate);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高

        lp.width = (int) (d.getWidth() * 0.96); //宽度为屏幕宽度的0.96
        lp.y = 20; //底部留白20px
        lp.alpha = 0.9f;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * Handles only the dialog's buttons, since the image views go through onNclyClick. Each branch
     * dismisses the dialog first. The launched screen's result comes back to onActivityResult
     * under REQ_TAKE_PHOTO or REQ_CHOOSE_PHOTO.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhoto:
                //拍照
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(me, FullscreenActivity.class);
                bundle = new Bundle();
                bundle.putString("sex", "");
                intent.putExtras(bundle);
                // The camera screen receives an empty "sex" extra and the types value
                // "applyDriverCard"; its result must carry the "path1" and "name1" extras read in
                // onActivityResult.
                intent.putExtra("types", "applyDriverCard");
                startActivityForResult(intent, REQ_TAKE_PHOTO);
                break;
            case R.id.choosePhoto:
                //相册
                dialog.dismiss();
                openSjxc();

                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The chosen item's content Uri comes back through data.getData() under REQ_CHOOSE_PHOTO.
     */
    public void openSjxc() {
        //通过系统的文件浏览器选择一个文件
        Intent i = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, REQ_CHOOSE_PHOTO);
    }
}
