/*
 * Drives the slide-out side menu. It inflates the menu layout once, binds its views and subscribes
 * to the event bus. It switches the header between a logged-in view (name and points rows) and a
 * logged-out view on login, login-failure, logout and successful-registration events. Menu clicks
 * go through one switch to JumpUtils screens, the share sheet or the logout dialog, and logout
 * wipes the "userInfo" and "driverInfo" preferences and the account caches before posting events.
 * Network lookups run on background threads with HttpClient and pass raw JSON text to the
 * main-thread handler, which parses it and either navigates or posts ShowHomeEvent.
 */
package com.norratec.fluidkm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.AccountEngine;
import com.norratec.fluidkm.events.AccountEvent;
import com.norratec.fluidkm.events.HomeMentEvent;
import com.norratec.fluidkm.events.LoginEvent;
import com.norratec.fluidkm.events.RegisterEvent;
import com.norratec.fluidkm.events.ShowHomeEvent;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.CarsUtils;
import com.norratec.fluidkm.utils.JumpUtils;
import com.norratec.fluidkm.utils.LearnStatusUtils;
import com.norratec.fluidkm.view.VTextView;
import com.norratec.fluidkm.utils.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述：左滑的菜单
 */
public class MenuFragment extends BaseFragmentV4
{
    @BindView(R.id.userLogo)        CircleImageView userLogo;
    @BindView(R.id.userName)        TextView userName;
    @BindView(R.id.userName1)       TextView userName1;
    @BindView(R.id.logout)          VTextView logout;
    @BindView(R.id.wdjf)            VTextView wdjf;
    @BindView(R.id.xgmm)            VTextView xgmm;
    @BindView(R.id.wdjsz)           VTextView wdjsz;
    @BindView(R.id.wdwz)            VTextView wdwz;
    @BindView(R.id.question_mark)   VTextView questionMark;
    @BindView(R.id.about_us)        VTextView aboutUs;
    @BindView(R.id.menu_frame)
    LinearLayout menuFrame;
    AlertView alert;
    private SharedPreferences sp;
    private String name;
    private String pwd;
    private String sessionId;
    /**
     * Message.what codes shared by the request threads and the handler: GETLOGIN carries a
     * response body in obj, and GETERRORMSG carries nothing.
     */
    private static final int GETLOGIN = 0;
    private static final int GETERRORMSG = -1;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // contentView is kept between calls, so the layout is inflated only the first time; later
        // calls reuse it but still rebind views and reload preferences.
        if (contentView == null)
        {
            initView(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, contentView);
        // onCreateView can run again for the same fragment instance, and EventBus throws if one
        // subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }

        // Cached values are read with empty-string defaults and trimmed, so a missing key yields
        // "" rather than null.
        sp = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        sessionId = sp.getString("sessionId", "").trim();
        name = sp.getString("userName", "").trim();
        pwd = sp.getString("password", "").trim();
        // Must come after ButterKnife.bind, because showUserInfo writes to the bound views.
        showUserInfo();
        return contentView;
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with a null parent, so the root's layout params are not resolved against
        // container.
        contentView = inflater.inflate(R.layout.home_menu, null);
        return contentView;
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event)
    {
        // Every handled outcome (success, failure or logout) just re-renders the header, and
        // AccountUtils decides which state is shown.
        switch (event.getEvent())
        {
            case LOGIN_SUCCEED:
                showUserInfo();
                break;
            case LOGIN_FAIL:
                showUserInfo();
                break;
            case LOGOUT:
                showUserInfo();
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(RegisterEvent event)
    {
        // Only a successful registration refreshes the header; other register events are ignored
        // here.
        switch (event.getEvent())
        {
            case REGISTER_SUCCEED:
                showUserInfo();
                break;
        }

    }


    /**
     * 更新用户信息
     */
    public void showUserInfo()
    {
        // The logged-in state depends only on AccountUtils returning a user. The points string
        // comes from the "userInfo" preferences and is shown as, for example, "120分" only when it
        // is not blank; otherwise the label keeps its previous text.
        UserInfo userinfo = AccountUtils.getLoginUser();
        String points = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("points", "").trim();
        if (userinfo != null)
        {
            userName.setText(userinfo.getUserName());
            jfgz.setVisibility(View.VISIBLE);
            dqjf.setVisibility(View.VISIBLE);
            yhdj.setVisibility(View.VISIBLE);
            userName1.setVisibility(View.GONE);
            userName.setVisibility(View.VISIBLE);
            if (StrKit.isNotBlank(points)){
                jfdj.setText(points+"分");
            }
            ImageLoader.getInstance();

        } else
        {
            // In the logged-out branch the logout entry stays visible while the name and points
            // rows are hidden; userName1 is made visible by logout(), not here.
            logout.setVisibility(View.VISIBLE);
            jfgz.setVisibility(View.GONE);
            dqjf.setVisibility(View.GONE);
            yhdj.setVisibility(View.GONE);
            userName.setVisibility(View.GONE);
        }

    }
    @BindView(R.id.jfgz) LinearLayout jfgz;
    @BindView(R.id.dqjf)  LinearLayout dqjf;
    @BindView(R.id.jfdj) TextView jfdj;
    @BindView(R.id.yhdj) LinearLayout yhdj;
    /**
     * One handler serves all menu entries and dispatches on the clicked view's id; an id with no
     * matching case does nothing.
     */
    @OnClick({2131624587, 2131624588, 2131624601, 2131624597, 2131624598, 2131624596, 2131624599, 2131624600,
            2131624603, 2131624479, 2131624586, 2131624602, 2131624595})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.logout://退出用户
                AlertLogout();
                break;
            case R.id.userLogo://头像登录
                // The avatar and the login text navigate only when nobody is logged in; for a
                // logged-in user the click does nothing.
                if (AccountUtils.getLoginUser() == null)
                {
                    JumpUtils.jumpLogin(getActivity());
                }
                break;
            case R.id.userName1://登录或注册
                if (AccountUtils.getLoginUser() == null)
                {
                    JumpUtils.jumpDLSM(getActivity());
                }
                break;
            case R.id.jfgzs://积分规则
                JumpUtils.jumpWebView(getActivity(),Constants.HOST + "/cxkmWeb/jfgz.html");
                break;
            case R.id.wdjsz://我的驾驶证
                JumpUtils.jumpMyDriverLicence(getActivity());
                break;
            case R.id.wdcl://我的车辆
                JumpUtils.jumpWDCL(getActivity());
                break;
            case R.id.wdwz://我的违章
                JumpUtils.jumpWZCL(getActivity());
                break;
            case R.id.xgmm://修改密码
                JumpUtils.jumpChangePWD(getActivity());
                break;
            case R.id.share://分享
                share();
                break;
            case R.id.question_mark://帮助
                JumpUtils.jumpHelp(getActivity());
                break;
            case R.id.about_us://关于我们
                JumpUtils.jumpAbout(getActivity());
                break;
        }
    }

