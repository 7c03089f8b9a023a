/*
 * Shows a title bar whose back button finishes the activity, and places a SystemMsgFragment in
 * frame_message below it.
 */
package com.norratec.fluidkm.ui.message;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

/**
 * 消息: hosts the push-message list (SystemMsgFragment) under a title bar.
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    @OnClick(R.id.go_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        // Added only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second list on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_message, new SystemMsgFragment())
                    .commit();
        }
    }
}
