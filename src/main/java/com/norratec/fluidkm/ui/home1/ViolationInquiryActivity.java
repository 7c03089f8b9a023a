/*
 * Hosts one content_frame that starts with CarsListFragment and switches fragments as EventBus
 * events arrive. CarsEvent.TYPE_GOTO_ADD_CAR opens AddCarsFragment, and TYPE_GOTO_CARS_LIST or a
 * successful login (AccountEvent) installs a new CarsListFragment. All switches pass through
 * gotoFragment, which replaces the current fragment and adds a back-stack entry only for the
 * add-car screen. The activity registers on the bus in onCreate and must unregister in onDestroy.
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
import com.norratec.fluidkm.ui.home1.car.CarsListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ViolationInquiryActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.content);
        ButterKnife.bind(this); /* 在 contentView 设置之后 */
        // Shown without a back-stack entry, so Back here closes the activity.
        gotoFragment(new CarsListFragment());
    }

    @Subscribe
    public void onEventMainThread(AccountEvent event) {
        switch (event.getEvent()) {
            // A login success reloads the list from a fresh fragment, and other AccountEvent types
            // fall through to the empty default.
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
        // The only path that records a back-stack entry, so Back from the add screen returns to
        // the fragment it replaced.
        gotoFragment(new AddCarsFragment(), true);
    }

    public void gotoCarListFragment() {
        gotoFragment(new CarsListFragment());
    }

    private void gotoFragment(BaseFragmentV4 newFragment) {
        gotoFragment(newFragment, false);
    }

    private void gotoFragment(BaseFragmentV4 newFragment, boolean canBack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes every fragment currently in content_frame before adding the new one.
        transaction.replace(R.id.content_frame, newFragment);
        if (canBack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, and leaving it out keeps the finished activity
        // subscribed.
        EventBus.getDefault().unregister(this);
    }
}
