package com.norratec.fluidkm.ui.ConvenientService.applyExemption;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.utils.AccountUtils;

/**
 * 免检标志申请: the mailing details for the exemption sticker. The recipient is the logged-in
 * user; both addresses must be filled before the application is confirmed.
 */
public class ApplyExemption extends BaseActivity {

    @BindView(R.id.edt_qjdz)
    EditText edt_qjdz;
    @BindView(R.id.edt_sjdz)
    EditText edt_sjdz;
    @BindView(R.id.txtv_sjr)
    TextView txtv_sjr;
    @BindView(R.id.txtv_dhhm)
    TextView txtv_dhhm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_exemption);
        ButterKnife.bind(this);
        UserInfo user = AccountUtils.getLoginUser();
        if (user != null) {
            txtv_sjr.setText(user.getNickName());
            txtv_dhhm.setText(user.getPhone());
        }
    }

    @OnClick(R.id.go_back)
    public void onclickBack() {
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void onClickBtnOK(View v) {
        if (TextUtils.isEmpty(edt_qjdz.getText().toString().trim())) {
            showToast("请输入区街地址");
        } else if (TextUtils.isEmpty(edt_sjdz.getText().toString().trim())) {
            showToast("请输入收件地址");
        } else {
            finish();
            startActivity(new Intent(this, ApplyExemptionOK.class));
        }
    }
}
