/*
 * Lets a user report a faulty road facility. They pick a facility type and then a fault type from
 * a list that depends on it, the AMap location client fills in the address, and they can add a
 * photo taken with the camera or picked from the gallery; a multipart POST then sends the report.
 * Picker choices come back through inputWfxwCompleted, with click_btn recording which picker is
 * open, and types switches the submit checks between a location-required mode and a
 * description-required mode. A photo result stores a File in file, which the background upload
 * thread reads along with the params map built on submit. The upload thread passes the response
 * body to handler on the main thread, which shows either the success alert or the shared error
 * alert.
 */
package com.norratec.fluidkm.ui.ConvenientService.faultReport;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.BaseDialogFragment;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.DialogZoners;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.OnWfxwInforCompleted;
import com.norratec.fluidkm.ui.IllegalReporting.FullscreenActivity;
import com.norratec.fluidkm.ui.IllegalReporting.kit.ImageKit;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.JumpUtils;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.ImageUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Acts as its own listener for the location callback, the LocationSource hooks, the
 * picker-completion callback and the clicks of the photo bottom-sheet buttons.
 */
public class FaultReport extends BaseActivity implements OnWfxwInforCompleted,LocationSource, AMapLocationListener, View.OnClickListener {
    /**
     * Alias for this activity, used inside anonymous classes where this would refer to the inner
     * object.
     */
    private FaultReport me;
    @OnClick(R.id.ivw_goback)
    public void onclickBack() {
        finish();
    }
    @BindView(R.id.btn_dw)
    ImageView btn_dw;
    private File path = null;
    /**
     * Photo to upload; null means the request carries no image part. Both photo results set it,
     * and the upload thread reads it.
     */
    private File file = null;
    /**
     * Form values built on the main thread just before the upload thread starts; that thread reads
     * them, so they must be assigned before sendRequestFaultCtrl runs.
     */
    private Map<String, String> params = null;
    private static final int GETMSG = 0;
    private AMapLocationClient mlocationClient = null;
    /**
     * Request codes that onActivityResult uses to tell the camera-screen result from the gallery
     * pick.
     */
    private static final int REQ_TAKE_PHOTO = 1001;
    private static final int REQ_CHOOSE_PHOTO = 1003;
    final int CAMERA_RESULT = 0;
    public AMapLocationClientOption mLocationOption = null;
    private LocationSource.OnLocationChangedListener mListener = null;
    private boolean isFirstLoc = true;
    @BindView(R.id.edt_sslx)
    EditText edt_sslx;
    @BindView(R.id.edt_gzlx)
    EditText edt_gzlx;
    @BindView(R.id.edt_wzxx)
    EditText edt_wzxx;
    @BindView(R.id.edt_jyms)
    EditText edt_jyms;
    @BindView(R.id.imageBtn_xczp)
    ImageButton imageBtn_xczp;
    public static final int RESULT_FALSE = 0;
    private String address;
    private String lat;
    private String lng;
    private String imgUrl1 = "";
    private String base64Img1 = "";
    /**
     * Which picker is open: 0 before any, 1 for facility type, 2 for fault type. Both getSblx and
     * inputWfxwCompleted branch on it.
     */
    private int click_btn = 0;
    private int state = 0;
    /**
     * 0 makes submit require location and fault type; 1, set when the facility picker returns code
     * "5", requires a description instead.
     */
    private int types = 0;
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_report);
        me = this;
        ButterKnife.bind(me);
        // Starts a one-shot location fix right away so the address field fills without a tap;
        // setDefault then presets the facility type.
        location();
        setDefault();
    }

    /**
     * 设置默认状态
     */
    private void setDefault() {
        //用户信息存储
        sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        //控件
        edt_sslx = (EditText) findViewById(R.id.edt_sslx);
        edt_gzlx = (EditText) findViewById(R.id.edt_gzlx);
        edt_wzxx = (EditText) findViewById(R.id.edt_wzxx);
        edt_jyms = (EditText) findViewById(R.id.edt_jyms);
        btn_dw = (ImageView) findViewById(R.id.btn_dw);
        TextView txtv_jyms = (TextView) findViewById(R.id.txtv_jyms);
        TextView txtv_xczp = (TextView) findViewById(R.id.txtv_xczp);
        TextView txtv_wxts = (TextView) findViewById(R.id.txtv_wxts);
        SpannableStringBuilder builder = new SpannableStringBuilder(txtv_jyms.getText().toString());
        ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.GRAY);
        // setSpan throws IndexOutOfBoundsException unless the layout text has at least 12
        // characters; the range 7 to 12 greys the trailing hint, matching the 12-character labels
        // written in inputWfxwCompleted.
        builder.setSpan(graySpan, 7, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtv_jyms.setText(builder);
        SpannableStringBuilder xczp = new SpannableStringBuilder(txtv_xczp.getText().toString());
        ForegroundColorSpan xczpSpan = new ForegroundColorSpan(Color.GRAY);
        xczp.setSpan(xczpSpan, 7, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtv_xczp.setText(xczp);
        SpannableStringBuilder wxts = new SpannableStringBuilder(txtv_wxts.getText().toString());
        // Opaque ARGB colour for the first five characters of the tip label.
        ForegroundColorSpan wxtsSpan = new ForegroundColorSpan(0xFFFF5603);
        wxts.setSpan(wxtsSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtv_wxts.setText(wxts);
        // Presets the first facility-type entry, so a fault-type picker opened first lists that
        // type's faults.
        edt_sslx.setText("标志牌");
    }

    @OnClick(R.id.btn_dw)
    public void onDwbtnClick() {
        location();
    }

    @OnClick({R.id.btn_sslx, R.id.btn_gzlx})
    public void onNclyClick(View view) {
        // A new dialog per tap. getSblx always returns a list, so the rows and the FaultReport tag
        // are always attached.
        BaseDialogFragment dialog = new DialogZoners();
        Bundle args = new Bundle();
        switch (view.getId()) {
            case R.id.btn_sslx://设施类型
                // Must be set before getSblx, which picks the list by it, and it stays set so
                // inputWfxwCompleted knows which field the choice fills.
                click_btn = 1;
                ArrayList<String> sslxList = getSblx();
                if (sslxList != null) {
                    args.putString("type", "FaultReport");
                    args.putStringArrayList("rows", sslxList);
                    dialog.setArguments(args);
                }
                // Shows nothing while the activity is finishing, so no fragment transaction runs
                // against a closing screen.
                if (me != null && !me.isFinishing()) {
                    dialog.show(getFragmentManager(), "dialog_zoner");
                }
                break;
            case R.id.btn_gzlx://故障类型
                click_btn = 2;
                // Fault-type rows depend on the current facility-type text; an unrecognised
                // facility gives an empty list.
                ArrayList<String> gzlxList = getSblx();
                if (gzlxList != null) {
                    args.putString("type", "FaultReport");
                    args.putStringArrayList("rows", gzlxList);
                    dialog.setArguments(args);
                }
                if (me != null && !me.isFinishing()) {
                    dialog.show(getFragmentManager(), "dialog_zoner");
                }
                break;
        }
    }

    @Override
    public void inputWfxwCompleted(String wfxw, String wfxwmc) {
        // wfxw is a code and wfxwmc the display name; wfxw must be non-null because equals is
        // called on it.
        TextView txtv_jyms = (TextView) findViewById(R.id.txtv_jyms);
        if (click_btn == 1) {
            edt_sslx.setText(wfxwmc);
            // Codes 0 to 4 each clear the fault type, since a fault chosen earlier belonged to the
            // previous facility type.
            if (wfxw.equals("0")) {
                edt_gzlx.setText("");
            }
            if (wfxw.equals("1")) {
                edt_gzlx.setText("");
            }
            if (wfxw.equals("2")) {
                edt_gzlx.setText("");
            }
            if (wfxw.equals("3")) {
                edt_gzlx.setText("");
            }
            if (wfxw.equals("4")) {
                edt_gzlx.setText("");
            }
            // Code 5 switches to description-required mode: the address is cleared and made
            // unfocusable, the locate button is hidden, the fault type is fixed, and types becomes
            // 1 so submit skips the location and fault-type checks.
            if (wfxw.equals("5")) {
                edt_wzxx.setText("");
                edt_gzlx.setText("其它");
                edt_wzxx.setFocusable(false);
                btn_dw.setVisibility(View.INVISIBLE);
                // The label is 12 characters long, so the span 7 to 12 greys the space and the
                // parenthesised hint after the line break.
                SpannableStringBuilder builder = new SpannableStringBuilder("简要描述：\n  (必填)");
                ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.GRAY);
                builder.setSpan(graySpan, 7, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtv_jyms.setText(builder);
                types = 1;
            } else {
                // Any other code restores location mode. For codes 0 to 4 the fault type was just
                // cleared, so a new fix is always requested, which refills an address emptied by
                // an earlier code 5.
                types = 0;
                edt_wzxx.setFocusable(true);
                btn_dw.setVisibility(View.VISIBLE);
                if (edt_gzlx.getText().toString().trim().equals("")) {
                    location();
                }
                SpannableStringBuilder builder = new SpannableStringBuilder("简要描述：\n  (选填)");
                ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.GRAY);
                builder.setSpan(graySpan, 7, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtv_jyms.setText(builder);
            }
        }
        // A fault-type choice only fills its own field and leaves types unchanged.
        if (click_btn == 2) {
            edt_gzlx.setText(wfxwmc);
        }
    }

    /**
     * Builds a new list on each call. For click_btn 1 it holds the six facility types, for 2 the
     * faults of the facility named in the facility-type field, matched with StrKit.isEquals; any
     * other value returns an empty list.
     */
    private ArrayList<String> getSblx() {
        ArrayList<String> list = new ArrayList<String>();
        String sslx = edt_sslx.getText().toString();
        if (click_btn == 1) {
            list.add("标志牌");
            list.add("路面标线");
            list.add("交通护栏");
            list.add("信号灯");
            list.add("设施杆件");
            list.add("其它");
        }
        if (click_btn == 2) {
            if (StrKit.isEquals(sslx, "标志牌")) {
                list.add("损坏");
                list.add("信息不正确");
                list.add("缺失");
            }
            if (StrKit.isEquals(sslx, "路面标线")) {
                list.add("不清晰");
                list.add("缺失");
                list.add("与指示标志牌不符");
            }
            if (StrKit.isEquals(sslx, "交通护栏")) {
                list.add("移位");
                list.add("缺失");
                list.add("损坏");
            }
            if (StrKit.isEquals(sslx, "信号灯")) {
                list.add("不亮");
                list.add("乱闪");
                list.add("遮挡");
                list.add("人行信号灯故障");
                list.add("配时不当");
                list.add("倒计时异常");
            }
            if (StrKit.isEquals(sslx, "设施杆件")) {
                list.add("损坏");
            }
            if (StrKit.isEquals(sslx, "拥堵")) {
                list.add("交通拥堵");
            }
            if (StrKit.isEquals(sslx, "其它")) {
                list.add("其它");
            }
        }
        return list;
    }

    /**
     * Destroys any previous client before building a new one, so repeated taps on the locate
     * button leave a single client calling onLocationChanged. With once-location set, each call
     * asks for one fix.
     */
    public void location() {
        //初始化定位
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(getApplicationContext());
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //设置定位一次后停止定位
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Part of the LocationSource contract; the listener is only stored here.
        mListener = onLocationChangedListener;

    }

    @Override
    public void deactivate() {
        // Stops the current client but keeps the reference, so a later location() or onDestroy
        // still destroys it.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * Of the location data, only the address, latitude and longitude are kept; the other getter
     * results are discarded. Error code 0 means success, and any other code clears the address,
     * shows a toast and sets both coordinates to "0". A null location changes nothing.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        edt_wzxx = (EditText) findViewById(R.id.edt_wzxx);
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                aMapLocation.getLocationType();//获取当前定位结果来源
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                // Filling the address field is what satisfies the location check in onTjbtnClick
                // while types is 0.
                edt_wzxx.setText(aMapLocation.getAddress());
                me.address = aMapLocation.getAddress();
                me.lat = aMapLocation.getLatitude() + "";
                me.lng = aMapLocation.getLongitude() + "";
            } else {
                edt_wzxx.setText("");
                showToast("获取定位信息失败，请稍后再试..");
                lat = "0";
                lng = "0";
            }
        }
    }

    @OnClick(R.id.imageBtn_xczp)
    public void onZpbtnClick() {
        showDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null data, as returned by a cancelled pick, leaves the current photo untouched.
        if (data != null) {
            switch (requestCode) {
                case REQ_TAKE_PHOTO:
                    if (resultCode == RESULT_OK) {
                        Log.i("RESULT_OK=", RESULT_OK + "");
                        Bundle args = data.getExtras();
                        // The camera screen returns the folder and the file name separately; both
                        // must be present for the photo to be accepted.
                        String name1 = args.getString("name1");
                        String path1 = args.getString("path1");
                        if (path1 != null && name1 != null) {
                            imageBtn_xczp.setImageURI(Uri.fromFile(new File(path1, name1)));
                            // imgUrl1 joins the two with no separator added, e.g. "/a/" and
                            // "b.png" give "/a/b.png", while file, which gets uploaded, is built
                            // with File(path1, name1).
                            me.imgUrl1 = path1 + name1;
                            me.base64Img1 = ImageKit.bitmapToString(new File(path1, name1).getAbsolutePath());
                            file = new File(path1, name1);
                            path = new File(path1);
                            state = 1;
                        }
                    } else if (resultCode == RESULT_FALSE) {
                        Log.i("RESULT_FALSE=", RESULT_FALSE + "");
                    }
                    break;
                case REQ_CHOOSE_PHOTO:
                    // The gallery result carries a content URI, which ImageUtils resolves to a
                    // file path; a null path keeps the previous file and preview.
                    Uri selectedImage = data.getData();
                    String picturePath = ImageUtils.picturePath(this, selectedImage);
                    if (picturePath == null) {
                        break;
                    }
                    file = new File(picturePath);
                    imageBtn_xczp.setImageURI(Uri.fromFile(new File(picturePath)));
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.btn_tjsb)
    public void onTjbtnClick() {
        // Checks run in order: facility type always, then location and fault type when types is 0,
        // then description when types is 1. The first failure shows a toast and stops.
        String edt_sslx_str = edt_sslx.getText().toString().trim();
        String edt_gzlx_str = edt_gzlx.getText().toString().trim();
        String edt_wzxx_str = edt_wzxx.getText().toString().trim();
        String edt_edt_jyms = edt_jyms.getText().toString().trim();
        if (edt_sslx_str.equals("")) {
            showToast("请选择设施类型！");
        } else {
            if (types == 0) {
                if (edt_wzxx_str.equals("")) {
                    showToast("请输入位置信息！");
                    return;
                }
                if (edt_gzlx_str.equals("")) {
                    showToast("请选择故障类型！");
                    return;
                }
            }
            if (types == 1 && edt_edt_jyms.equals("")) {
                showToast("请输入设施故障简要描述！");
            } else {
                params = new HashMap<String, String>();
                params.put("sessionId", "cxkm");
                params.put("deviceType", edt_sslx_str);
                params.put("faultType", edt_gzlx_str);
                params.put("address", edt_wzxx_str);
                // An empty description is stored as "-1", which sendRequestFaultCtrl turns back
                // into an empty form part; e.g. a blank description box with types 0 passes and is
                // sent as "".
                if (edt_edt_jyms.equals(""))
                    params.put("description", "-1");
                else
                    params.put("description", edt_edt_jyms);
                // The loading indicator stays until the handler or tipsErrorMsg hides it.
                showLoad3();
                sendRequestFaultCtrl();
            }
        }
    }

    private void sendRequestFaultCtrl() {
        // The session id is read here on the main thread and sent in place of the sessionId entry
        // in params. The POST runs on a new thread and reports back through handler on success, or
        // through runOnUiThread on any exception.
        final String sessionID = UserInfos.getSessionId(me);
        new Thread(new Runnable() {
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/faultCtrl/add");
                try {
                    // 设置请求的字符编码
                    MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    // 表单字段
                    multipartEntity.addPart("sessionId", new StringBody(sessionID, Charset.forName("UTF-8")));
                    multipartEntity.addPart("deviceType", new StringBody(params.get("deviceType"), Charset.forName("UTF-8")));
                    multipartEntity.addPart("faultType", new StringBody(params.get("faultType"), Charset.forName("UTF-8")));
                    multipartEntity.addPart("address", new StringBody(params.get("address"), Charset.forName("UTF-8")));
                    if (params.get("description").equals("-1"))//如果为空,则传空字符串
                        multipartEntity.addPart("description", new StringBody("", Charset.forName("UTF-8")));
                    else
                        multipartEntity.addPart("description", new StringBody(params.get("description"), Charset.forName("UTF-8")));
                    // Without a photo the request has no myfiles part; any file sent is labelled
                    // image/png.
                    if (file != null) {
                        multipartEntity.addPart("myfiles", new FileBody(file, "image/png"));
                    }
                    request.setEntity(multipartEntity);
                    request.addHeader("Content-Type", "multipart/form-data; boundary=" + "----------ThIs_Is_tHe_bouNdaRY_$");
                    HttpResponse response = httpClient.execute(request);
                    InputStream is = response.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    // readLine drops the line breaks, so the body reaches the handler as one
                    // joined string.
                    while ((line = in.readLine()) != null) {
                        buffer.append(line);
                    }
                    in.close();
                    Log.i("buffer===", buffer.toString());
                    // GETMSG tells handleMessage that obj holds the response body.
                    Message message = new Message();
                    message.what = GETMSG;
                    message.obj = buffer.toString();
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // 提示框需在主线程显示
                    runOnUiThread(new Runnable() {
                        public void run() {
                            tipsErrorMsg();
                        }
                    });
                    e.printStackTrace();
                } finally {
                    // Runs on both success and failure, after the body has been fully read.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }
    /**
     * Created in a field initializer on the main thread, so messages from the upload thread are
     * handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GETMSG:
                    try {
                        // A body that is not valid JSON, or one lacking rspCode, ends in the error
                        // alert through either the catch or the else branch.
                        Map<String, Object> map = JsonUtil.json2Map(msg.obj.toString());
                        // 上报成功
                        if (StrKit.isEquals((String) map.get("rspCode"), "0")) {
                            // Only rspCode "0" counts as success; confirming the alert closes this
                            // screen and opens ReportSuccess.
                            hideLoad();
                            AlertView alertView = new AlertView("提示", "上报成功", null, new String[]{"确定"}, null, me, AlertView.Style.Alert, new OnItemClickListener() {
                                public void onItemClick(Object o, int position) {
                                    if (position == 0) {
                                        finish();
                                        Intent intent = new Intent();
                                        intent.setClass(me, ReportSuccess.class);
                                        startActivity(intent);

                                    }
                                }
                            });
                            alertView.show();
                        } else {
                            tipsErrorMsg();
                        }

                    } catch (Exception e) {
                        tipsErrorMsg();
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Network errors, parse errors and non-zero rspCode values all end here, so every failure
     * shows the same timeout text after the loading indicator is hidden.
     */
    private void tipsErrorMsg() {
        hideLoad();
        new AlertView("提示", "服务请求超时，请稍后再试！", "我知道了", null, null, me, AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o, int position) {

            }
        }).show();
    }
    @OnClick(R.id.ivw_atimg)
    public void onLsjlbtnClick() {
        // Opens the report-history page in a web view, with the current session id as a query
        // parameter.
        JumpUtils.jumpWebView(me, Constants.HOST + "/cxkmWeb/faultReport.html?sessionId=" + UserInfos.getSessionId(me));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the location client here stops callbacks from reaching a destroyed activity.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    /**
     * Views of the photo bottom sheet; showDialog replaces them on each call, and onClick
     * dismisses the latest dialog.
     */
    private Dialog dialog;
    private View inflate;
    private Button choosePhoto;
    private Button takePhoto;
    private Button btn_cancel;

    /**
     * Anchors the sheet to the bottom at 96% of screen width, e.g. 1080 px gives (int) 1036.8 =
     * 1036; y lifts it 20 px off the bottom edge under bottom gravity, and alpha 0.9 makes it
     * slightly translucent.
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
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); //获取屏幕宽、高用
        lp.width = (int) (d.getWidth() * 0.96); //设置dialog宽度为屏幕的0.96
        lp.y = 20; // 新位置Y坐标
        lp.alpha = 0.9f; // 透明度
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Only the three bottom-sheet buttons use this listener, and each dismisses the sheet
        // first.
        switch (view.getId()) {
            case R.id.takePhoto:
                dialog.dismiss();
                // The camera screen must return name1 and path1 extras for onActivityResult to
                // accept the photo.
                Intent intent = new Intent();
                intent.setClass(me, FullscreenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("sex", "");
                intent.putExtras(bundle);
                intent.putExtra("types", "FaultReport");
                startActivityForResult(intent, REQ_TAKE_PHOTO);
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

    public void openSjxc() {
        // Picks from the shared image collection; the chosen item comes back as data.getData()
        // under REQ_CHOOSE_PHOTO.
        Intent i = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, REQ_CHOOSE_PHOTO);
    }
}
