/*
 * Shows a list of strings passed in the fragment arguments as a grid dialog and reports the tapped
 * cell to the host activity through OnWfxwInforCompleted. initData reads the "type" and "rows"
 * arguments, sets the title from the type and stores the rows in the one list field that matches
 * the type. The click handler later picks that same list by the same type. The host activity must
 * implement OnWfxwInforCompleted, since onAttach throws otherwise.
 */
package com.norratec.fluidkm.ui.IllegalReporting.DialogTool;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.norratec.fluidkm.R;

import java.util.ArrayList;

public class DialogZoners extends BaseDialogFragment {
    public static final  String REQUESE = "RESOIBSE";
    private  GridView mGridView;
    private ArrayList list;
    private MyAdapter  mAdapter;
    private Context context;
    private String name;
    private String type;
    /**
     * Replaced by the host activity in onAttach on every attach, so setOnLoginInforCompleted only
     * takes effect if it is called after attach.
     */
    private OnWfxwInforCompleted onInforCompleted;
    private ArrayList<String> wfxwmc;
    private ArrayList<String> wfxw;
    private ArrayList<String> ncly;
    private ArrayList<String> gzsb;


    private TextView txtv_name;

    public void setOnLoginInforCompleted(OnWfxwInforCompleted onLoginInforCompleted) {
        this.onInforCompleted = onLoginInforCompleted;
    }
    @Override
    public void onAttach(Activity activity) {
        if(!(activity instanceof OnWfxwInforCompleted)){
            throw  new RuntimeException(activity.toString()+" must implement OnLoginInforCompleted");
        }
        onInforCompleted= (OnWfxwInforCompleted) activity;
        super.onAttach(activity);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.dialog_zoners;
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
                // type is set in initData, and the list read here must be the one filled there.
                // Example: with type "MoveCar", tapping position 3 calls inputWfxwCompleted("3",
                // ncly.get(3)). A type that matches none of the three reports nothing but still
                // dismisses.
                if (type.equals("wfjb_wfxw")) {
                    onInforCompleted.inputWfxwCompleted(position + "", wfxw.get(position));
                }else if(type.equals("MoveCar")){
                    onInforCompleted.inputWfxwCompleted(position + "", ncly.get(position));
                }else if(type.equals("FaultReport")){
                    onInforCompleted.inputWfxwCompleted(position + "", gzsb.get(position));
                }
                dismiss();
            }
        });
    }

    @Override
    public void initData(View v) {
        try{
            wfxwmc = new ArrayList<String> ();
            wfxw = new ArrayList<String> ();
            ArrayAdapter<String> adapter = null;
            // Expected values are "wfjb_wfxw", "MoveCar" and "FaultReport". A missing arguments
            // bundle or a missing "type" ends in an exception caught below, which leaves the grid
            // without an adapter.
            type = getArguments().getString("type");
            txtv_name = v.findViewById(R.id.txtv_name);
            if(type.equals("wfjb_wfxw")) {
                txtv_name.setText("请选择违法行为");
            }else if(type.equals("MoveCar")){
                txtv_name.setText("请选择挪车留言");
            }else if(type.equals("FaultReport")){
                txtv_name.setText("请选择设施故障类型");
            }
            if(type.equals("wfjb_wfxw")) {
                wfxw = getArguments().getStringArrayList("rows");
                adapter = new ArrayAdapter<String>(getActivity(), R.layout.gridview_item, wfxw);
            }else if(type.equals("MoveCar")){
                ncly = getArguments().getStringArrayList("rows");
                adapter = new ArrayAdapter<String>(getActivity(), R.layout.gridview_item, ncly);
            }else if(type.equals("FaultReport")){
                gzsb = getArguments().getStringArrayList("rows");
                adapter = new ArrayAdapter<String>(getActivity(), R.layout.gridview_item, gzsb);
            }
            // adapter is still null here when type matches none of the three values, which leaves
            // the grid empty.
            mGridView.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
            Log.i("Exception=",""+e);
        }
    }

    public void send(String value) {

        dismiss();//关闭对话框

    }
}
