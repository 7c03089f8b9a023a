package com.norratec.fluidkm.base;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.alertview.AlertView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.events.AlertEvent;
import com.norratec.fluidkm.view.LoadDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Support-library fragment base. It adds loading-dialog and keyboard helpers to the lifecycle
 * logging.
 */
public abstract class BaseFragmentV4 extends Fragment {

    public final String T = getClass().getSimpleName();

    public View contentView;

    @Override
    public void onAttach(Context context) {
        Log.e(T, "onAttach  " + toString());
        super.onAttach(context);
    }

    public AppController getApplicationContext() {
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
        // Dismissed before super.onDestroy so no dialog outlives the fragment.
        hideLoad();
        Log.e(T, "onDestroy  " + toString());
        super.onDestroy();
    }



    @Override
    public void onDetach() {
        Log.e(T, "onDetach  " + toString());
        super.onDetach();
    }


    public void showToast(String alertstr){
        // Null or empty text shows nothing.
        if(alertstr==null||"".equals(alertstr))
            return;
            AlertView alertView = new AlertView("提示", alertstr, null, new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {

                }
            });
            alertView.show();

    }


    private KProgressHUD progressHud;
    /**
     * The dialog currently in use. hideLoad clears the reference.
     */
    LoadDialog dialog = null;






    /**
     * Unlike showLoad3, shows on every call, replacing any current dialog with a new instance.
     */
    public void showLoad() {
        if(dialog!=null)
            dialog.dismiss();
        dialog = new LoadDialog();
        // Uses the fragment manager this fragment belongs to, not the child manager.
        dialog.show(getFragmentManager(), "");
    }


    public void showLoad3() {
        // Acts only when no dialog is current. hideLoad clears the reference, so calls after it
        // show again.
        if(dialog==null) {
            dialog = new LoadDialog();
            dialog.setCancelable(false);
            dialog.show(getFragmentManager(), "");
        }
    }


    public void hideLoad(){
        // Dismisses and drops the instance, so the next show creates a new dialog.
        if(dialog!=null){
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }

    public void hideKeyboard(View view) {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),
                0);
    }



    @Subscribe
    public void onEventMainThread(final AlertEvent event) {
        // Empty messages are skipped. It shows only when the host activity is on top, and it needs
        // the fragment attached.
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
     * Returns false on null context or empty name. Only the most recent task's top activity is
     * compared.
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
