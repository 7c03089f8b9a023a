package com.norratec.fluidkm.base;

import android.app.ActivityManager;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.alertview.AlertView;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.events.AlertEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base for framework fragments. It logs every lifecycle callback with toString() so separate
 * instances can be told apart.
 */
public abstract class BaseFragment extends Fragment {

    public final String T = getClass().getSimpleName();

    public View contentView;

    @Override
    public void onAttach(Context context) {
        Log.e(T, "onAttach  " + toString());
        super.onAttach(context);
    }

    public AppController getApplicationContext() {
        // getActivity() is null before onAttach and after onDetach, so calling outside that window
        // throws.
        return (AppController) getActivity().getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(T, "onCreate  " + toString());
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e(T, "onCreateView  " + toString());
        // Returns super's view, which is null unless a subclass overrides this. contentView is not
        // set here.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.e(T, "onActivityCreated  " + toString());
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onStart() {
        Log.e(T, "onStart  " + toString());
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.e(T, "onResume  " + toString());
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.e(T, "onPause  " + toString());
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.e(T, "onStop  " + toString());
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        Log.e(T, "onDestroyView  " + toString());
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        Log.e(T, "onDestroy  " + toString());
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        Log.e(T, "onDetach  " + toString());
        super.onDetach();
    }


    public void showToast(String alertstr){
        // Shows text as given, with no empty check and no loading dialog to close.
        AlertView alertView=new AlertView("提示", alertstr, null, new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {

            }
        });
        alertView.show();
    }



    @Subscribe
    public void onEventMainThread(final AlertEvent event) {
        // Needs the fragment attached, because getActivity() is dereferenced. The host activity
        // must be the top activity.
        if(event.getMsg()!=null &&!event.getMsg().equals("")&&isForeground(AppController.getInstance(),getActivity().getClass().getName())) {
            AlertView alertView = new AlertView("提示", event.getMsg(), null, new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {

                }
            });
            alertView.show();
        }
    }

    /**
     * Same top-of-task check as in BaseActivity.
     */
    private boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }

        return false;
    }

}
