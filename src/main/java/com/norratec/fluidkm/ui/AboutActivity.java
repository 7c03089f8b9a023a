/*
 * Shows the about screen and fills its version label with the installed package's versionName; the
 * back button closes it.
 */
package com.norratec.fluidkm.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

/**
 * 关于我们: the app's name and installed version.
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.version)
    TextView version;

    @OnClick(R.id.go_back)
    public void onClickGoBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must run before the label is used, since binding is what assigns version.
        ButterKnife.bind(this);
        // Looking up the app's own package declares a checked exception; if it is thrown, the
        // label keeps its layout text and only the stack trace is printed.
        try {
            version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
