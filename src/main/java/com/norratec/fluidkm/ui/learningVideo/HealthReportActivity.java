/*
 * Lets a logged-in user take a photo, upload it, and send the returned image URL through
 * LearnEngine.learnStart. The steps run in order. onStart asks for storage and then camera
 * permission. Tapping the photo opens the camera, which writes to a MediaStore Uri.
 * onActivityResult reads that file, shrinks it, shows it and saves a copy whose path is kept in
 * tempPath. Tapping handle uploads that copy and passes the URL to requestSave. The screen closes
 * when a LEARN_START LearnEvent arrives, or on back or cancel.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.LearnEngine;
import com.norratec.fluidkm.events.LearnEvent;
import com.norratec.fluidkm.http.MyJSUtil;
import com.norratec.fluidkm.ui.DirectoryManager;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class HealthReportActivity extends BaseActivity {

    @OnClick(R.id.go_back)
    public void onclickBack(){
        finish();
    }
    @OnClick(R.id.cancel)
    public void onclickCancel() {
        finish();
    }
    @OnClick(R.id.userPhoto)
    public void onclickPhoto() {
        takePhoto();
    }
    /**
     * Refuses to upload, with the take-a-photo-first toast, until onActivityResult has saved a
     * copy; a failed write also leaves tempPath null.
     */
    @OnClick(R.id.handle)
    public void onclickOK() {
        if (tempPath == null || tempPath.equals("")) {
            showToast("请先拍照");
            return;
        }
        File pic = new File(tempPath);
        uploadFile(pic);
    }

    @BindView(R.id.go_back)
    ImageButton goBack;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    @BindView(R.id.userPhoto)
    ImageView userPhoto;

    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.handle)
    Button handle;

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on each start, before any tap can open the camera.
        checkPermissions();
    }


    /**
     * Shared by the storage request and the camera request, so onRequestPermissionsResult handles
     * both in one case.
     */
    final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 0x00;

    /**
     * Asks for at most one permission per call, and asks for camera only once storage is granted.
     * Below API 23 permissions are granted at install, so nothing is asked.
     */
    public void checkPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                }
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE: {
                // Each request names one permission, so only grantResults[0] is read; an empty
                // array means the request was interrupted.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    // A denial is not asked again here; the check runs again the next time the screen starts.
                    showToast("需要存储和相机权限才能拍照");

                }
                break;
            }
        }
    }
    /**
     * Sends the file as a multipart POST to Constants.syxcUploadImage. "Filedata" carries the file
     * and "fileext" lists the accepted extensions. On success the reply's result.data string goes
     * to requestSave as the image URL.
     */
    public void uploadFile(File pictureFile){
        showLoad();
        RequestParams params = new RequestParams();
        params.addHeader("filename", pictureFile.getName());
        params.addHeader("Upload", "Submit Query");
        params.addBodyParameter("fileext", "*.jpg;*.bmp;*.png;*.gif");
        params.addBodyParameter("Filedata", pictureFile);

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Constants.syxcUploadImage,
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            // MyJSUtil.isSuccess decides whether the reply counts as a success. A
                            // reply without result.data throws JSONException and ends in the same
                            // failure toast.
                            JSONObject jsonObj = new JSONObject(responseInfo.result);
                            if (jsonObj != null && MyJSUtil.isSuccess(jsonObj)) {
                                String imageURL = jsonObj.getJSONObject("result").getString("data");
                                requestSave(imageURL);
                            } else {
                                showToast("上传失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("上传失败");
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A network failure only hides the loading view; no message is shown.
                        hideLoad();
                    }
                });
    }
    @Subscribe
    public void onEventMainThread(LearnEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            case LEARN_START:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * Nothing is sent when no user is logged in. The request carries the photo URL and the user's
     * drive id and is queued with T.
     */
    public void requestSave(String photo){
        UserInfo userInfo = AccountUtils.getLoginUser();
        if (userInfo != null) {
            showLoad();
            LearnEngine engine = new LearnEngine();
            JsonObjectRequest request = engine.learnStart(photo,userInfo.getDriveId());
            getApplicationContext().addToRequestQueue(request, T);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers for LearnEvent after binding the views; onDestroy unregisters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_report);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    // 拍照上传
    private final int REQUEST_CODE_TAKE_PHOTO = 0x01;
    /**
     * Set by takePhoto and read in onActivityResult; the camera writes the full-size image to this
     * Uri.
     */
    private Uri photoUri;
    private void takePhoto() {

        // The camera output goes to external storage, so the camera does not start unless storage
        // is mounted; otherwise the toast reports a missing memory card.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues values = new ContentValues();
            // Inserting empty ContentValues creates a new image entry and returns its content Uri
            // for the camera to fill.
            photoUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent,REQUEST_CODE_TAKE_PHOTO);
        }else{
            Toast.makeText(this,"内存卡不存在",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Path of the shrunk copy that onclickOK uploads; it stays null until a photo has been taken
     * and saved.
     */
    String tempPath = null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera leaves tempPath and the shown photo unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (REQUEST_CODE_TAKE_PHOTO == requestCode) {
                if (photoUri == null) {
                    Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG).show();
                    return;
                }
                String[] gridViewProjection = { MediaStore.Images.Media.DATA };
                // managedQuery ties the cursor to the activity's lifecycle, so it is not closed
                // here. The DATA column gives the file path behind photoUri.
                Cursor cursor = managedQuery(photoUri, gridViewProjection,null, null, null);
                if (cursor != null) {
                    ContentResolver contentResolver = getContentResolver();
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String picPath = cursor.getString(column_index);
                    // Only .png and .jpg, in lower or upper case, are accepted; other types such
                    // as .jpeg are ignored without a message.
                    if (picPath != null && (picPath.endsWith(".png") || picPath.endsWith(".PNG") ||picPath.endsWith(".jpg") || picPath.endsWith(".JPG"))) {
                        Bitmap bitmap = ImageUtils.getSmallBitmap(picPath);

                        // Keeps the extension with its dot, so "/x/IMG_1.jpg" gives ".jpg" and the
                        // copy is named "<millis>.jpg" in the external root directory.
                        String tempName = picPath.substring(picPath.lastIndexOf("."),picPath.length());//取后缀名
                        try {
                            tempPath = DirectoryManager.getExternalRootDirectory() +"/"+ String.valueOf(new Date().getTime()) + tempName;
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            ImageUtils.write(bitmap, tempPath);
                        }catch (IOException e) {
                            e.printStackTrace();
                            // Clearing the path makes onclickOK refuse the upload, even though the
                            // bitmap is still shown below.
                            tempPath = null;
                        }
                        userPhoto.setImageBitmap(bitmap);

                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that no LearnEvent reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
