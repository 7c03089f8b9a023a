/*
 * Hosts one content_frame and swaps fragments in it when EventBus events arrive. It opens on
 * MyCarsListFragment. A CarsEvent switches to AddCarsFragment or back to a new list, and a
 * successful login (AccountEvent) also rebuilds the list. Every switch goes through gotoFragment,
 * which replaces whatever fragment the frame holds, and only the add-car screen is put on the back
 * stack.
 */
package com.norratec.fluidkm.ui.home1;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.events.AccountEvent;
import com.norratec.fluidkm.events.CarsEvent;
import com.norratec.fluidkm.ui.home1.car.AddCarsFragment;
import com.norratec.fluidkm.ui.home1.car.MyCarsListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCarListActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration makes both onEventMainThread handlers reachable until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        setContentView(R.layout.content);
        ButterKnife.bind(this); /* 在 contentView 设置之后 */
        // No back-stack entry here, so Back from this first list finishes the activity instead of
        // showing an empty frame.
        gotoFragment(new MyCarsListFragment());
    }

    @Subscribe
    public void onEventMainThread(AccountEvent event) {
        switch (event.getEvent()) {
            // Only TYPE_LOGIN_SUCCEED acts: it puts a new MyCarsListFragment in the frame, and
            // every other AccountEvent type is ignored.
            case AccountEvent.TYPE_LOGIN_SUCCEED:
                gotoCarListFragment();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(CarsEvent event) {
        switch (event.getEvent()) {
            case CarsEvent.TYPE_GOTO_ADD_CAR:
                gotoAddCarsFragment();
                break;
            case CarsEvent.TYPE_GOTO_CARS_LIST:
                gotoCarListFragment();
                break;
            default:
                break;
        }
    }

    public void gotoAddCarsFragment() {
        // Put on the back stack, so Back reverses the replace and the list that was showing
        // returns.
        gotoFragment(new AddCarsFragment(), true);
    }

    public void gotoCarListFragment() {
        gotoFragment(new MyCarsListFragment());
    }

    private void gotoFragment(BaseFragmentV4 newFragment) {
        gotoFragment(newFragment, false);
    }

    private void gotoFragment(BaseFragmentV4 newFragment, boolean canBack) {
        // Each call starts a new transaction, and commit() schedules it instead of running it at
        // once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, newFragment);
        if (canBack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the bus keeps a reference to the destroyed activity and would still call
        // its handlers.
        EventBus.getDefault().unregister(this);
    }
}
