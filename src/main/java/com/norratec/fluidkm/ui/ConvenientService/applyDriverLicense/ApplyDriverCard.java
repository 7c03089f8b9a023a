/*
 * Screen where the user attaches up to three photos and submits them, together with the session
 * id, as one multipart POST to the eleDriverCtrl/add endpoint. Tapping one of three image views
 * records the active slot in click_btn and opens a bottom action sheet. The sheet launches either
 * the in-app camera screen or the system gallery. onActivityResult then stores the returned file
 * in file1, file2 or file3 and previews it in the matching view, according to click_btn at that
 * moment. The OK button requires the first two files, uploads on a worker thread, and handler
 * parses the JSON reply on the UI thread, moving to ApplyDriverCardOk on success.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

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

public class ApplyDriverCard extends BaseActivity implements View.OnClickListener {
    /**
     * Points at this activity, so anonymous listeners can use it as the Context and the finish
     * target where this would mean the listener itself.
     */
    private ApplyDriverCard me;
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
     * Slot the pending pick belongs to: 0 before any tap, 1 for imageBtn_sczjz and file1, 2 for
     * imagev_zjz and file2, 3 for imagev_bdcz and file3. onNclyClick sets it and onActivityResult
     * reads it, so a result goes to the slot tapped last; while it is 0 a result fills no slot.
     */
    private int click_btn=0;

    private Bundle bundle;
    /**
     * Request code for the FullscreenActivity camera screen; onActivityResult switches on it.
     */
    private static final int REQ_TAKE_PHOTO=1001;

    /**
     * Message.what values the upload thread sends to handler: GETMSG carries the response body in
     * obj, GETERRORMSG carries nothing.
     */
    private static final int GETMSG=0;
    private static final int GETERRORMSG=-1;
    /**
     * Picked image per slot, null until a camera or gallery result arrives. file1 and file2 must
     * be set before submitting; file3 is optional and is sent only when present.
     */
    private File file1=null,file2=null,file3=null;
    private String imgUrl1="";
    private String imgUrl2="";
    private String imgUrl3="";

    private Dialog dialog;
    private View inflate;
    private Button takePhoto,choosePhoto,btn_cancel;
    private static final int REQ_CHOOSE_PHOTO= 1003;             //相册获取的请求码
    /**
     * Checked in onActivityResult as a failed capture; its value 0 equals
     * Activity.RESULT_CANCELED.
     */
    public static final int RESULT_FALSE=0;
    @OnClick(R.id.go_back)
    public void onClickBack(View view) {
        me.finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_driver_card);
        me=this;
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind so the three TextViews are assigned before their text is
        // read.
        setDefault();
    }
    /**
     * Recolors a fixed character range of each prompt in orange 0xFFFF5603 and keeps the layout's
     * text. Ranges are end-exclusive: txtv_xczp gets characters 10 to 14, txtv_zjz 4 to 7 and
     * txtv_bdcz 13 to 17. Each trimmed text must therefore be at least 15, 8 and 18 characters
     * long, or setSpan throws.
     */
    private void setDefault(){
        String xzcpStr=txtv_xczp.getText().toString().trim();
        String zjzStr=txtv_zjz.getText().toString().trim();
        String bdczStr=txtv_bdcz.getText().toString().trim();

        SpannableStringBuilder builder = new SpannableStringBuilder(xzcpStr);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan orangeColorSpan = new ForegroundColorSpan(0xFFFF5603);
        builder.setSpan(orangeColorSpan, 10, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtv_xczp.setText(builder);


        SpannableStringBuilder builder2 = new SpannableStringBuilder(zjzStr);
        ForegroundColorSpan orangeColorSpan2 = new ForegroundColorSpan(0xFFFF5603);
        builder2.setSpan(orangeColorSpan2, 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtv_zjz.setText(builder2);

        SpannableStringBuilder builder3 = new SpannableStringBuilder(bdczStr);
        ForegroundColorSpan orangeColorSpan3 = new ForegroundColorSpan(0xFFFF5603);
        builder3.setSpan(orangeColorSpan3, 13, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtv_bdcz.setText(builder3);
    }
    /**
     * Checks file1 and then file2, stopping at the first missing one with a toast; file3 is not
     * required. When both are present it reads the session id, and only a non-blank id starts the
     * loading indicator and the upload; a blank id does nothing visible.
     */
    @OnClick(R.id.btn_ok)
    public void onClickBtnOK(View view) {
       //取sessionId
       if(null==file1){
           showToast("请上传手持证件照片");
           return;
       }
        if(null==file2){
            showToast("请上传驾驶证照片");
            return;
        }
        UserInfos userInfos=new UserInfos();
        String sessionId=userInfos.getSessionId(me);
        if(StrKit.isNotBlank(sessionId)){
            // Every reply path in handler hides this loading indicator, on success and on failure.
            showLoad3();
            sendRequestEleDriverAdd(sessionId);
        }
    }
    /**
     * Each tap stores its slot number in click_btn before opening the source chooser, because the
     * later activity result carries no slot of its own.
     */
    @OnClick({R.id.imageBtn_sczjz,R.id.imagev_zjz,R.id.imagev_bdcz})
    public void onNclyClick(View view){
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.imageBtn_sczjz:
                click_btn=1;
                showDialog();
                break;
            case R.id.imagev_zjz:
                click_btn=2;
                showDialog();
                break;
            case R.id.imagev_bdcz:
                click_btn=3;
                showDialog();
                break;
            default:
                break;
        }

    }

    /**
     * Routes a finished camera or gallery pick into the slot chosen in click_btn. A null data
     * intent is ignored entirely, whatever the request or result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Log.i("照相页面返回数据requestCode=", requestCode + "");
            Log.i("照相页面返回数据data=", data.getDataString() + "");
            switch (requestCode) {
                case REQ_TAKE_PHOTO:
                    if (resultCode == RESULT_OK) {
                        if (data!=null) {
                            // The camera screen reports the image as a directory in path1 and a
                            // file name in name1, which are joined as new File(path1, name1). If
                            // either is missing, the user is asked to retake the photo.
                            Bundle args = data.getExtras();
                            String name1 = args.getString("name1");
                            String path1 = args.getString("path1");
                            if (path1!=null && name1!=null) {
                                if(click_btn==1) {
                                    imageBtn_sczjz.setImageURI(Uri.fromFile(new File(path1, name1)));
                                    file1 = new File(path1, name1);
                                }else if(click_btn==2){
                                    imagev_zjz.setImageURI(Uri.fromFile(new File(path1, name1)));
                                    file2 = new File(path1, name1);
                                }else if(click_btn==3){
                                    imagev_bdcz.setImageURI(Uri.fromFile(new File(path1, name1)));
                                    file3 = new File(path1, name1);
                                }
                            } else {
                                showToast("上传照片失败，请重新拍照！");
                                return;
                            }
                        }
                    } else if (resultCode==RESULT_FALSE) {
                        showToast("上传照片失败，请重新拍照！");
                    }
                    break;
                // Once data is non-null, the gallery result is used regardless of resultCode.
                // ImageUtils.picturePath turns the content Uri into a file path; a null path
                // leaves the slot unchanged and shows a toast.
                case REQ_CHOOSE_PHOTO:
                    Uri selectedImage = data.getData();
                    String picturePath = ImageUtils.picturePath(this, selectedImage);
                    if (picturePath == null) {
                        showToast("上传照片失败，请重新选择！");
                        break;
                    }
                    if(click_btn==1) {
                        file1 =new File(picturePath);
                        imageBtn_sczjz.setImageURI(Uri.fromFile(new File(picturePath)));
                    }else if(click_btn==2){
                        file2 =new File(picturePath);
                        imagev_zjz.setImageURI(Uri.fromFile(new File(picturePath)));
                    }else if(click_btn==3){
                        file3 =new File(picturePath);
                        imagev_bdcz.setImageURI(Uri.fromFile(new File(picturePath)));
                    }
                    break;
            }
        }
    }
    /**
     * Uploads the session id and the chosen files off the UI thread, because
     * DefaultHttpClient.execute blocks until the server answers. Any exception, from building the
     * body to reading the reply, becomes a GETERRORMSG; otherwise the whole body goes to handler
     * as GETMSG.
     */
    private void sendRequestEleDriverAdd(final String sessionId){
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                //实例化HttpPost对象，构造方法中传入服务器接口地址
                HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/eleDriverCtrl/add");
                try {

                    // Uses BROWSER_COMPATIBLE mode with an explicit boundary. The Content-Type
                    // header added below repeats the same boundary, so the two must change
                    // together.
                    MultipartEntity mEntity= new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    // sessionId is encoded as UTF-8. Each file part below is sent with type
                    // image/png: file1 as holdfiles, file2 as driverfiles and file3, when set, as
                    // myfiles.
                    mEntity.addPart("sessionId",new StringBody(sessionId, Charset.forName("UTF-8")));
                    if(null!=file1){
                        mEntity.addPart("holdfiles",new FileBody(file1,"image/png"));
                    }
                    if(null!=file2){
                        mEntity.addPart("driverfiles",new FileBody(file2,"image/png"));
                    }
                    if(null!=file3){
                        mEntity.addPart("myfiles",new FileBody(file3,"image/png"));
                    }

                    //设置传递的参数
                    request.setEntity(mEntity);
                    request.addHeader("Content-Type", "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    //执行请求操作，并拿到结果（同步阻塞）
                    HttpResponse response = httpClient.execute(request);
                    String line = "";
                    //获取result数据，getEntity()和getContent()方法
                    InputStream is = response.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    //将数据存储到字符串缓冲区中
                    while((line = in.readLine()) != null){
                        buffer.append(line);
                    }
                    in.close();
                    Log.i("buffer===",buffer.toString());
                    // handler was created on the main thread with the activity, so this message is
                    // processed there, where views and toasts may be touched.
                    Message message=new Message();
                    message.what = GETMSG;
                    message.obj = buffer.toString();
                    handler.sendMessage(message);
                } catch (Exception e) {
                    Message message=new Message();
                    message.what = GETERRORMSG;
                    handler.sendMessage(message);
                    e.printStackTrace();
                } finally {
                    // Releases the client's connections on success and failure alike; each upload
                    // creates a fresh client.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }
    /**
     * Runs on the main thread. A reply succeeds only when the outer JSON has rspCode "0" and its
     * rspData value, parsed again as JSON, is non-empty with code "0". For example, rspCode "0"
     * with a code of "1" inside rspData ends in tipsErrorMsg. A parse failure shows the same toast
     * as a network error.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == GETERRORMSG) {
                hideLoad();
                showToast("服务请求超时，请稍后再试！");
                return;
            }

            if(msg.what==GETMSG){
                try{
                    Map<String,String> maps= JsonUtil.json2Map(msg.obj.toString());
                    if(StrKit.isEquals(maps.get("rspCode"),"0")){
                        hideLoad();
                        //请求成功
                        String s=maps.get("rspData");
                        final Map<String,String> maps0=JsonUtil.json2Map(maps.get("rspData"));
                        if(null!=maps0 && maps0.size()>0) {
                            if (StrKit.isEquals(maps0.get("code"), "0")) {
                                // Single-button alert. Tapping the button (position 0) closes this
                                // screen before opening ApplyDriverCardOk, so Back does not return
                                // to the filled form.
                                new AlertView("提示", "申领提交成功", null, new String[]{
                                        "确定"}, null, me, AlertView.Style.Alert, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        if (position == 0) {
                                            me.finish();
                                            Intent intent = new Intent();
                                            intent.setClass(me, ApplyDriverCardOk.class);
                                            startActivity(intent);
                                        }
                                    }
                                }).show();
                            } else {
                                //逻辑请求有问题
                                tipsErrorMsg();
                            }
                        }else{
                            tipsErrorMsg();
                        }
                    }else{
                        //服务请求有问题
                        tipsErrorMsg();
                    }
                } catch (Exception e){
                    hideLoad();
                    showToast("服务请求超时，请稍后再试！");
                    e.printStackTrace();
                }
                return;
            }
        }
    };
    /**
     * Shared failure path for a non-zero rspCode, an empty rspData map or a non-zero code.
     */
    private void tipsErrorMsg(){
        hideLoad();
        showToast("申领提交失败，请稍后再试！");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Builds a new action sheet on every call from the choose_photo layout and wires its three
     * buttons to onClick. The window sits at the bottom, 20 px up, at 96% of the display width and
     * 0.9 opacity; a 1080 px display gives 1036 px, because the cast truncates 1036.8.
     */
    private void showDialog(){
        dialog=new Dialog(this,R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(this).inflate(R.layout.choose_photo, null);
        choosePhoto=(Button)inflate.findViewById(R.id.choosePhoto);
        takePhoto=(Button)inflate.findViewById(R.id.takePhoto);
        btn_cancel=(Button)inflate.findViewById(R.id.btn_cancel);
        choosePhoto.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.width = (int) (d.getWidth() * 0.96);
        lp.y=20;
        lp.alpha = 0.9f;//透明度
        dialogWindow.setAttributes(lp);
        dialog.show();

    }

    /**
     * Handles the action sheet's buttons, and each one dismisses the dialog first. Take photo
     * starts FullscreenActivity for REQ_TAKE_PHOTO with an empty sex extra and types set to
     * applyDriverCard; choose photo opens the gallery.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.takePhoto:
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(me, FullscreenActivity.class);
                bundle=new Bundle();
                bundle.putString("sex","");
                intent.putExtras(bundle);
                intent.putExtra("types", "applyDriverCard");
                startActivityForResult(intent,REQ_TAKE_PHOTO);
                break;
            case R.id.choosePhoto:
                dialog.dismiss();
                openSjxc();
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
        }
    }
    /**
     * 调用相册的事件
     */
    public void openSjxc() {
        // ACTION_PICK on the external image store returns the chosen image's content Uri in data,
        // which onActivityResult resolves under REQ_CHOOSE_PHOTO.
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, REQ_CHOOSE_PHOTO);
    }
}