    public void share()
    {
        // The result is HOST + "/share.html?8789", used as the title link, content link and site
        // link.
        String share_link = Constants.HOST + "/share.html"+"?" + 8789;
        ShareSDK.initSDK(getActivity());
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        String title = "畅行昆明";
        // title标题
        oks.setTitle(title);
        // titleUrl标题的网络链接
        oks.setTitleUrl(share_link);
        // text是分享文本
        int size = title.length() <= 30 ? title.length() : 30;
        String substring = title.substring(0, size);
        String text = "“违法在线处理：同步交警数据，不跑银行、不排队" + "\n"
                + "实时路况：哪里不堵 ? 走哪里!" + "\n"
                + "审验学习：实时学习、在线考试方便快捷";
        oks.setText(text);
        oks.setComment(text);
        String iconUrl=Constants.HOST + "/image/view/app_icons/20b6e4afcd842823efeac55d12d90aad/120";
        oks.setImageUrl(iconUrl);
        oks.setUrl(share_link);
        // site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(share_link);
        // 启动分享GUI
        oks.show(getActivity());
        // The share count is submitted as soon as the sheet is shown, not after the user completes
        // a share.
        shareSubmit();
    }
    /**
     * 提交数据，统计分享次数
     */
    public void shareSubmit()
    {
        // Anonymous shares are not counted. The request built by AccountEngine goes onto the
        // app-wide Volley queue and runs asynchronously.
        UserInfo loginUser = AccountUtils.getLoginUser();
        if (loginUser != null)
        {
            AccountEngine engine = new AccountEngine();
            JsonObjectRequest jsonObjectRequest = engine.shareSubmit();
            AppController.getInstance().addToRequestQueue(jsonObjectRequest);
        }
    }
    /**
     * 注销
     */
    public void AlertLogout()
    {
        // Both branches first post HomeMentEvent, so the home screen closes the side menu before
        // the dialog appears.
        if (AccountUtils.getLoginUser() == null)
        {

            EventBus.getDefault().post(new HomeMentEvent());//首页关闭侧滑菜单
            new AlertView("提示", "您没有登录", null, new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener()
            {
                public void onItemClick(Object o, int position)
                {
                    switch (position)
                    {
                        case 0:
                            break;
                    }
                }
            }).show();
        } else
        {
            EventBus.getDefault().post(new HomeMentEvent());//首页关闭侧滑菜单

            // The dialog is kept in alert so onDestroy can dismiss it. Position 0 is the first
            // entry of the buttons array, the confirm button.
            alert = new AlertView("提示", "确定要退出当前帐号?", "取消", new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener()
            {
                public void onItemClick(Object o, int position)
                {
                    switch (position)
                    {
                        case 0:
                            logout();
                            break;
                    }
                }
            }).setCancelable(true);
            alert.show();
        }

    }


