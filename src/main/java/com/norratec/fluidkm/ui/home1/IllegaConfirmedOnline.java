package com.norratec.fluidkm.ui.home1;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

/**
 * 网上处理违法须知: shown by CheckIllegalActivity before a violation is handled. The notice text is
 * static in the layout; handle confirms it and returns to the handling screen.
 */
public class IllegaConfirmedOnline extends BaseActivity {

    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.handle)
    Button handle;

    @OnClick(R.id.handle)
    public void onClickGoBack(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.illegal_comfirmed_online);
        ButterKnife.bind(this);
        // The binding wires only handle, so the title bar's back button is wired here.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickGoBack(v);
            }
        });
    }
}
