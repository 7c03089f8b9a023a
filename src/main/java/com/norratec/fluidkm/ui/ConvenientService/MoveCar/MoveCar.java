/*
 * A screen for asking the owner of a parked car to move it. It collects a plate region and number,
 * a plate colour, an address, a reason and up to three photos. It then posts them as a multipart
 * form to a server endpoint. A one-shot AMap location, started in onCreate and by the locate
 * button, fills the address. Photo results land in the slot recorded in click_btn by the last
 * photo button pressed. Save validates the input, fills params and starts a background upload
 * whose reply goes through the main-thread Handler to a result dialog.
 */
package com.norratec.fluidkm.ui.ConvenientService.MoveCar;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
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
import com.norratec.fluidkm.utils.InputLowerToUpper;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.BaseDialogFragment;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.DialogZoner;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.DialogZoners;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.OnLoginInforCompleted;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.OnWfxwInforCompleted;
import com.norratec.fluidkm.ui.IllegalReporting.FullscreenActivity;
import com.norratec.fluidkm.ui.IllegalReporting.kit.ImageKit;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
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
 * Implements both dialog callbacks (plate region from DialogZoner, reason from DialogZoners), the
 * AMap location interfaces, and OnClickListener for the buttons of the photo action sheet.
 */
public class MoveCar extends BaseActivity implements
        OnLoginInforCompleted,
        OnWfxwInforCompleted ,
        LocationSource,
        AMapLocationListener,View.OnClickListener {
    /**
     * Request codes that route onActivityResult to the camera branch or the gallery branch.
     */
    private static final int REQ_TAKE_PHOTO = 1001;   //启动照相功能
    private static final int REQ_CHOOSE_PHOTO = 1003;
    /**
     * Reference to this activity, used inside the anonymous listeners and the Handler, where this
     * would mean the inner object.
     */
    private MoveCar me;
    /**
     * Values of Message.what sent from the upload thread: ERRORMSG carries no payload, COMPLETED
     * carries the response body in obj.
     */
    private  static final int ERRORMSG=-1;
    private  static final int COMPLETED=0;
    /**
     * Set only by camera results, as path1 concatenated directly with name1, with no separator
     * added.
     */
    private   String imgUrl1 = "";
    private   String imgUrl2 = "";
    private   String imgUrl3 = "";
    /**
     * Photo slot (1 to 3) that the next camera or gallery result fills. It stays 0 until a photo
     * button is pressed, and then a result matches no slot.
     */
    private  int click_btn=0;
    /**
     * Becomes 1 once any photo result is stored and is never reset. Save refuses to submit while
     * it is 0.
     */
    private  int useImg=0;
    /**
     * String form of a camera photo produced by ImageKit.bitmapToString. Gallery picks do not set
     * it.
     */
    private  String base64Img1="";
    private  String base64Img2="";
    private  String base64Img3="";
    /**
     * Built by save. The upload thread reads it, and so does the success dialog, which passes the
     * full plate on.
     */
    private  Map<String,String> params;
    /**
     * Notice text chosen by the reason code. The request sends it after the plate in the "message"
     * part.
     */
    private  String message="";
    private AMapLocationClient mlocationClient = null;
    final int CAMERA_RESULT = 0;
    public AMapLocationClientOption mLocationOption = null;
    public static final int    RESULT_FALSE = 0;
    private OnLocationChangedListener mListener = null;
    private boolean isFirstLoc = true;
    public ArrayList<Object> arrayList = null;

    private Dialog dialog;
    private View inflate;

    private Button choosePhoto;//打开相册
    private Button takePhoto;//打开相机
    private Button btn_cancel;//取消

    //获取地址位置
    private String address="";
    /**
     * Updated only by a successful fix with a non-empty address, and reset to 0 when the fix
     * fails.
     */
    private  double lat=0;
    private  double lng=0;
    /**
     * Plate colour code sent as cnvcCSYS: "02" by default and for imgv_ls, "01" for imgv_hs.
     */
    private  String hpys="";  //号牌颜色
    /**
     * Reason code returned by DialogZoners. Only "0" leads to the wait screen after a successful
     * submit.
     */
    private  String ncly="0";  //挪车理由，0：默认理由，1：车窗未关，2：车灯未关
    @BindView(R.id.btn_ls)
    Button btn_ls;
    @BindView(R.id.imgv_hs)
    ImageView imgv_hs;
    @BindView(R.id.imgv_ls)
    ImageView imgv_ls;
    @BindView(R.id.btn_zp1)
    ImageButton btn_zp1;
    @BindView(R.id.btn_zp2)
    ImageButton btn_zp2;
    @BindView(R.id.btn_zp3)
    ImageButton btn_zp3;
    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.edt_hphm)
    EditText edt_hphm;
    @BindView(R.id.txtv_hpqy)
    TextView txtv_hpqy;
    @BindView(R.id.edt_ncly)
    EditText edt_ncly;
    @BindView(R.id.edt_wzxx)
    EditText edt_wzxx;
    @OnClick(R.id.go_back)
    public void onclickBack() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move_car);
        // Binding must happen before setDefault, which uses imgv_ls directly.
        ButterKnife.bind(this);
        me=this;
        // Starts the location request asynchronously. The address arrives later through
        // onLocationChanged.
        location();
        setDefault();
    }

    @OnClick(R.id.btn_dwbtn)
    public void onDwbtnClick() {
        location();
    }
    private void setDefault(){
        edt_wzxx=(EditText)findViewById(R.id.edt_wzxx);
        txtv_hpqy=(TextView)findViewById(R.id.txtv_hpqy);
        edt_hphm=(EditText)findViewById(R.id.edt_hphm);
        edt_ncly=(EditText) findViewById(R.id.edt_ncly);
        // address is written only by onLocationChanged. If that has not run yet, this shows the
        // initial empty value.
        if(address.equals("fail")){
            edt_wzxx.setText("获取定位失败....");
        }else if(address!=null&&!address.equals("fail")){
            edt_wzxx.setText(address);
        }
        // The default colour indicator matches hpys "02", set just below.
        imgv_ls.setImageDrawable(getResources().getDrawable(R.drawable.ckboxt));
        hpys="02";
        // A transformation only changes how the text is displayed, so the stored text can still
        // hold lowercase letters. Save therefore uppercases it.
        edt_hphm.setTransformationMethod(new InputLowerToUpper());
        edt_ncly.setText("您的车挡住我的车了，麻烦你来挪一下您的车辆");
        // Default notice matching reason code 0, so a submit without picking a reason still has
        // text.
        message="号车车主：您停放的车辆影响到他人通行，请前往停车处予以挪移，用挪车传递文明，用礼让构筑和谐！";
    }


    @Override
    protected void onDestroy() {
        // Releases the location client. location() also destroys the previous client before making
        // a new one.
        if(mlocationClient!=null){
            mlocationClient.onDestroy();
            mlocationClient=null;
        }
        finish();
        super.onDestroy();
    }

    @OnClick(R.id.imgbtn_cph)
    public void onImgbtnCphClick() {
        // A new region picker is made on each tap. The choice comes back through inputCompleted.
        BaseDialogFragment dlgzoner = new DialogZoner();
        // Skips showing the fragment while the activity is finishing.
        if(me!=null&&!me.isFinishing()){
            dlgzoner.show(getFragmentManager(), "dialog_zoner");
        }
    }



    /**
     * Receives the region prefix chosen in DialogZoner. Save prepends it to the plate number.
     */
    @Override
    public void inputCompleted(String string) {
        txtv_hpqy=(TextView)findViewById(R.id.txtv_hpqy);
        txtv_hpqy.setText(string);
    }
    @OnClick(R.id.edt_ncly)
    public void onNclyClick(){
        // The reason rows are passed as arguments. The choice returns through inputWfxwCompleted
        // as a code plus its display text.
        BaseDialogFragment dlgzoner = new DialogZoners();
        Bundle b=new Bundle();
        // getNcly always returns a list, so the arguments are always set.
        ArrayList<String> arrayList=getNcly();
        if(arrayList!=null){
            b.putString("type", "MoveCar");
            b.putStringArrayList("rows",arrayList);
            dlgzoner.setArguments(b);
        }
        if(me!=null&&!me.isFinishing()){
            dlgzoner.show(getFragmentManager(), "dialog_zoner");
        }
    }


    /**
     * Stores the code and shows the text. A code other than "0", "1" or "2" leaves the previous
     * message unchanged.
     */
    @Override
    public void inputWfxwCompleted(String wfxw,String wfxwmc) {
        edt_ncly=(EditText)findViewById(R.id.edt_ncly);
        edt_ncly.setText(wfxwmc);
        ncly=wfxw;
        if(wfxw.equals("0")){
            message="号车车主：您停放的车辆影响到他人通行，请前往停车处予以挪移，用挪车传递文明，用礼让构筑和谐！";
        }
        if(wfxw.equals("1")){
            message="号车车主：有热心群众发现您汽车的车窗未关闭,特向您提醒！";
        }
        if(wfxw.equals("2")){
            message="号车车主：有热心群众发现您汽车的车灯未关闭,特向您提醒！";
        }
    }



    /**
     * 获取挪车理由列表
     */
    private ArrayList<String> getNcly(){

        // The row order follows the reason codes 0, 1, 2 listed in the comment below.
        ArrayList<String> arrayList=new ArrayList<>();
//      挪车理由，0：默认理由，1：车窗未关，2：车灯未关
        arrayList.add("您的车挡住我的车了，麻烦你来挪一下您的车辆");
        arrayList.add("你的车窗未关");
        arrayList.add("你的车灯未关");
        return arrayList;
    }
    @OnClick(R.id.btn_save)
    public void onclickSaveBtn(View view){
        // The checks run in order; the first one that fails shows a toast and nothing is sent.
        String txtv_hpqy_str=txtv_hpqy.getText().toString().trim();
        String edt_hphm_str=edt_hphm.getText().toString().trim();
        String edt_wzxx_str=edt_wzxx.getText().toString().trim();
        String edt_ncly_str=edt_ncly.getText().toString().trim();
        Log.i("message==",message);
        if(edt_hphm_str.equals("")){
            showToast("请输入号牌号码！");
        }else if(edt_hphm_str.length()!=6){
            showToast("请输入正确的号牌号码！");
        }else if(edt_wzxx_str.equals("")){
            showToast("请获取定位信息！");
        }else if(useImg==0){
            showToast("请拍摄一张照片!");
        }else if(edt_ncly_str.equals("")){
            showToast("请选择挪车留言！");
        }else if(hpys.equals("")){
            showToast("请选择号牌颜色！");
        }else{
            params=new HashMap<String, String>();

            params.put("sessionId","cxkm");
            // Full plate is the region prefix plus the uppercased number, e.g. the prefix followed
            // by "A12345".
            params.put("cnvcHPHM",txtv_hpqy_str+edt_hphm_str.toUpperCase());
            params.put("cnvcCSYS",hpys);
            params.put("address",edt_wzxx_str);

            // The loader stays up until the Handler reacts. Each outcome hides it, directly or
            // through tipsErrorMsg.
            showLoad3();
            sendRequestWithHttpClient();
        }


    }
    @OnClick({R.id.imgv_ls,R.id.imgv_hs})
    public void onclickGetCpysBtn(View view){
        Button button= (Button)findViewById(R.id.btn_hs);
        // The two images act as a radio pair: the tapped one is checked, the other is cleared, and
        // hpys is set to match.
        switch (view.getId()) {
            case R.id.imgv_hs:
                imgv_hs.setImageDrawable(getResources().getDrawable(R.drawable.ckboxt));
                imgv_ls.setImageDrawable(getResources().getDrawable(R.drawable.ckboxf));
                hpys="01";
                break;
            case R.id.imgv_ls:
                imgv_ls.setImageDrawable(getResources().getDrawable(R.drawable.ckboxt));
                imgv_hs.setImageDrawable(getResources().getDrawable(R.drawable.ckboxf));
                hpys="02";
                break;
            default:
                break;
        }
    }

    /**
     * Destroys any earlier client first, so repeated taps on the locate button do not leave
     * several clients running.
     */
    public void location(){
        if(mlocationClient!=null){
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(
                getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    /**
     * LocationSource hooks: activate keeps the listener given by the caller, and deactivate drops
     * it and stops the client.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if(mlocationClient!=null){
            mlocationClient.stopLocation();
        }

    }

    /**
     * An error code of 0 means success. Any other code marks address as "fail" and zeroes the
     * coordinates, and the address field is left untouched.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                EditText edt_wzxx=(EditText)findViewById(R.id.edt_wzxx);
                // The field is always updated on success, even with an empty address. The stored
                // address and coordinates change only when the address is non-empty.
                edt_wzxx.setText(amapLocation.getAddress());
                if(!amapLocation.getAddress().equals("")){

                    this.address=amapLocation.getAddress();
                    lat=amapLocation.getLatitude();
                    lng=amapLocation.getLongitude();
                }
            } else {
                //定位失败
                this.address="fail";
                lat=0;
                lng=0;
            }
        }
    }


    /**
     * Records the slot first, because onActivityResult uses click_btn to decide which button and
     * file the result updates.
     */
    @OnClick({R.id.btn_zp1,R.id.btn_zp2,R.id.btn_zp3})
    public void onPhotoClick(View view){
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_zp1:
                click_btn=1;
                showDialog();
                break;
            case R.id.btn_zp2:
                click_btn=2;
                showDialog();
                break;
            case R.id.btn_zp3:
                click_btn=3;
                showDialog();
                break;
            default:
                break;
        }
    }
    /**
     * A null Intent, as on a cancel that returns no data, changes nothing. The camera branch also
     * needs RESULT_OK and the extras name1 and path1, while the gallery branch needs a path that
     * can be resolved.
     */
    @Override
     public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            Log.i("照相页面返回数据requestCode=",""+requestCode);
            Log.i("照相页面返回数据data=",""+data.getDataString());
            switch (requestCode) {
                case REQ_TAKE_PHOTO:
                    if (resultCode == RESULT_OK) {
                        Log.i("RESULT_OK=","-1");
                        if (data != null) {
                            Bundle b = data.getExtras();
                            String name1=b.getString("name1");
                            String path1=b.getString("path1");
                            if(path1!=null&&name1!=null){
                                if(click_btn==1){
                                    // File(path1, name1) joins the parts with a separator, while
                                    // imgUrl1 just concatenates them.
                                    btn_zp1.setImageURI(Uri.fromFile(new File(path1,name1)));
                                    me.imgUrl1= path1+ name1;//图片路径
                                    me.base64Img1=ImageKit.bitmapToString(new File(path1,name1).getAbsolutePath());
                                    useImg=1;

                                    // The File set here is what the upload sends. Picking again
                                    // for the same slot replaces it.
                                    file1=new File(path1,name1);
                                }
                                if(click_btn==2){
                                    btn_zp2.setImageURI(Uri.fromFile(new File(path1,name1)));
                                    me.imgUrl2= path1 + name1;//图片路径
                                    me.base64Img2=ImageKit.bitmapToString(new File(path1,name1).getAbsolutePath());

                                    useImg=1;
                                    file2=new File(path1,name1);
                                }
                                if(click_btn==3){
                                    btn_zp3.setImageURI(Uri.fromFile(new File(path1,name1)));
                                    me.imgUrl3= path1+ name1;//图片路径
                                    me.base64Img3=ImageKit.bitmapToString(new File(path1,name1).getAbsolutePath());
                                    useImg=1;
                                    file3=new File(path1,name1);
                                }
                            }
                        }
                    }
                    break;
                case REQ_CHOOSE_PHOTO://相册

                    Uri selectedImage = data.getData();
                    // Resolves the picked content Uri to a file path. A null path breaks out and
                    // leaves the slot unchanged.
                    String picturePath = ImageUtils.picturePath(this, selectedImage);
                    if(picturePath==null){
                        break;
                    }
                    if(click_btn==1){
                        useImg=1;
                        file1=new File(picturePath);
                        btn_zp1.setImageURI(Uri.fromFile(new File(picturePath)));
                    }
                    if(click_btn==2){
                        useImg=1;
                        file2=new File(picturePath);
                        btn_zp2.setImageURI(Uri.fromFile(new File(picturePath)));
                    }
                    if(click_btn==3){
                        useImg=1;
                        file3=new File(picturePath);
                        btn_zp3.setImageURI(Uri.fromFile(new File(picturePath)));
                    }
                    break;


                default:
                    break;
            }
        }
    }


    /**
     * Each file stays null until its slot gets a photo. The upload adds a part only for those that
     * are non-null.
     */
    private File file1;
    private File file2;
    private File file3;
    // 创建一个Handler
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == ERRORMSG) {
                hideLoad();
                showToast(UserInfos.getErrorMsg(me));
            }
            if (msg.what == COMPLETED) {
                try{
                    // Success needs rspCode "0", a non-blank rspData that parses to a non-empty
                    // map, and code "0" inside it. Every other case, including a parse exception,
                    // ends in tipsErrorMsg.
                    Map<String,String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if(StrKit.isEquals(maps.get("rspCode"),"0")){
                        String rspDataStr=maps.get("rspData");
                        if(StrKit.isNotBlank(rspDataStr)){
                            Map<String,String> rspDataMap=JsonUtil.json2Map(maps.get("rspData"));
                          if(rspDataMap!=null&&rspDataMap.size()>0){
                              // Server-assigned id, handed to MoveCarWait together with the plate.
                              final String id=rspDataMap.get("id");
                              if(StrKit.isEquals(rspDataMap.get("code"),"0")){//挪车成功
                                  hideLoad();
                                  String      message="我们已经成功以短信形式通知到对方车主，如对方车主登记的联系方式有误或手机无法及时接收信息，将可能造成无法通知到对方车主。";
                                  new AlertView("提示", message, null, new String[]{"我知道了"}, null, me,
                                      AlertView.Style.Alert,new OnItemClickListener() {
                                          @Override
                                          public void onItemClick(Object o, int position) {
                                              switch (position){
                                                  case 0:
                                                      // Only the default reason opens the wait screen. The
                                                      // window and light reminders just close this screen.
                                                      if(ncly.equals("0")){
                                                          me.finish();
                                                          Intent intent = new Intent();
                                                          intent.setClass(me, MoveCarWait.class);
                                                          intent.putExtra("hphm",params.get("cnvcHPHM"));
                                                          intent.putExtra("id",id);
                                                          intent.putExtra("code","0");
                                                          startActivity(intent);
                                                      }else{
                                                          me.finish();
                                                      }
                                                      break;
                                              }
                                          }
                                      }).show();
                              }else{//无法获取到车主信息
                                  tipsErrorMsg();
                              }
                          }else{
                              tipsErrorMsg();
                          }
                        }else{
                           tipsErrorMsg();
                        }
                    }else{
                        tipsErrorMsg();
                    }

                }catch(Exception e){
                    tipsErrorMsg();
                }

            }
        };
    };
    private void sendRequestWithHttpClient(){
        // The session id is read on the main thread before the worker starts, and the request
        // sends it instead of the params entry.
        final String   sessionID=UserInfos.getSessionId(me);
        new Thread(new Runnable() {
           @Override
            public void run() {
                Log.i("start===","stare");
                HttpClient client = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(Constants.HOST + "/jjbmService/mvCarCtrl/add");
                try {
                    // The boundary string must match the one repeated in the Content-Type header
                    // set below, or the parts cannot be split.
                    MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                            "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                   //正常字段
                    multipartEntity.addPart("sessionId",new StringBody(sessionID, Charset.forName("UTF-8")));
                    multipartEntity.addPart("cnvcHPHM",new StringBody(params.get("cnvcHPHM"),Charset.forName("UTF-8")));
                    multipartEntity.addPart("cnvcCSYS",new StringBody(params.get("cnvcCSYS"),Charset.forName("UTF-8")));
                    multipartEntity.addPart("address",new StringBody(params.get("address"),Charset.forName("UTF-8")));
                    // The message part is the full plate followed directly by the notice, e.g. the
                    // plate then "号车车主：…".
                    multipartEntity.addPart("message",new StringBody(params.get("cnvcHPHM")+message,Charset.forName("UTF-8")));

                    //文件字段
                    if(file1!=null){
                        // All photos share the part name "myfiles", so they arrive as a repeated
                        // field in slot order 1, 2, 3.
                        multipartEntity.addPart("myfiles",new FileBody(file1,"image/png"));
                    }

                    //文件字段
                    if(file2!=null){
                        multipartEntity.addPart("myfiles",new FileBody(file2,"image/png"));
                    }



                     //文件字段
                    if(file3!=null){
                        multipartEntity.addPart("myfiles",new FileBody(file3,"image/png"));
                    }

                    Log.i("multipartEntity===",""+multipartEntity);
                    httpPost.setEntity(multipartEntity);
                    httpPost.addHeader("Content-Type", "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");

                    // HttpPost连接对象
                    HttpResponse httpResponse = client.execute(httpPost);

                    // Reads the body line by line. readLine strips the line breaks and none are
                    // added back, so a multi-line reply is joined into one line.
                    InputStream is = httpResponse.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        buffer.append(line);
                    }
                    in.close();
                    android.os.Message message = new android.os.Message();
                    message.what = COMPLETED;
                    message.obj = buffer.toString();
                    // Hands the text to the Handler, which parses it on the main thread.
                    handler.sendMessage(message);
                    Log.i("buffer===",buffer.toString());
                } catch (Exception e) {
                    android.os.Message message = new android.os.Message();
                    // Any exception, from building the form through reading the reply, ends here,
                    // and the Handler shows UserInfos.getErrorMsg.
                    message.what = ERRORMSG;
                    handler.sendMessage(message);
                    e.printStackTrace();

                } finally {
                    // Runs on both paths and releases the client's connections.
                    client.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * 提示错误信息
     */
    private void tipsErrorMsg(){
        // Hides the loader and shows a fixed notice. Its only button closes the screen.
        hideLoad();
      String      message="系统无法获取到对方车主电话，请通过其它方式进行挪车。";
        new AlertView("提示", message, null, new String[]{"我知道了"}, null, me,
                AlertView.Style.Alert,new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position){
                    case 0:
                        me.finish();
                        break;
                }
            }
        }).show();
    }


    private void showDialog(){
        // A new bottom action sheet is built on each photo tap, and its three buttons are wired to
        // onClick.
        dialog=new Dialog(this,R.style.ActionSheetDialogStyle);
        inflate=LayoutInflater.from(this).inflate(R.layout.choose_photo,null);
        choosePhoto=(Button)inflate.findViewById(R.id.choosePhoto);
        takePhoto=(Button)inflate.findViewById(R.id.takePhoto);
        btn_cancel=(Button)inflate.findViewById(R.id.btn_cancel);
        choosePhoto.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        dialog.setContentView(inflate);
        Window dialogWindow=dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp=dialogWindow.getAttributes();
        WindowManager m=getWindowManager();
        Display d=m.getDefaultDisplay();
        // The width is 96% of the display, truncated to an int. For example, 1080 × 0.96 = 1036.8
        // gives 1036.
        lp.width=(int) (d.getWidth()*0.96);
        // With bottom gravity, y lifts the sheet 20 pixels off the bottom edge, and alpha 0.9
        // makes it slightly translucent.
        lp.y=20;
        lp.alpha=0.9f;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    @Override
    public void onClick(View v) {

        // Each branch dismisses the sheet first. The chosen slot is still held in click_btn for
        // the result.
        switch (v.getId()) {
            case R.id.takePhoto:
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(me,FullscreenActivity.class);
                Bundle bundle = new Bundle();
                // Extras for FullscreenActivity. Its result must carry name1 and path1 for the
                // REQ_TAKE_PHOTO branch to use it.
                bundle.putString("sex", "");
                intent.putExtras(bundle);
                intent.putExtra("types","MoveCar");
                startActivityForResult(intent, REQ_TAKE_PHOTO); // 启动照相功能

                break;
            case R.id.choosePhoto://选择图片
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
     * 打开系统相册
     */
    public void openSjxc() {
        // System picker over external images. The chosen content Uri comes back in data.getData()
        // under REQ_CHOOSE_PHOTO.
        Intent i = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, REQ_CHOOSE_PHOTO);
    }


}
