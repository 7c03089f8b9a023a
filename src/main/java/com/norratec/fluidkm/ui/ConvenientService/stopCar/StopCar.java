/*
 * Shows the page named by the "url" intent extra in a WebView and lets that page drive navigation.
 * Page scripts call the "native" JsOperation bridge, which posts WebViewEvent GO_BACK or CLOSE on
 * the default EventBus that this activity joins for its lifetime. SampleWebViewClient intercepts
 * every link the page opens. The back key and the go_back button both go through goBack, which
 * walks WebView history before closing the screen.
 */
package com.norratec.fluidkm.ui.ConvenientService.stopCar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.google.android.gms.common.api.GoogleApiClient;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.events.WebViewEvent;

import org.greenrobot.eventbus.EventBus;

public class StopCar extends BaseActivity {
    private final static int MSG_WHAT_SET_TITLE = 1;
    private LinearLayout public_webview_top;
    private ImageButton back;
    private WebView webview;
    private ProgressBar progressBar;
    private WebSettings webSettings;

    private GoogleApiClient client;
    /**
     * When positive, goBack jumps back this many entries at once, e.g. 3 gives
     * goBackOrForward(-3), and then resets it to 0; at 0 goBack steps back one page at a time.
     */
    public int goBackStep=0;

    @BindView(R.id.mWebView)
    WebView mWebView;
    @OnClick(R.id.go_back)
    public void onclickBack(View v){
        goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is consumed; auto-repeat events from a held key
        // go to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount()==0){
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goBack(){
        if(mWebView!=null){
            // The counter is cleared even when the target entry does not exist, so the next press
            // falls back to single steps.
            if(goBackStep>0){
                if(mWebView.canGoBackOrForward(goBackStep*-1)){
                    mWebView.goBackOrForward(goBackStep*-1);
                }
                goBackStep=0;
            }
            else if(mWebView.canGoBack()){
                mWebView.goBack();
            }
            else{
                finish();
            }
        }
    }

    /**
     * Closes the screen directly, without walking WebView history as the View overload does.
     */
    public void onclickBack() {
        finish();
    }

    private boolean showTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the bridge methods post to this same default
        // bus.
        EventBus.getDefault().register(this);
        initCreate();

        initCreate();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    String share_link="";
    protected void initCreate() {

        setContentView(R.layout.activity_stop_car);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        // A missing or empty url closes the screen before any WebView setup.
        if (url == null || url.equals("")) {
            finish();
            return;
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setUseWideViewPort(true);
        // Page-content debugging is turned on only for debuggable builds on API 19 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // chromium, enable
            // 谷歌浏览器调试工具
            WebView.setWebContentsDebuggingEnabled(true);
        }
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.setWebViewClient(new SampleWebViewClient());
        // Drops the searchBoxJavaBridge_ object that older WebView versions expose to pages by
        // default, leaving only the bridge added next.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        // Page scripts see this object as window.native and can reach only its
        // @JavascriptInterface methods.
        mWebView.addJavascriptInterface(new JsOperation(this), "native");
        share_link=url;
        mWebView.loadUrl(url);
    }

    /**
     * Its methods are invoked on a WebView background thread; each one only posts an event to the
     * default bus.
     */
    class JsOperation {
        Activity mActivity;

        public JsOperation(Activity activity) {
            this.mActivity = activity;
        }

        @JavascriptInterface
        public void goBack() {
            EventBus.getDefault().post(new WebViewEvent(WebViewEvent.EVENT.GO_BACK));
        }

        @JavascriptInterface
        public void close(){
            EventBus.getDefault().post(new WebViewEvent(WebViewEvent.EVENT.CLOSE));
        }
    }

    private class SampleWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Dial links leave the WebView; a failure to start the intent is printed and ignored.
            if (url.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    StopCar.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (url.startsWith("nav:")) {
                // The text after the prefix splits on commas into latitude, then longitude, e.g.
                // "nav:39.9,116.4" gives LatLng(39.9, 116.4); a bad number or a missing part
                // throws and is printed.
                String[] ll = url.substring("nav:".length(), url.length()).split(",");
                try {
                    LatLng la = new LatLng(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if(!url.startsWith("nav:")){
                view.loadUrl(url);
            }
            // Returning true for every URL keeps the WebView from loading any link by itself.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After each page load, runs a script that passes the text of the page's first title
            // element to native.setWebTitle.
            mWebView.loadUrl("javascript:native.setWebTitle(document.getElementsByTagName(\"title\")[0].innerHTML)");
        }
    }

}
