/*
 * Hosts two news list pages behind a pair of radio buttons, swapping which one fills the content
 * frame. Checking a button lazily creates the ViewPagerFragment for page 0 or page 1 and keeps it,
 * so later switches reuse the same instance. gotoFragment replaces whatever is in content_frame
 * with that fragment. The go_back view closes the screen, and onDestroy cancels queued requests
 * tagged with T.
 */
package com.norratec.fluidkm.ui.home1.jgdt;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;

import in.srain.cube.mints.base.MintsBaseActivity;

public class HomeJGDTActivity extends MintsBaseActivity {


    @BindView(R.id.radioButton0)
    RadioButton radioButton0;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;

    public View contentView;

    @OnClick(R.id.go_back)
    public void onclickGoBack(View view) {
        finish();
    }

    /**
     * Simple class name, used as the request tag that onDestroy cancels.
     */
    public final String T = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_jgdt);
        // Must follow setContentView so the views exist, and precede initCateViews, which uses
        // radioButton0 and radioButton1.
        ButterKnife.bind(this);
        initCateViews();
    }

    /**
     * Cached per page so that switching back reuses the fragment and its built view instead of
     * creating a new one.
     */
    ViewPagerFragment viewPagerFragment0;
    ViewPagerFragment viewPagerFragment1;

    private void initCateViews() {
        radioButton0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // onCheckedChanged fires on both check and uncheck, so the isChecked guard lets
                // only the newly selected button trigger a switch.
                if (radioButton0.isChecked()) {
                    if (viewPagerFragment0 == null) {
                        viewPagerFragment0 = ViewPagerFragment.create(0);
                    }
                    gotoFragment(viewPagerFragment0);
                }

            }
        });
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (radioButton1.isChecked()) {
                    if (viewPagerFragment1 == null) {
                        viewPagerFragment1 = ViewPagerFragment.create(1);
                    }
                    gotoFragment(viewPagerFragment1);
                }
            }
        });
        // Done after both listeners are attached, so the listener fires and page 0 is shown at
        // start.
        radioButton0.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getApplicationContext().cancelRequests(T);
    }

    @Override
    public AppController getApplicationContext() {
        // Assumes the application object is an AppController; any other class makes this cast
        // throw ClassCastException.
        return (AppController) super.getApplicationContext();
    }

    private void gotoFragment(BaseFragmentV4 newFragment) {
        gotoFragment(newFragment, false);
    }

    /**
     * With canBack false, which is the only path used here, the replacement is not put on the back
     * stack, so Back leaves the activity rather than returning to the previous page.
     */
    private void gotoFragment(BaseFragmentV4 newFragment, boolean canBack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, newFragment);
        if (canBack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

}
