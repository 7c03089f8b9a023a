/*
 * Fills the view fields of a wfjb target from its layout and routes its button clicks to the
 * target's handler methods. The constructor looks up seven EditText fields, three clickable views
 * that are both stored in fields and given listeners, two plain TextViews, and six views that only
 * get listeners. Every listener is a DebouncingOnClickListener that forwards to one target method.
 * unbind reverses all of it: it nulls each target field, removes each listener, drops the held
 * views and finally clears target, so a repeated unbind throws.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norratec.fluidkm.R;

public class wfjb_ViewBinding<T extends wfjb> implements Unbinder{
    protected T target;

    /**
     * These private holders keep each clicked view so that unbind can remove its listener.
     */
    private View viewSendSms;
    private View viewImgbtnCph;
    private View viewSendWfxw;
    private View viewGoBack;
    private View viewBtnOk;
    private View viewPhone1;
    private View viewPhone2;
    private View viewPhone3;
    private View viewVideo1;

    public wfjb_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so
        // the layout and the field types must agree.
        target.wfjb_carnber = finder.findRequiredViewAsType(source, R.id.wfjb_carnber, "field 'wfjb_carnber'", EditText.class);
        target.wfjb_place = finder.findRequiredViewAsType(source, R.id.wfjb_place, "field 'wfjb_place'", EditText.class);
        target.wfjb_time = finder.findRequiredViewAsType(source, R.id.wfjb_time, "field 'wfjb_time'", EditText.class);
        target.wfjb_action = finder.findRequiredViewAsType(source, R.id.wfjb_action, "field 'wfjb_action'", EditText.class);
        target.wfjb_name = finder.findRequiredViewAsType(source, R.id.wfjb_name, "field 'wfjb_name'", EditText.class);
        target.wfjb_IDNumber = finder.findRequiredViewAsType(source, R.id.wfjb_IDNumber, "field 'wfjb_IDNumber'", EditText.class);
        target.wfjb_phoneNumber = finder.findRequiredViewAsType(source, R.id.wfjb_phoneNumber, "field 'wfjb_phoneNumber'", EditText.class);

        View view;
        // Looked up once as a plain View for the listener, then cast to TextView for the field, so
        // both refer to the same view.
        view = finder.findRequiredView(source, R.id.send_sms, "field 'sendSms' and method 'onclickSendSms'");
        target.sendSms = finder.castView(view, R.id.send_sms, "field 'sendSms'", TextView.class);
        viewSendSms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickSendSms(p0);
            }
        });

        target.smsCode = finder.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", TextView.class);

        View view2;
        // onImgbtnCphClick and onWfxwClick take no view argument, so the binding does not pass the
        // clicked view when forwarding.
        view2 = finder.findRequiredView(source, R.id.imgbtn_cph, "field 'imgbtn_cph' and method 'onImgbtnCphClick'");
        target.imgbtn_cph = finder.castView(view2, R.id.imgbtn_cph, "field 'imgbtn_cph'", ImageButton.class);
        viewImgbtnCph = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgbtnCphClick();
            }
        });
        view2 = finder.findRequiredView(source, R.id.send_wfxw, "field 'send_wfxw' and method 'onWfxwClick'");
        target.send_wfxw = finder.castView(view2, R.id.send_wfxw, "field 'send_wfxw'", TextView.class);
        viewSendWfxw = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWfxwClick();
            }
        });
        // spinner_cphtext is a plain TextView field with no click handler.
        target.spinner_cphtext = finder.findRequiredViewAsType(source, R.id.spinner_cphtext, "field 'spinner_cphtext'", TextView.class);
        // go_back and the views after it are bound for clicks only, and the target gets no field
        // for them.
        view = finder.findRequiredView(source, R.id.go_back, "method 'onclickBack'");
        viewGoBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickBack();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_ok, "method 'onclickSaveBtn'");
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickSaveBtn(p0);
            }
        });
        // imgbtn_phone1 to imgbtn_phone3 and imgbtn_video1 all call the same onClickCamera and
        // pass the clicked view, which is what lets that method tell them apart.
        view = finder.findRequiredView(source, R.id.imgbtn_phone1, "method 'onClickCamera'");
        viewPhone1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCamera(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgbtn_phone2, "method 'onClickCamera'");
        viewPhone2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCamera(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgbtn_phone3, "method 'onClickCamera'");
        viewPhone3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCamera(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgbtn_video1, "method 'onClickCamera'");
        viewVideo1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCamera(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, since its last step below sets target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Field references are cleared first so the target no longer holds any bound views after
        // unbinding.
        target.wfjb_carnber = null;

        target.wfjb_place = null;

        target.wfjb_time = null;

        target.wfjb_action = null;

        target.wfjb_name = null;

        target.wfjb_IDNumber = null;

        target.wfjb_phoneNumber = null;

        target.sendSms = null;

        target.smsCode = null;

        target.imgbtn_cph = null;

        target.send_wfxw = null;

        target.spinner_cphtext = null;

        // Each held view loses its listener before it is dropped, which releases the anonymous
        // listener and the target it captured.
        viewSendSms.setOnClickListener(null);
        viewSendSms = null;

        viewImgbtnCph.setOnClickListener(null);
        viewImgbtnCph = null;

        viewSendWfxw.setOnClickListener(null);
        viewSendWfxw = null;

        viewGoBack.setOnClickListener(null);
        viewGoBack = null;


        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;

        viewPhone1.setOnClickListener(null);
        viewPhone1 = null;

        viewPhone2.setOnClickListener(null);
        viewPhone2 = null;

        viewPhone3.setOnClickListener(null);
        viewPhone3 = null;

        viewVideo1.setOnClickListener(null);
        viewVideo1 = null;


        // Cleared last so that the null check above rejects any further unbind call.
        this.target = null;

    }
}
