/*
 * Shows a detail panel for one camera: its name and a horizontal strip of tiles, with an optional
 * video tile first and then one tile per image. onCreate registers on EventBus and reads the
 * Cameras object from the arguments. onCreateView binds the layout once, draws what is already
 * known, starts a spinner and queues a detail request from MapEngine under tag T. A MapEvent of
 * type TYPE_CAMERAS_DETAIL replaces the camera and redraws the strip. Tapping a tile opens the
 * player for the video or an image browser over all image URLs; onDestroy cancels tag T and
 * unregisters.
 */
package com.norratec.fluidkm.ui.map;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.simple.imagebrowser.ImageBrowser;
import com.simple.imagebrowser.adapter.ImageAdapter;
import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragment;
import com.norratec.fluidkm.bean.Cameras;
import com.norratec.fluidkm.engine.MapEngine;
import com.norratec.fluidkm.events.MapEvent;
import com.norratec.fluidkm.ui.imageBrowser.GlideImagePagerAdapter;
import com.norratec.fluidkm.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MapCameraDetailFragment extends BaseFragment{


    @BindView(R.id.txt_title) TextView txt_title;
    @BindView(R.id.close_btn) ImageButton close_btn;
    @BindView(R.id.rotateloading)RotateLoading rotateloading;
    @BindView(R.id.videoPanel) HorizontalScrollView videoPanel;
    @BindView(R.id.videoPanelll) LinearLayout  videoPanelll;

    /**
     * Camera being shown: first the "cameras" argument, then the Cameras delivered by the detail
     * event; getCamerasDetail reads its id, so onCreate must have run first.
     */
    Cameras cams;



    /**
     * Only the root view is hidden; the fragment stays attached and show() makes it visible again.
     */
    @OnClick(R.id.close_btn)
    public void onclick_close_btn(View v){
        getView().setVisibility(View.GONE);
    }

    public void show(){
        getView().setVisibility(View.VISIBLE);
    }
    public void hide(){
        getView().setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so detail events are received for the fragment's
        // whole life, even while its view is hidden.
        EventBus.getDefault().register(this);
        cams = (Cameras) getArguments().getSerializable("cameras");
    }

  /**
   * Saved by onCreateView for showInfo, which inflates tiles with it; showInfo must not run before
   * onCreateView.
   */
  LayoutInflater inflater;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        this.inflater = inflater;

        // When contentView is already set it is reused as is, so the layout is inflated and bound
        // only once.
        if (contentView == null) {


            contentView = inflater.inflate(R.layout.frame_detail_camera, null);

            ButterKnife.bind(this, contentView);
        }

        // Draws from the argument data first, then hides the strip again until the detail event
        // redraws it. The delayed stop posted by this showInfo ends the spinner about one second
        // later, whether or not the reply has come.
        showInfo();
        rotateloading.setVisibility(View.VISIBLE);
        rotateloading.start();

        videoPanel.setVisibility(View.GONE);
        getCamerasDetail();

        return contentView;
    }

    /**
     * Queues the request under tag T, the same tag that onDestroy cancels.
     */
    public void getCamerasDetail(){
        MapEngine e = new MapEngine();
        JsonObjectRequest req = e.getCamerasDetail(cams.getId());
        getApplicationContext().addToRequestQueue(req,T);
    }

    @Subscribe
    public void onEventMainThread(MapEvent e){
        switch (e.getEvent()){
            // camera detail loaded
            case MapEvent.TYPE_CAMERAS_DETAIL:
                callBackGetCamerasDetail(e.getCamerasDetail());
                break;
        }
    }





    /**
     * A null argument leaves the title and tiles untouched, but showInfo still shows the strip and
     * schedules the spinner stop.
     */
    public void callBackGetCamerasDetail(Cameras cams){

        this.cams = cams;
        showInfo();

    }


    /**
     * Rebuilds the strip from cams. Example: a videoUrl and an imgArray of 2 URLs give three tiles
     * with index 0 (video, thumbnail = first image), 1 and 2, while urlList holds only the 2 image
     * URLs for the browser.
     */
    public void showInfo(){

        //显示图片的配置
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.news_default_img)
                .showImageOnFail(R.mipmap.news_default_img)
                .showImageOnLoading(R.mipmap.news_default_img)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new FadeInBitmapDisplayer(100))
                .build();

        ImageLoader  imageLoader = ImageLoader.getInstance();

        int idx = 0;
        if(cams!=null){
            txt_title.setText(cams.getCamera_name());
            videoPanelll.removeAllViews();
            // Old tiles and URLs are cleared so the strip and browser list only the current
            // camera's images.
            urlList.clear();


            List<String> imgArray = cams.getImgArray();
            String videoUrl = cams.getVideoUrl();

            ImageButton imageView;
            // A video tile needs a non-empty URL; it is placed first and uses the first image as
            // its thumbnail, or the default image when there is none.
            if(videoUrl!= null && !videoUrl.equals("")){
                View v =  inflater.inflate(R.layout.camera_video_item,null);
                imageView = (ImageButton) v.findViewById(R.id.imageView);
                imageView.setOnClickListener(clickImage);
                if(imgArray!=null && imgArray.size()>0  ){
                    imageLoader.displayImage(imgArray.get(0), imageView, options);
                }else {
                    imageView.setImageResource(R.mipmap.news_default_img);
                }
                ImagesData dt = new ImagesData();
                dt.index = idx;
                idx++;
                dt.isVideo = true;
                dt.url = videoUrl;
                // clickImage reads this tag to choose between the player and the image browser.
                imageView.setTag(dt);
                imagesList.add(dt);
                videoPanelll.addView(v);
            }
            if(imgArray!=null && imgArray.size()>0  ){
                for ( String url : imgArray) {

                    View v =  inflater.inflate(R.layout.camera_img_item,null);
                    imageView = (ImageButton) v.findViewById(R.id.imageView);
                    ImagesData dt = new ImagesData();
                    dt.index = idx;
                    idx++;
                    dt.isVideo = false;
                    dt.url = url;
                    imageView.setTag(dt);
                    imagesList.add(dt);
                    imageView.setOnClickListener(clickImage);
                    imageLoader.displayImage(url, imageView, options);

                    videoPanelll.addView(v);

                    urlList.add(url);
                }
            }


        }
        videoPanel.setVisibility(View.VISIBLE);

        // A Handler built with no arguments uses the current thread's Looper, so this must run on
        // a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                rotateloading.stop();
                rotateloading.setVisibility(View.GONE);
            }
        }, 1000);

    }

    List<ImagesData> imagesList =  new ArrayList<>();
    List<String> urlList = new ArrayList<>();
    /**
     * One listener shared by every tile; a tile without an ImagesData tag does nothing, and any
     * image tile opens the browser over the whole urlList.
     */
    View.OnClickListener clickImage =  new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ImagesData data = (ImagesData) view.getTag();
            if(data!=null){
               if(data.isVideo){
                   JumpUtils.jumpPlayerActivity(getActivity(),data.url);
               }else {
                    showImageBrowser(urlList);
               }
            }
        }
    };

    /**
     * Pages through list with GlideImagePagerAdapter in an ImageBrowser; setTapDismiss(true) lets
     * a tap close it.
     */
    private void showImageBrowser(List<String> list) {

        ImageAdapter adapter = new GlideImagePagerAdapter(getApplicationContext(), list);
        ImageBrowser browser = new ImageBrowser(getActivity());
        browser.setImageAdapter(adapter);
        browser.setTapDismiss(true);
        browser.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests queued under tag T, then unregisters to match the register in onCreate.
        getApplicationContext().cancelRequests(T);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Per-tile data stored as the view tag: position in the strip, the URL to open, and whether
     * the tile is the video.
     */
    private static class ImagesData{
        int index ;
        String url;
        boolean isVideo = false;
    }

}
