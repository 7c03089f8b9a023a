/*
 * Fills FaultReport's view fields and routes its clicks. Four EditText fields and two clickable
 * images are written straight into the activity, and seven views get debouncing listeners that
 * call the matching handler. btn_sslx and btn_gzlx both go to onNclyClick(view). The fields are
 * valid only between construction and unbind, which nulls every one, detaches all listeners and
 * throws if repeated.
 */
package com.norratec.fluidkm.ui.ConvenientService.faultReport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

/**
 * GENERATED CODE
 *
 */
public class FaultReport_ViewBinding<T extends FaultReport> implements Unbinder {

    /**
     * Nulled at the end of unbind; a null value means the bindings are already released.
     */
    protected T target;
    /**
     * This is the same view as target.btn_dw. It is kept here as a plain View so unbind can still
     * detach its listener after the target's field is cleared.
     */
    private View btnDwView;
    //现场照片
    private View imageBtnXczpView;
    private View goBackView;
    private View btnSslxView;
    //故障类型
    private View btnGzlxView;
    private View btnTjView;
    private View txtvLsjlView; // 历史记录

    public FaultReport_ViewBinding(final T target, Finder finder,
            Object source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both requires the id and checks its class, so if the layout
        // changes edt_sslx to another widget type, binding fails here with the field name in the
        // message.
        target.edt_sslx = finder.findRequiredViewAsType(source, R.id.edt_sslx,
                "field 'edt_sslx'", EditText.class);
        target.edt_gzlx = finder.findRequiredViewAsType(source,R.id.edt_gzlx,
                "field 'edt_gzlx'", EditText.class);
        target.edt_wzxx = finder.findRequiredViewAsType(source,R.id.edt_wzxx,
                "field 'edt_wzxx'", EditText.class);
        target.edt_jyms = finder.findRequiredViewAsType(source,R.id.edt_jyms,
                "field 'edt_jyms'", EditText.class);

        // The description names both a field and a method because this one view serves twice: it
        // is cast to ImageView for the field and also used as the click source.
        view = finder.findRequiredView(source, R.id.btn_dw,
                "field 'btn_dw' and method 'onDwbtnClick'");
        // castView throws if the view is not an ImageView, so the listener below is attached only
        // after this check passes.
        target.btn_dw = finder.castView(view, R.id.btn_dw, "field 'btn_dw'",
                ImageView.class);
        btnDwView = view;
        btnDwView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onDwbtnClick();
            }
        });

        view = finder.findRequiredView(source, R.id.imageBtn_xczp,
                "field 'imageBtn_xczp' and method 'onZpbtnClick'");
        target.imageBtn_xczp = finder.castView(view, R.id.imageBtn_xczp,
                "field 'imageBtn_xczp'", ImageButton.class);
        imageBtnXczpView = view;
        imageBtnXczpView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onZpbtnClick();
            }
        });

        // goBackView
        view = finder.findRequiredView(source, R.id.go_back,
                "method 'onclickBack'");
        goBackView = view;
        goBackView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onclickBack();
            }
        });
        // btnSslxView
        view = finder.findRequiredView(source, R.id.btn_sslx,
                "method 'onNclyClick'");
        btnSslxView = view;
        btnSslxView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                // The view passed through is the clicked button itself, btn_sslx or btn_gzlx, and
                // that is the only way onNclyClick can tell the two apart.
                target.onNclyClick(view);
            }
        });
        // btnGzlxView
        view = finder.findRequiredView(source, R.id.btn_gzlx,
                "method 'onNclyClick'");
        btnGzlxView = view;
        btnGzlxView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onNclyClick(view);
            }
        });

        // btnTjView
        view = finder.findRequiredView(source, R.id.btn_tj, "method 'onTjbtnClick'");
        btnTjView = view;
        btnTjView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onTjbtnClick();
            }
        });
        // txtvLsjlView

        view = finder.findRequiredView(source, R.id.txtv_lsjl,
                "method 'onLsjlbtnClick'");
        txtvLsjlView = view;
        txtvLsjlView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onLsjlbtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local first. Its fields are cleared through that local, and
        // this.target is set to null only at the end.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Once these fields are nulled, any FaultReport code that reads them after unbind will see
        // null.
        target.edt_sslx = null;
        target.edt_gzlx = null;
        target.edt_wzxx = null;
        target.edt_jyms = null;
        target.btn_dw = null;
        target.imageBtn_xczp = null;

        btnDwView.setOnClickListener(null);
        btnDwView = null;
        imageBtnXczpView.setOnClickListener(null);
        imageBtnXczpView = null;
        goBackView.setOnClickListener(null);
        goBackView = null;
        btnSslxView.setOnClickListener(null);
        btnSslxView = null;
        btnGzlxView.setOnClickListener(null);
        btnGzlxView = null;
        btnTjView.setOnClickListener(null);
        btnTjView = null;
        txtvLsjlView.setOnClickListener(null);
        txtvLsjlView = null;

        this.target = null;
    }

}
