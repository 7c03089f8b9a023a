/*
 * Shows one news article. The id from the intent drives a detail request, and the reply arrives as
 * a NewsEvent on the EventBus. The article HTML is parsed on a background thread, with images
 * downloaded and sized to the screen width. The result goes back through a Handler to the main
 * thread, which sets the text and stops the spinner. A missing id or a null article shows an alert
 * whose button closes the screen.
 */
package com.norratec.fluidkm.ui.home1.jgdt;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.News;
import com.norratec.fluidkm.engine.NewsEngine;
import com.norratec.fluidkm.events.NewsEvent;

import java.io.InputStream;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xml.sax.XMLReader;

public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.newsTitle)
    public TextView newsTitle;
    @BindView(R.id.newsAddTime)
    public TextView newsAddTime;
    @BindView(R.id.newsContent)
    public TextView newsContent;
    @BindView(R.id.rotateloading)
    public RotateLoading rotateloading;



    @OnClick(R.id.go_back)
    public void onclickGoBack(View view) {
        finish();
    }
    private String htmlStr;

    private int newsId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detail);
        ButterKnife.bind(this);

        // Defaults to 0 when the extra is absent; only positive ids are treated as real articles.
        newsId = getIntent().getIntExtra("newsId", 0);
        // Registered on both branches, which keeps the unregister in onDestroy balanced, and
        // before any request is queued, so the reply cannot arrive unheard.
        EventBus.getDefault().register(this);
        if (newsId > 0) {
            iniData();
        } else {
            hideLoad();
            // The alert's only button finishes the activity.
            new AlertView("提示", "文章不存在", null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    finish();
                }
            }).show();
        }


    }

    private void iniData() {
        // The spinner runs until handleMessage stops it after the parsed content is shown.
        rotateloading.start();
        NewsEngine engine = new NewsEngine();
        JsonObjectRequest req = engine.getNewsDetail(newsId);
        // Tagged with T so that onDestroy can cancel the request if the screen closes first.
        getApplicationContext().addToRequestQueue(req, T);
    }

    /**
     * Receives every NewsEvent posted on the default bus; only detail replies are acted on here.
     */
    @Subscribe
    public void onEventMainThread(NewsEvent event) {
        switch (event.getEvent()) {
            case NewsEvent.TYPE_GET_NEWS_DETAIL: {
                callBackGetNewsDetail(event.getDetail());
                break;
            }
            default:
                break;
        }
    }

    private void callBackGetNewsDetail(News news) {
        // A null article gets the same closing alert as an invalid id.
        if (news == null) {
            hideLoad();
            new AlertView("提示", "文章不存在", null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    finish();
                }
            }).show();
            return;
        }
        newsTitle.setText(news.getTitle());
        newsAddTime.setText(news.getAddTime());
        // Must be set before initproductHtmlTV, whose thread reads htmlStr.
        htmlStr = news.getContent();
        initproductHtmlTV();
    }

    private int windowWidth = 0;

    @SuppressWarnings("all")
    private void initproductHtmlTV() {


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Captured before the thread starts; imgGetter uses it as the widest an image may be
        // drawn.
        windowWidth = metrics.widthPixels;

        new Thread() {
            @Override
            public void run() {
                // fromHtml calls imgGetter for each image, which opens a network stream, so
                // parsing runs off the main thread; tagHandler sees tags that Html does not handle
                // itself.
                result = Html.fromHtml(htmlStr, imgGetter, tagHandler);// 解析html图片宽和高峰

                Message msg = Message.obtain();
                msg.what = WHAT_PRODUCT_DETAIL;
                // Views may only be changed on the main thread, so the result is applied in the
                // Handler rather than here.
                handler.sendMessage(msg);

            }
        }.start();
    }

    /**
     * Message code that handleMessage matches to apply the parsed article.
     */
    private final int WHAT_PRODUCT_DETAIL = 999;


    /**
     * Created during activity construction on the main thread, so its messages are handled there.
     * LinkMovementMethod makes links in the article respond to taps.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_PRODUCT_DETAIL: {
                    newsContent.setMovementMethod(LinkMovementMethod.getInstance());
                    newsContent.setText(result);
                    rotateloading.stop();
                    break;
                }
                default: {

                    break;
                }
            }
        }
    };
    /**
     * Written by the parsing thread before it sends WHAT_PRODUCT_DETAIL, then read in
     * handleMessage.
     */
    Spanned result = null;
    /**
     * 自定义Html标记处理者
     */
    final Html.TagHandler tagHandler = new Html.TagHandler() {
        /**
         * 自定义标记<br>
         * 用法如 :<br>
         * <mytag color='0x00FF00'>颜色</mytag><br>
         * 
         */
        private int contentIndex = 0;

        // For mytag, the opening call records where the tag's text starts in output. The closing
        // call takes the text from there to the current end, wraps it in a green
        // ForegroundColorSpan and writes it back over the same range. Other tags are ignored.
        // Example: if output holds 10 characters at the opening tag and 14 at the closing one,
        // characters 10 to 13 turn green.
        public void handleTag(boolean opening, String tag,
                              Editable output, XMLReader xmlReader) {
            if ("mytag".equals(tag)) {// 客户端自定义标记
                if (opening) {// 解析开始标记
                    contentIndex = output.length();
                    // 你可以根据具体标记的属性，做不同的处理
                    try {
                        String colorValue = (String) xmlReader
                                .getProperty("color");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {// 解析结束标记
                    int i = output.length();
                    /* 根据标签的范围和属性，对内容设置格式 */
                    String content = output.subSequence(contentIndex, i).toString();
                    SpannableString spannableString = new SpannableString(content);
                    spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), 0,
                            content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //处理完就将<mytag>中间内容改变颜色并将处理后把原字符串替换成新的字符串
                    output.replace(contentIndex, i, spannableString);
                }
            }
        }
    };
    /**
     * 自定义图片解析器<br>
     * 需要显示网络图片的情况可参照以下代码,,,<br>
     * 如果是本地资源,,直接获取Resources即可
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        // Downloads the image and sets its bounds to six times its intrinsic size, clamped to the
        // screen width. Example: a 200 by 100 image becomes 1200 by 600; on a 1080-pixel screen
        // that is scaled to 1080 by 540, and the final bounds are 1044 wide by 540 high after
        // subtracting 36. Any exception returns null.
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            try {
                URL url = new URL(source);
                InputStream in = url.openStream();
                try {
                    drawable = Drawable.createFromStream(in, ""); // 获取网路图片
                } finally {
                    // Closes the stream even when decoding throws.
                    in.close();
                }
                if (drawable == null)
                    return null;
                else {
                    int he = drawable.getIntrinsicHeight()*6;
                    int wi = drawable.getIntrinsicWidth()*6;
                    if(wi > windowWidth){
                        // Height is rescaled before wi is clamped because the ratio needs the
                        // unclamped width; the arithmetic is integer, so it truncates.
                        he = windowWidth * he / wi;
                        wi = windowWidth;
                    }

                    drawable.setBounds(0, 0, wi-36, he);
                }// 设置显示的图片大小
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return drawable;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending detail request; the unregister pairs with the register in onCreate.
        AppController.getInstance().cancelRequests(T);
        EventBus.getDefault().unregister(this);
    }


}