    public void logout()
    {
        // Both preference files are cleared with commit, which writes synchronously, and the
        // in-memory account, car and learning caches are reset before any events are posted, so
        // listeners already see the logged-out state.
        SharedPreferences mSP = getActivity().getSharedPreferences("driverInfo", Context.MODE_PRIVATE);
        SharedPreferences pref = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSP.edit();
        SharedPreferences.Editor edit = pref.edit();
        editor.clear();
        editor.commit();
        edit.clear();
        edit.commit();
        AccountUtils.loginOut();
        CarsUtils.clear();
        LearnStatusUtils.clearData();
        // AccountEvent goes to account listeners. LoginEvent LOGOUT also reaches this fragment's
        // subscriber, which re-renders the header through showUserInfo.
        EventBus.getDefault().post(new AccountEvent(AccountEvent.TYPE_LOGOUT));
        EventBus.getDefault().post(new LoginEvent(LoginEvent.EVENT.LOGOUT));
        AccountUtils.updateJPushID();
        // Shows the login/register prompt, which the logged-out branch of showUserInfo does not
        // do.
        userName1.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dismisses the confirm dialog if one was created, so it does not outlive the fragment.
        // Unregistering pairs with the registration in onCreateView.
        if (alert != null)
        {
            alert.dismiss();
        }
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
    }
    /**
     * 判断用户是否登录
     */
    private void isLogain(final Activity activity) {
       // A non-blank session id from UserInfos starts the vehicle-archive query. Otherwise the
       // login prompt is shown and ShowHomeEvent is posted at once, without waiting for the user's
       // choice.
       final String sessionId= UserInfos.getSessionId(activity);
        if (StrKit.isNotBlank(sessionId)){
            sendEleVehicleCtr(sessionId);

        }else { //没有登录,跳转
            new AlertView("提示", "请先登录帐号", "取消", new String[]{"确定"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
                public void onItemClick(Object o, int position) {
                    if (position==0) {
                        JumpUtils.jumpLogin(activity);
                    }
                }
            }).show();
            EventBus.getDefault().post(new ShowHomeEvent());
        }
    }
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies can arrive after the fragment is detached, when getActivity() is null; they
            // are dropped then.
            if (getActivity() == null) {
                return;
            }

            if (msg.what == GETERRORMSG) {
                showToast("接口调用异常，请稍后再试！");
            }

            if (msg.what == GETLOGIN) {
                try {
                    // The expected body has rspCode "0" at the top level, then rspData as nested
                    // JSON whose code is "0" and whose vehicleInfos is non-blank. If any inner
                    // check fails, the error toast is shown and ShowHomeEvent is posted. A
                    // top-level rspCode other than "0", such as "1", is ignored with no feedback.
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                        Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));

