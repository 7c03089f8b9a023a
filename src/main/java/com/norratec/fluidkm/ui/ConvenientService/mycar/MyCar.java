/*
 * Hosts the car screens in R.id.content_frame. It starts with MyCarsListFragment and swaps in
 * AddCarsFragment when a CarsEvent of type TYPE_GOTO_ADD_CAR arrives on the default EventBus.
 * Registration in onCreate and unregistration in onDestroy limit delivery to the activity's
 * lifetime.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.events.CarsEvent;
import com.norratec.fluidkm.ui.home1.car.AddCarsFragment;
import com.norratec.fluidkm.ui.home1.car.MyCarsListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCar extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.content);
        ButterKnife.bind(this);
        gotoFragment(new MyCarsListFragment());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void gotoFragment(BaseFragmentV4 newFragment) {
        gotoFragment(newFragment,false);
    }

    /**
     * replace removes whatever fragment is in the frame. With canBack, Back restores it; the first
     * list fragment is not put on the back stack, so Back from it leaves the activity.
     */
    private void gotoFragment(BaseFragmentV4 newFragment,boolean canBack){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, newFragment);
        if (canBack){
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * With no threadMode, EventBus calls this on the thread that posted the event, whatever the
     * method name says. Event types other than TYPE_GOTO_ADD_CAR are ignored.
     */
    @Subscribe
    public void onEventMainThread(CarsEvent event){
        switch (event.getEvent()){
            case CarsEvent.TYPE_GOTO_ADD_CAR:
                gotoAddCarsFragment();
                break;
        }
    }

    public void gotoAddCarsFragment(){
        gotoFragment(new AddCarsFragment(),true);
    }

}
