/*
 * Shows a screen of seven region choices bound by ButterKnife. Tapping the first region simply
 * closes the screen. Each of the other six keeps the screen open and shows a "not yet available"
 * toast. The back button also closes the screen.
 */
package com.norratec.fluidkm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

public class ChooseCityActivity extends BaseActivity {

    /**
     * Closes the screen without setting any result for the caller.
     */
    @OnClick(R.id.go_back)
    /**
     *   返回按钮
     */
    public void onClickGoBack() {
        finish();

    }

    @BindView(R.id.area1)
    TextView area1;
    @BindView(R.id.area2)
    TextView area2;
    @BindView(R.id.area3)
    TextView area3;
    @BindView(R.id.area4)
    TextView area4;
    @BindView(R.id.area5)
    TextView area5;
    @BindView(R.id.area6)
    TextView area6;
    @BindView(R.id.area7)
    TextView area7;


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_city_activity);
        // Binding has to run after setContentView, because the bound views and click targets are
        // looked up in the layout inflated there.
        ButterKnife.bind(this);

    }

    /**
     * 选择地域
     * @param v
     */
    @OnClick({R.id.area1, R.id.area2, R.id.area3, R.id.area4, R.id.area5, R.id.area6, R.id.area7})
    public void onClick(View v) {

        switch (v.getId()) {

            // Only the first region is treated as available, and choosing it just finishes the
            // activity with no result or extra passed back.
            case R.id.area1:

                finish();
                break;

            // Regions two to seven all share one response.
            case R.id.area2:
                showWaitOpen();
                break;
            case R.id.area3:
                showWaitOpen();
                break;
            case R.id.area4:
                showWaitOpen();
                break;
            case R.id.area5:
                showWaitOpen();
                break;
            case R.id.area6:
                showWaitOpen();
                break;
            case R.id.area7:
                showWaitOpen();
                break;

        }
    }

    /**
     *   未开通提示框
     */
    public  void showWaitOpen()
        {
            // showToast is not defined in this class, so it comes from BaseActivity or one of its
            // ancestors.
            showToast("暂未开通");

    }

}
