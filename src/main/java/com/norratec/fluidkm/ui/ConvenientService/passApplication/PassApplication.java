/*
 * Shows the activity_pass_application layout and binds Butter Knife views and listeners to this
 * activity through the me self-reference; it holds no other state or logic.
 */
package com.norratec.fluidkm.ui.ConvenientService.passApplication;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.norratec.fluidkm.R;

public class PassApplication extends AppCompatActivity {

    private PassApplication me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pass_application);
        me=this;
        ButterKnife.bind(me);
    }
}
