package com.norratec.fluidkm.ui.learningVideo;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.bean.VideoObj;
import com.norratec.fluidkm.engine.LearnEngine;
import com.norratec.fluidkm.events.EventCheckLessonIsPlayByUser;
import com.norratec.fluidkm.events.EventExitLearn;
import com.norratec.fluidkm.events.LearnEvent;
import com.norratec.fluidkm.http.MyJSUtil;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.LearnStatusUtils;
import com.norratec.fluidkm.view.RandomQuestionsDialog;
import com.victor.loading.rotate.RotateLoading;

import es.quavador.camera.activities.CameraActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays the lesson of extra "video". For a logged-in user it is a study lesson: the server must
 * allow the lesson (checkLessonIsPlayByUser) and gives the start time (getServerTime); during the
 * lesson the front camera (CameraActivity) takes a photo (uploaded, then saveCatchPhoto) and a
 * RandomQuestionsDialog asks one question; at the end, or when the user leaves, learnEndSave
 * records it. A quiz that times out (EventExitLearn) ends the lesson unsaved. Without a login the
 * video just plays.
 * The hot-video and lesson-history fragments in the layout pick the next video through
 * setNextVideo + goBack.
 */
public class PlayAndCamera extends CameraActivity {

    /**
     * Time from the start of the lesson to the photo and the question.
     */
    static final long QUIZ_DELAY = 60 * 1000;

    @BindView(R.id.ll_camera_content)
    LinearLayout ll_camera_content;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_fail)
    LinearLayout ll_fail;
    @BindView(R.id.bt_retry)
    Button bt_retry;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_jszh)
    TextView tv_user_jszh;

    private VideoObj video;
    private UserInfo user;
    private NextVideo nextVideo;
    private final Handler handler = new Handler();

    /**
     * Server time the lesson started at; null until the lesson runs.
     */
    private String startTime;
    private long startMillis;
    /**
     * A study lesson is running and has to be saved when it ends.
     */
    private boolean learning;

    private final Runnable quiz = new Runnable() {
        @Override
        public void run() {
            if (!learning || getSupportFragmentManager().isStateSaved()) return;
            takePicture();
            new RandomQuestionsDialog().show(getSupportFragmentManager(), "question");
        }
    };

    @OnClick(R.id.go_back)
    public void onClickGoBack(View v) {
        goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_and_camera);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        video = (VideoObj) getIntent().getSerializableExtra("video");
        user = AccountUtils.getLoginUser();
        txt_title.setText(video.getLessonTitle());
        bt_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the lesson could start, the start is asked for again; else the video reloads.
                if (user == null || learning) {
                    play();
                } else {
                    requestStart();
                }
            }
        });
        video_view.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                goBack();
            }
        });
        video_view.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showState(ll_fail);
                return true;
            }
        });
        if (user == null) {
            ll_camera_content.setVisibility(View.GONE);
            play();
        } else {
            tv_user_name.setText(user.getNickName());
            tv_user_jszh.setText(user.getDriveId());
            openCamera();
            requestStart();
        }
    }

    @Override
    protected void onCameraError() {
        ll_camera_content.setVisibility(View.GONE);
    }

    /**
     * Shows one of the progress and failure panels, or neither (null).
     */
    private void showState(View panel) {
        ll_progress.setVisibility(panel == ll_progress ? View.VISIBLE : View.GONE);
        ll_fail.setVisibility(panel == ll_fail ? View.VISIBLE : View.GONE);
        if (panel == ll_progress) {
            rotateloading.start();
        } else {
            rotateloading.stop();
        }
    }

    private void requestStart() {
        showState(ll_progress);
        AppController.getInstance().addToRequestQueue(new LearnEngine().checkLessonIsPlayByUser(video.getLessonId()), T);
    }

    @Subscribe
    public void onEventMainThread(EventCheckLessonIsPlayByUser event) {
        switch (event.getEvent()) {
            case SUCCEED:
                AppController.getInstance().addToRequestQueue(new LearnEngine().getServerTime(), T);
                break;
            case FAIL:
                showState(null);
                new AlertView("提示", event.getMessage(), null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        finish();
                    }
                }).show();
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(LearnEvent event) {
        switch (event.getEvent()) {
            case GET_START_TIME_SUCCEED:
                if (startTime == null) {
                    startTime = event.getMessage();
                    startMillis = SystemClock.elapsedRealtime();
                    learning = true;
                    handler.postDelayed(quiz, QUIZ_DELAY);
                    play();
                }
                break;
            case GET_START_TIME_FAIL:
                // The engine also posts this for other failed learning calls: only the start
                // counts here.
                if (startTime == null) showState(ll_fail);
                break;
            case LEARN_END_SAVE_SUCCEED:
            case LEARN_END_SAVE_FAIL:
                hideLoad();
                leave();
                break;
            default:
                break;
        }
    }

    /**
     * The quiz timed out: the lesson does not count.
     */
    @Subscribe
    public void onEventMainThread(EventExitLearn event) {
        learning = false;
        handler.removeCallbacks(quiz);
        video_view.stopPlayback();
        new AlertView("提示", "未在规定时间内答题，本次学习无效", null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                finish();
            }
        }).show();
    }

    private void play() {
        showState(null);
        video_view.setVideoURI(Uri.parse(video.getLessonUrl()));
        video_view.start();
    }

    /**
     * Uploads a photo the camera took and records it for the lesson.
     */
    @Override
    protected void onPicture(File photo) {
        RequestParams params = new RequestParams();
        params.addHeader("filename", photo.getName());
        params.addHeader("Upload", "Submit Query");
        params.addBodyParameter("fileext", "*.jpg;*.bmp;*.png;*.gif");
        params.addBodyParameter("Filedata", photo);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Constants.syxcUploadImage, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject reply = new JSONObject(responseInfo.result);
                    if (MyJSUtil.isSuccess(reply) && user != null) {
                        String url = reply.getJSONObject("result").getString("data");
                        AppController.getInstance().addToRequestQueue(
                                new LearnEngine().saveCatchPhoto(url, user.getAuthKey(), LearnStatusUtils.getData().getLearnId()), T);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
            }
        });
    }

    public void setNextVideo(NextVideo nextVideo) {
        this.nextVideo = nextVideo;
    }

    /**
     * Leaves the player: a running lesson is saved first (learnEndSave), then the next video set
     * by setNextVideo, if any, is opened.
     */
    public void goBack() {
        if (!learning) {
            leave();
            return;
        }
        learning = false;
        handler.removeCallbacks(quiz);
        video_view.pause();
        showLoad();
        int learnTime = (int) ((SystemClock.elapsedRealtime() - startMillis) / 1000);
        AppController.getInstance().addToRequestQueue(new LearnEngine().learnEndSave(video.getLessonId(), startTime,
                learnTime, LearnStatusUtils.getData().getLearnId(), user.getAuthKey()), T);
    }

    private void leave() {
        if (nextVideo != null) nextVideo.gotoNext();
        finish();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(quiz);
        EventBus.getDefault().unregister(this);
    }
}