                        if (rspDataMap == null || rspDataMap.size() <= 0){
                            showToast("接口调用异常，请稍后再试！");
                            //不成功的话跳转到首页
                            EventBus.getDefault().post(new ShowHomeEvent());
                            return;
                        }
                        if (StrKit.isEquals(rspDataMap.get("code"),"0")){
                            String vehicleInfos = rspDataMap.get("vehicleInfos");
                            if (StrKit.isNotBlank(vehicleInfos)){
                                // A vehicleInfos of "[]" and a non-empty list both open the
                                // vehicles screen.
                                if (StrKit.isEquals(vehicleInfos,"[]")){
                                    JumpUtils.jumpWDCL(getActivity());
                                }else {
                                    JumpUtils.jumpWDCL(getActivity());
                                }
                            }else {
                                showToast("接口调用异常，请稍后再试！");
                                //不成功的话跳转到首页
                                EventBus.getDefault().post(new ShowHomeEvent());
                                return;
                            }
                        }else {
                            showToast("接口调用异常，请稍后再试！");
                            //不成功的话跳转到首页
                            EventBus.getDefault().post(new ShowHomeEvent());
                            return;
                        }

                    }

                } catch (Exception e) {
                    // Exceptions from parsing or navigation are only logged, and no toast is
                    // shown.
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * On a new thread, posts the session id as the multipart field "sessionId" to userCtrl/get and
     * reads the whole body line by line, dropping line breaks. The body is reported as GETLOGIN,
     * and any exception is reported as GETERRORMSG.
     */
    private void sendRequestGetUserLogin(final String id) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost request=new HttpPost(Constants.HOST + "/jjbmService/userCtrl/get");
                try{
                    MultipartEntity mp =new MultipartEntity(HttpMultipartMode. BROWSER_COMPATIBLE,
                            "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    mp.addPart("sessionId" ,new StringBody(id, Charset.forName("UTF-8")));
                    request .setEntity(mp);
                    // The explicit header repeats the boundary given to MultipartEntity; the two
                    // must match or the server cannot split the parts.
                    request.addHeader("Content-Type","multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");

                    HttpResponse response=httpClient.execute(request);
                    HttpEntity entiyt=response.getEntity();
                    InputStream is=entiyt.getContent();
                    // The reader decodes with the platform default charset, while the sessionId
                    // field is encoded as UTF-8.
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    String line=null;
                    StringBuffer buffer = new StringBuffer();
                    while((line = in.readLine())!=null){
                        buffer.append(line);
                    }
                    in.close();
                    Message message=new Message();
                    message .what=GETLOGIN;
                    message.obj = buffer.toString();
                    // The Handler is bound to the looper of the thread that created the fragment,
                    // so sendMessage moves the body to handleMessage on that thread.
                    handler.sendMessage(message);
                }catch(Exception e){
                    Message message=new Message();
                    message .what=GETERRORMSG;
                    handler.sendMessage(message);
                    e.printStackTrace();
                }finally{
                    // Shutting down the connection manager in finally releases the connection
                    // after both success and failure.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }
    /**
     * 查询该用户的电子车辆档案
     */
    public void sendEleVehicleCtr(final String sessionId){
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient=new DefaultHttpClient();
                // Sends the same request shape to eleVehicleCtrl/datagrid. Its reply is also
                // tagged GETLOGIN, so handleMessage treats it like the userCtrl response.
                HttpPost request=new HttpPost(Constants.HOST + "/jjbmService/eleVehicleCtrl/datagrid");
                try {
                    MultipartEntity mpe=new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,"----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    mpe.addPart("sessionId",new StringBody(sessionId,Charset.forName("UTF-8")));
                    request.setEntity(mpe);
                    request.addHeader("Content-Type","multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    HttpResponse response=httpClient.execute(request);
                    HttpEntity entity=response.getEntity();
                    InputStream is=entity.getContent();
                    BufferedReader in=new BufferedReader(new InputStreamReader(is));
                    String line=null;
                    StringBuffer buffer=new StringBuffer();
                    while ((line=in.readLine())!=null){
                        buffer.append(line);
                    }
                    in.close();
                    Message msg=new Message();
                    msg.what=GETLOGIN;
                    msg.obj=buffer.toString();
                    handler.sendMessage(msg);
                }catch (Exception e){
                    Message message=new Message();
                    message .what=GETERRORMSG;
                    handler.sendMessage(message);
                    e.printStackTrace();
                }finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

}
