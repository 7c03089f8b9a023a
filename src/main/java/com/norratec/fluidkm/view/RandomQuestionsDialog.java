/*
 * Shows a timed quiz question in a dialog and decides whether learning continues. onStart queues a
 * request, and an EventExamDataByOne from the event bus then fills the views and starts a
 * one-second countdown. Answer clicks set checked flags on the Question's entries, which OK
 * compares with the expected answer. A timeout or a failed load posts EventExitLearn and
 * dismisses, and dismissal unregisters from the bus and stops the countdown.
 */
package com.norratec.fluidkm.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.Question;
import com.norratec.fluidkm.bean.QuestionAnswer;
import com.norratec.fluidkm.engine.LearnEngine;
import com.norratec.fluidkm.events.EventExamDataByOne;
import com.norratec.fluidkm.events.EventExitLearn;

import in.srain.cube.views.list.ListViewDataAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RandomQuestionsDialog extends DialogFragment{

    /**
     * Built in show(); the item click listener reads its rows from it.
     */
    ListViewDataAdapter<QuestionAnswer> mAdapter = null;
    LayoutInflater inflater;

    @BindView(R.id.question_type)
    TextView questionType;
    @BindView(R.id.question_title)
    TextView questionTitle;
    @BindView(R.id.question_image)
    ImageView questionImage;
    @BindView(R.id.answersGrideView)
    MyGridView answersGrideView;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.string)
    TextView string;

    /**
     * Null until a question arrives; until then OK only stops the timer and changes the hint.
     */
    Question question = null;
    Handler randomQuestionHandler = new Handler();
    /**
     * Seconds left; each tick decrements before testing, so starting from 20 the exit fires on the
     * twentieth tick.
     */
    int time = 20;
    public RandomQuestionsDialog() {}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @OnClick(R.id.ok)
    public void onclickOK(){
        // Stop the countdown first so it cannot end learning while the result is shown.
        randomQuestionHandler.removeCallbacks(randomQuestionTime);
        string.setText("3秒后自动关闭");
        if (this.question != null){
            // Checked keys are joined in list order and then lowercased: with A and C checked this
            // gives "ac", which passes only if getAnswer() is exactly "ac".
            String answers = "";
            for (QuestionAnswer qa:this.question.getQtContent()){
                if (qa.isChecked()){
                    answers += qa.getItemKey();
                }
            }
            if (question.getAnswer().equals(answers.toLowerCase())){
                dismiss();
            }else {
                // On a wrong answer, show the expected keys uppercased, hide OK against a second
                // press, and close after 3000 ms.
                showToast("正确答案：" + question.getAnswer().toUpperCase());
                ok.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },3000);
            }

        }
    }

    /**
     * Reposts itself each second while time stays above zero and shows the seconds left (19 on the
     * first tick); at zero it ends learning and closes.
     */
    Runnable randomQuestionTime = new Runnable() {
        @Override
        public void run() {
            time -- ;
            if (time>0){
                randomQuestionHandler.postDelayed(this,1000);
                string.setText("请在"+time+"秒内答题，否则学习将无效");
            }else {//退出学习
                EventBus.getDefault().post(new EventExitLearn());
                dismiss();
            }
        }
    };

    public void showToast(String str){
        msg.setText(str);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE,0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.random_questions_dialog,null);

        // Colour 0 is fully transparent, so only the inflated layout shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(00));
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDismiss, and registered before onStart sends the
        // request.
        EventBus.getDefault().register(this);

        // Back is consumed with a prompt to answer first and Menu is swallowed; other keys fall
        // through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                switch (i){
                    case KeyEvent.KEYCODE_BACK:
                        showToast("请先答题");
                        return true;

                    case KeyEvent.KEYCODE_MENU:
                        return true;
                }
                return false;
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        requestData();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().unregister(this);
        randomQuestionHandler.removeCallbacks(randomQuestionTime);
    }

    /**
     * Nothing comes back here; the subscriber below receives EventExamDataByOne and stops the
     * spinner started here.
     */
    public void requestData() {
        rotateloading.start();
        LearnEngine engine = new LearnEngine();
        JsonObjectRequest request = engine.getExamDataByOne();
        AppController.getInstance().addToRequestQueue(request);
    }

    @Subscribe
    public void onEventMainThread(EventExamDataByOne eventExamDataByOne) {
        rotateloading.stop();
        // Only SUCCEED shows the question; any other status ends learning and closes the dialog.
        switch (eventExamDataByOne.getEvent()) {
            case SUCCEED:
                this.show(eventExamDataByOne.getQuestion());
                break;
            default://退出学习
                EventBus.getDefault().post(new EventExitLearn());
                dismiss();
                break;
        }
    }

    private void show(Question question) {
        this.question = question;
        // Type values other than 1 and 3 leave the label as laid out.
        if (question.getQtType() == 1) {
            questionType.setText("单选");
        } else if (question.getQtType() == 3) {
            questionType.setText("多选");
        }
        questionTitle.setText(question.getQtTitle());
        if (question.getQtUrl() != null && !question.getQtUrl().equals("")) {
            ImageLoader imageload = ImageLoader.getInstance();
            imageload.displayImage(question.getQtUrl(),questionImage);
            questionImage.setVisibility(View.VISIBLE);
        }

        List<QuestionAnswer> list = question.getQtContent();

        mAdapter = new ListViewDataAdapter<>();
        mAdapter.setViewHolderClass(this, AnswerItemViewHolder.class);
        // addAll copies references, so the flags set by clicks are on the same objects onclickOK
        // reads from question.
        mAdapter.getDataList().addAll(list);
        answersGrideView.setAdapter(mAdapter);

        answersGrideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                QuestionAnswer qa = mAdapter.getDataList().get(i);

                // type 1: single choice, type 3: multiple choice
                if (question.getQtType() == 1){
                    // Single choice: entries whose key equals the clicked key are checked, and all
                    // others are cleared.
                    for(QuestionAnswer q:question.getQtContent()){
                        if (q.getItemKey().equals(qa.getItemKey())){
                            q.setChecked(true);
                        }else{
                            q.setChecked(false);
                        }
                    }
                }else if(question.getQtType() == 3){
                    qa.setChecked(! qa.isChecked());
                }
                // Rebinds the rows through AnswerItemViewHolder.showData, which copies each flag
                // to its box.
                mAdapter.notifyDataSetChanged();
            }
        });

        mainContent.setVisibility(View.VISIBLE);
        // Removing first keeps a single countdown chain if show runs again.
        randomQuestionHandler.removeCallbacks(randomQuestionTime);
        randomQuestionHandler.postDelayed(randomQuestionTime,1000);
    }
}
