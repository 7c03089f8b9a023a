/*
 * Binds MoveCar's layout views to its fields and sends clicks on ten views to its handler methods
 * through debouncing listeners. Text and image views that are only read or written get a field
 * alone, and btn_ls also gets only a field. btn_dw, imgbtn_cph, btn_ncly and btn_tj get only a
 * listener. Each clicked view is stored in its own field so that unbind can remove its listener.
 * unbind then nulls the target's fields and may be called only once.
 */
package com.norratec.fluidkm.ui.ConvenientService.MoveCar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class MoveCar_ViewBinding<T extends MoveCar> implements Unbinder {
    /**
     * The bound MoveCar; unbind sets it to null, which marks the binding as cleared.
     */
    protected T target;

    /**
     * One field per clicked view, so unbind can detach each listener.
     */
    private View goBackView;
    private View zp1View;
    private View zp2View;
    private View zp3View;
    private View lsImgView;
    private View hsImgView;
    private View dwView;
    private View cphView;
    private View nclyView;
    private View tjView;

    /**
     * Each required lookup fails if its id is absent, so MoveCar's layout needs all fifteen ids;
     * target is final so the anonymous listeners can call it.
     */
    public MoveCar_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        View view = finder.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onclickBack'");
        // castView checks the type, so go_back must be an ImageButton here, while MoveCarWait's
        // binding only needs go_back to be a View.
        target.goBack = finder.castView(view, R.id.go_back, "field 'goBack'", ImageButton.class);
        goBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclickBack();
            }
        });
        target.txtv_hpqy = finder.findRequiredViewAsType(source, R.id.txtv_hpqy, "field 'txtv_hpqy'", TextView.class);
        target.edt_wzxx = finder.findRequiredViewAsType(source, R.id.edt_wzxx, "field 'edt_wzxx'", EditText.class);
        target.edt_ncly = finder.findRequiredViewAsType(source, R.id.edt_ncly, "field 'edt_ncly'", EditText.class);
        target.edt_hphm = finder.findRequiredViewAsType(source, R.id.edt_hphm, "field 'edt_hphm'", EditText.class);
        // The three photo buttons share onPhotoClick and pass the clicked view, so that handler
        // can tell them apart by id.
        view = finder.findRequiredView(source, R.id.btn_zp1, "field 'btn_zp1' and method 'onPhotoClick'");
        target.btn_zp1 = finder.castView(view, R.id.btn_zp1, "field 'btn_zp1'", ImageButton.class);
        zp1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPhotoClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_zp2, "field 'btn_zp2' and method 'onPhotoClick'");
        target.btn_zp2 = finder.castView(view, R.id.btn_zp2, "field 'btn_zp2'", ImageButton.class);
        zp2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPhotoClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_zp3, "field 'btn_zp3' and method 'onPhotoClick'");
        target.btn_zp3 = finder.castView(view, R.id.btn_zp3, "field 'btn_zp3'", ImageButton.class);
        zp3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPhotoClick(view);
            }
        });
        // imgv_ls and imgv_hs both route to onclickGetCpysBtn with the clicked view, letting that
        // method choose by id.
        view = finder.findRequiredView(source, R.id.imgv_ls, "field 'imgv_ls' and method 'onclickGetCpysBtn'");
        target.imgv_ls = finder.castView(view, R.id.imgv_ls, "field 'imgv_ls'", ImageView.class);
        lsImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclickGetCpysBtn(view);
            }
        });
        view = finder.findRequiredView(source, R.id.imgv_hs, "field 'imgv_hs' and method 'onclickGetCpysBtn'");
        target.imgv_hs = finder.castView(view, R.id.imgv_hs, "field 'imgv_hs'", ImageView.class);
        hsImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclickGetCpysBtn(view);
            }
        });
        // btn_ls is bound as a field only; this binding gives it no click listener.
        target.btn_ls = finder.findRequiredViewAsType(source, R.id.btn_ls, "field 'btn_ls'", Button.class);
        // These four ids are bound for clicks only; no target field receives them, so their views
        // are held here only through dwView, cphView, nclyView and tjView.
        view = finder.findRequiredView(source, R.id.btn_dw, "method 'onDwbtnClick'");
        dwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDwbtnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.imgbtn_cph, "method 'onImgbtnCphClick'");
        cphView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onImgbtnCphClick();
            }
        });
        // btn_ncly is a different id from edt_ncly bound above; one gets a click handler and the
        // other a field.
        view = finder.findRequiredView(source, R.id.btn_ncly, "method 'onNclyClick'");
        nclyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNclyClick();
            }
        });
        // onclickSaveBtn receives the clicked view, unlike the no-argument handlers for btn_dw,
        // imgbtn_cph and btn_ncly.
        view = finder.findRequiredView(source, R.id.btn_tj, "method 'onclickSaveBtn'");
        tjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclickSaveBtn(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.goBack = null;
        target.txtv_hpqy = null;
        target.edt_wzxx = null;
        target.edt_ncly = null;
        target.edt_hphm = null;
        target.btn_zp1 = null;
        target.btn_zp2 = null;
        target.btn_zp3 = null;
        target.imgv_ls = null;
        target.imgv_hs = null;
        target.btn_ls = null;

        goBackView.setOnClickListener(null);
        goBackView = null;
        zp1View.setOnClickListener(null);
        zp1View = null;
        zp2View.setOnClickListener(null);
        zp2View = null;
        zp3View.setOnClickListener(null);
        zp3View = null;
        lsImgView.setOnClickListener(null);
        lsImgView = null;
        hsImgView.setOnClickListener(null);
        hsImgView = null;
        dwView.setOnClickListener(null);
        dwView = null;
        cphView.setOnClickListener(null);
        cphView = null;
        nclyView.setOnClickListener(null);
        nclyView = null;
        tjView.setOnClickListener(null);
        tjView = null;

        this.target = null;
    }
}
