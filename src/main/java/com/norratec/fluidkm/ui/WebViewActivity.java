/*
 * Loads the URL passed in the "url" intent extra into a WebView with JavaScript enabled. Page
 * scripts reach native code through the "native" interface: goBack and close are posted as
 * WebViewEvents and handled on the main thread, and setWebTitle is routed through the Handler to
 * update the title bar. After every page load the client injects a script that calls setWebTitle
 * with the page's title. URL clicks are intercepted: tel: links open the dialer, nav: links start
 * AMap navigation, and any other link loads in the same WebView. Back navigation uses WebView
 * history first and finishes the activity only when that history is exhausted. The share button
 * shares the loaded URL and, for a logged-in user, reports the share to the server.
 */
package com.norratec.fluidkm.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.AccountEngine;
import com.norratec.fluidkm.events.WebViewEvent;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseActivity {
    /**
     * When greater than 0, the next goBack jumps that many history entries back at once instead of
     * one. Nothing in this class sets it above 0; goBack resets it to 0.
     */
    public int         goBackStep = 0;
    @BindView(R.id.txt_title)
    TextView      txt_title;
    @BindView(R.id.mWebView)
    WebView       mWebView;
    @BindView(R.id.rightButton)
    Button rightButton;

    /**
     * Message code used by setWebTitle and checked in handleMessage.
     */
    private static final int MSG_WHAT_SET_TITLE = 1;
    /**
     * Holds the URL from the intent and is used as the share target URL, title URL and site URL.
     */
    String share_link = "";
    @OnClick(R.id.rightButton)
    public void onclickShare(){
        share();
    }

    /**
     * The share text and comment are the current title-bar text, falling back to the fixed app
     * title when the bar is empty or unbound.
     */
    public void share() {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();

// title标题
        String title = "畅行昆明";
        oks.setTitle(title);
// titleUrl是标题的网络链接
        oks.setTitleUrl(share_link);
// text是分享文本
        String text = title.substring(0,title.length()<=30?title.length():30);
        String tswl = "畅行昆明";
        if(txt_title != null && (! "".equals(txt_title.getText().toString()))){
            tswl = txt_title.getText().toString();
        }
        text = tswl;
        oks.setText(text);
        oks.setImageUrl(Constants.HOST + "/image/view/app_icons/app_icon/120");

        oks.setUrl(share_link);
// comment是对这条分享的评论
        oks.setComment(tswl);
// site是分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
// siteUrl是分享此内容的网站地址
        oks.setSiteUrl(share_link);

// 启动分享GUI
        oks.show(this);

        // The server share report is queued in the same call that opens the share UI.
        shareSubmit();
    }

    public void shareSubmit() {
        UserInfo user = AccountUtils.getLoginUser();
        // Only logged-in users trigger the report; the request is queued without a tag, so nothing
        // in this class cancels it.
        if (user != null) {
            AccountEngine accountEngine = new AccountEngine();
            JsonObjectRequest request = accountEngine.shareSubmit();
            AppController.getInstance().addToRequestQueue(request);
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back-key event is consumed and handled as in-page back navigation rather than
        // finishing the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            goBack();
            return true;
        }
        // Repeated back-key events (repeat count above 0) are also consumed, but nothing is done
        // with them; all other keys go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.go_back)
    public void onclickBack(View v) {
        goBack();
    }

    /**
     * Runs only when the view has been bound. For example, with goBackStep = 3 it calls
     * goBackOrForward(-3) if that many entries exist, and resets the step to 0 even when the jump
     * was not possible.
     */
    public void goBack() {
        if (mWebView != null) {
            if (goBackStep > 0) {
                if (mWebView.canGoBackOrForward(goBackStep * -1)) {
                    mWebView.goBackOrForward(goBackStep * -1);
                }
                goBackStep = 0;
            } else {
                // With no goBackStep set, this steps back one page, and the activity finishes once
                // the WebView has no history left.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        initCreate();
    }

    protected void initCreate() {
        setContentView(R.layout.ui_web_view);
        ButterKnife.bind(this);


        // A missing or empty URL closes the activity before any WebView setup.
        String url = getIntent().getStringExtra("url");
        if (url == null || url.equals("")) {
            finish();
            return;
        }

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);//是否可以访问file文件
        // From API 16, pages loaded from file URLs may not read other files or cross-origin
        // content; the general file access set above is left on.
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings.setAppCacheEnabled(false);//是否使用缓存
        webSettings.setUseWideViewPort(true);//是否支持viewport
        // 仅支持Android4.4及以上版本
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging of page content is turned on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled(
                    (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        mWebView.setWebViewClient(new SampleWebViewClient());
        // The "native" name is what page scripts and the injected title script call.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");//移除js接口
        mWebView.addJavascriptInterface(new JsOperation(this), "native");//注入JS操作
        share_link = url;
        // Any URL containing "FluidExam" hides the share button for the lifetime of this screen.
        if(url.contains("FluidExam")){
            rightButton.setVisibility(View.GONE);
        }
        mWebView.loadUrl(url);
    }

    /**
     * 供JS调用的类
     */
    class JsOperation {
        Activity mActivity;

        public JsOperation(Activity activity) {
            mActivity = activity;
        }

        /**
         * JavascriptInterface methods run on a WebView background thread, so they post events that
         * the subscriber below receives on the main thread.
         */
        @JavascriptInterface
        public void goBack() {
            EventBus.getDefault().post(new WebViewEvent(WebViewEvent.EVENT.GO_BACK));
        }

        @JavascriptInterface
        public void close() {
            EventBus.getDefault().post(new WebViewEvent(WebViewEvent.EVENT.CLOSE));
        }

        @JavascriptInterface
        public void setWebTitle(String title) {
            // Empty titles are ignored, so a page without a title text leaves the previous title
            // bar text in place.
            if(title == null || title.equals("")){
                return;
            }
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("title", title);
            msg.setData(data);
            msg.what = MSG_WHAT_SET_TITLE;
            // The Handler belongs to the main thread, so the title TextView is touched only there.
            handler.sendMessage(msg);
        }
    }

    private class SampleWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            // Returning true for every URL means the WebView never loads a link by itself: tel:
            // goes to the system, nav: goes to AMap, and everything else is loaded explicitly
            // here.
            if (url.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (url.startsWith("nav:")) {
                // For example, "nav:1.5,2.5" splits into "1.5" and "2.5" and becomes LatLng(1.5,
                // 2.5). A missing or unparsable part raises an exception that is caught and only
                // printed.
                String[] ll = url.substring("nav:".length(), url.length()).split(",");
                try {
                    LatLng latLng = new LatLng(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
                    startAMapNavi(latLng);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!url.startsWith("nav:")) {
                // This branch catches every remaining URL, reloading it in the same WebView so it
                // enters that WebView's history.
                webview.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Reads the first title element's inner HTML and hands it to setWebTitle. On a page
            // without a title element, the script throws and the title bar is not updated.
            mWebView.loadUrl("javascript:native.setWebTitle(document.getElementsByTagName(\"title\")[0].innerHTML)");
        }
    }

    /**
     * MAIN thread mode makes goBack and finish run on the UI thread even though JsOperation posts
     * from the WebView's thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WebViewEvent event) {
        switch (event.getEvent()) {
            case GO_BACK:
                goBack();
                break;
            case CLOSE:
                finish();
                break;
        }
    }

    public void startAMapNavi(LatLng latlng) {
        //调用高德地图app进行导航
        NaviPara naviPara = new NaviPara();
        //终点
        naviPara.setTargetPoint(latlng);
        //导航方式
        naviPara.setNaviStyle(4);
        // Navigation is opened against the application context rather than this activity.
        try {
            //调起高德地图app
            AMapUtils.openAMapNavi(naviPara, AppController.getInstance());
        } catch (AMapException e) {
            //如果没安装会进入异常，调起下载页面
            AMapUtils.getLatestAMapApp(AppController.getInstance());
        }
    }

    /**
     * 自定义handler
     */
    public Handler handler = new Handler() {
        // The Handler is created during construction on the main thread, so it is bound to the
        // main looper.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_WHAT_SET_TITLE:
                    Bundle data = msg.getData();
                    String title = data.getString("title");
                    // Only MSG_WHAT_SET_TITLE messages are handled; other message codes are
                    // ignored.
                    txt_title.setText(title);
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (mWebView != null) {
            // The WebView is destroyed after unregistering, so no WebViewEvent can reach a
            // destroyed view.
            mWebView.destroy();
        }
    }
}
