/*
 * Shows a subclass-supplied layout in a custom-styled dialog and dims the host activity while it
 * is open. onCreateDialog inflates the layout from getLayoutResID, then calls initView before
 * initData, so subclasses can look up views in initView and fill them in initData. The host
 * window's alpha drops to 0.6 when the dialog is created and goes back to 1 in onDismiss. onDetach
 * dismisses any dialog still showing.
 */
package com.norratec.fluidkm.ui.IllegalReporting.DialogTool;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.norratec.fluidkm.R;

public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        //创建Dialog
        Dialog dialog = new Dialog(getActivity(),R.style.CustomDialog);
        //防止点击空白区域消失
        dialog.setCanceledOnTouchOutside(false);
        //返回dialog的根布局LayoutInflater对象
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //找到根布局
        View root = inflater.inflate(getLayoutResID(),null,false);
        //初始化控件和数据
        initView(root);
        initData(root);
        //将自定义布局设置给dialog
        dialog.setContentView(root);
        //主界面变为半透明
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Alpha applies to the whole activity window, so everything behind the dialog stays at 60%
        // opacity until onDismiss resets it.
        params.alpha = 0.6f;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getActivity().getWindow().setAttributes(params);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The alpha restore and the base dismissal both sit inside this check, so neither runs
        // when there is no activity or it is already finishing.
        if( getActivity() != null && !getActivity().isFinishing()) {
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 1f;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            getActivity().getWindow().setAttributes(params);
            super.onDismiss(dialog);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onDetach() {

        if (getDialog() != null) {
            getDialog().dismiss();
        }
        super.onDetach();
    }

    public abstract void initView(View v);
    public abstract void initData(View v);
    public abstract int getLayoutResID();

}
