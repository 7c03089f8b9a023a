/*
 * Shows a screen with two text blocks whose layout text is recolored in fixed character ranges,
 * and two buttons that open Login or Register on top of it. onCreate inflates the layout, binds
 * views and click handlers with ButterKnife, then calls setDefault. setDefault reads the bound
 * TextViews, so it only works once binding has run.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

public class LoginExplainNew extends BaseActivity{

    private LoginExplainNew me;
    /**
     * Package-private, not private, because the binding class in this package assigns it directly.
     */
    @BindView(R.id.txtv_wxyh) TextView txtv_wxyh;
    @BindView(R.id.txtv_xyh) TextView txtv_xyh;

    @OnClick(R.id.go_back)
    public void onclickBack() {
        me.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_explain_new);
        me = this;
        // Binding must follow setContentView, since it looks the views up in the inflated layout.
        ButterKnife.bind(me);

        setDefault();
    }

    private void setDefault() {
        String wxyh = txtv_wxyh.getText().toString();
        String xyh = txtv_xyh.getText().toString();

        SpannableStringBuilder style1 = new SpannableStringBuilder(wxyh);
        // Each range gets its own span object: setting the same span object again on one text
        // moves it to the new range instead of adding a second one.
        ForegroundColorSpan fcs = new ForegroundColorSpan(0xFFFF5603);
        ForegroundColorSpan fcs2 = new ForegroundColorSpan(0xFFFF5603);
        ForegroundColorSpan fcs3 = new ForegroundColorSpan(0xFFFF5603);
        // Ranges are character offsets into the layout text. If the first text gets shorter than
        // 48 characters, or the second shorter than 28, setSpan throws IndexOutOfBoundsException.
        style1.setSpan(fcs,12,25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style1.setSpan(fcs2,28,34, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style1.setSpan(fcs3,42,48, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txtv_wxyh.setText(style1);

        SpannableStringBuilder style2 = new SpannableStringBuilder(xyh);
        ForegroundColorSpan fcs4 = new ForegroundColorSpan(0xFFFF5603);
        style2.setSpan(fcs4,21,28, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txtv_xyh.setText(style2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_wxyh,R.id.btn_xyh})
    public void onClickBtn(final View view){
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_wxyh:
                intent.setClass(me, Login.class);
                startActivity(intent);
                break;
            case R.id.btn_xyh:
                intent.setClass(me, Register.class);
                startActivity(intent);
                break;
        }
    }

}
