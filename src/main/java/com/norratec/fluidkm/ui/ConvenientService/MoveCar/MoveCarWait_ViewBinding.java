/*
 * Looks up MoveCarWait's views in source, stores them in the activity's fields, and routes clicks
 * on btn_fwdh, btn_nccg and go_back to the activity's handlers. The three clickable views are kept
 * so that unbind can detach their listeners. unbind also nulls every field, after which the
 * binding cannot be used again.
 */
package com.norratec.fluidkm.ui.ConvenientService.MoveCar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class MoveCarWait_ViewBinding<T extends MoveCarWait> implements Unbinder {

    protected T target;

    private View fwdhView;
    private View nccgView;
    private View goBackView;

    /**
     * Each required lookup fails when its id is absent, so the layout must hold all seven ids.
     * DebouncingOnClickListener filters rapid repeated clicks before calling the target; target is
     * final so the anonymous listeners can reach it.
     */
    public MoveCarWait_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.edt_czsj = finder.findRequiredViewAsType(source, R.id.edt_czsj, "field 'edt_czsj'",EditText.class);
        target.edt_ddsj = finder.findRequiredViewAsType(source, R.id.edt_ddsj, "field 'edt_ddsj'",EditText.class);
        target.edt_dfhp = finder.findRequiredViewAsType(source, R.id.edt_dfhp, "field 'edt_dfhp'",EditText.class);
        View view = finder.findRequiredView(source, R.id.btn_fwdh, "field 'btn_fwdh' and method 'onClickBtn'");
        target.btn_fwdh = finder.castView(view, R.id.btn_fwdh,
                "field 'btn_fwdh'", Button.class);
        fwdhView = view;
        // Both buttons share onClickBtn, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBtn(view);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_nccg, "field 'btn_nccg' and method 'onClickBtn'");
        target.btn_nccg = finder.castView(view, R.id.btn_nccg,
                "field 'btn_nccg'", Button.class);
        nccgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBtn(view);
            }
        });
        target.txtv_tsxx = finder.findRequiredViewAsType(source, R.id.txtv_tsxx,"field 'txtv_tsxx'", TextView.class);
        view = finder.findRequiredView(source, R.id.go_back, "method 'onclickBack'");
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclickBack();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edt_czsj = null;
        target.edt_ddsj = null;
        target.edt_dfhp = null;
        target.btn_fwdh = null;
        target.btn_nccg = null;
        target.txtv_tsxx = null;
        fwdhView.setOnClickListener(null);
        fwdhView = null;
        nccgView.setOnClickListener(null);
        nccgView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;

        this.target = null;
    }
}
