/*
 * Offers the fixed regionNames entries in a grid dialog, hands the tapped one to the host activity
 * through OnLoginInforCompleted, then closes. The activity must implement that callback, because
 * onAttach rejects any other host. The close button dismisses without reporting anything.
 */
package com.norratec.fluidkm.ui.IllegalReporting.DialogTool;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.norratec.fluidkm.R;

import java.util.ArrayList;

public class DialogZoner extends BaseDialogFragment {
    public static final  String REQUESE = "RESOIBSE";
    private  GridView mGridView;
    private ArrayList list;
    private MyAdapter  mAdapter;
    private Context context;
    private String name;
    private OnLoginInforCompleted onInforCompleted;

    /**
     * Both the adapter and the click handler read this array of 31 entries, so grid position N
     * always maps to regionNames[N].
     */
    private static final String[] regionNames = {
            "云" ,"贵", "川","京","沪", "浙","苏","粤","鲁","晋","冀","豫","渝","辽","吉","黑","皖","鄂","湘","赣","闽","陕","甘","宁","蒙","津","桂","琼","青","新","藏"
    };

            @Override
            public void onAttach(Activity activity) {
                if(!(activity instanceof OnLoginInforCompleted)){
                    throw  new RuntimeException(activity.toString()+" must implement OnLoginInforCompleted");
                }
            // Assigned on every attach, so a listener passed to setOnLoginInforCompleted before
            // the dialog attaches is replaced by the activity.
            onInforCompleted= (OnLoginInforCompleted) activity;
            super.onAttach(activity);
        }

    public void setOnLoginInforCompleted(OnLoginInforCompleted onLoginInforCompleted) {
        this.onInforCompleted = onLoginInforCompleted;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.dialog_zoner;
    }

    @Override
    public void initView(View v) {
        mGridView = v.findViewById(R.id.gv);
        v.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dismiss();
            }
        });
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the third cell gives position 2 and sends regionNames[2].
                onInforCompleted.inputCompleted(regionNames[position]);
                dismiss();
            }
        });
    }

    @Override
    public void initData(View v) {
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < regionNames.length; i++) {
            list.add(regionNames[i]);
        }
        // Built from regionNames itself, with each cell rendered from gridview_item.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.gridview_item, regionNames);
        mGridView.setAdapter(adapter);
    }

    public void send(String value) {

        dismiss();//关闭对话框

    }
}
