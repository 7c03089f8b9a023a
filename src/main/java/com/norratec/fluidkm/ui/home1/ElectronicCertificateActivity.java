/*
 * Shows a penalty decision document built from a CarsIllegal passed in the launching Intent and
 * from the logged-in user, and can save it as an image. onCreate binds the views, reads the extra
 * into cars, and fills each TextView with Html.fromHtml text in which the data values are
 * underlined. The save button reads cars again to name the snapshot file, so onCreate must have
 * run with the extra present before it is pressed.
 */
package com.norratec.fluidkm.ui.home1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.bugly.crashreport.inner.InnerAPI;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.CarsIllegal;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.ImageUtils;
import com.norratec.fluidkm.utils.ScreenShot;

import java.io.File;
import java.io.IOException;

public class ElectronicCertificateActivity extends BaseActivity {


    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.punishedMan)
    TextView punishedMan;
    @BindView(R.id.IdCardNo)
    TextView IdCardNo;
    @BindView(R.id.dangAnNo)
    TextView dangAnNo;
    @BindView(R.id.contactInfo)
    TextView contactInfo;
    @BindView(R.id.illegalContent)
    TextView illegalContent;
    @BindView(R.id.bianHao)
    TextView bianHao;
    @BindView(R.id.hphm)
    TextView hphm;
    @BindView(R.id.carType)
    TextView carType;
    @BindView(R.id.addTime)
    TextView addTime;
    @BindView(R.id.bcfr_sign)
    TextView bcfr_sign;
    @BindView(R.id.bzhu)
    TextView bzhu;
    @BindView(R.id.fzjg)
    TextView fzjg;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    @BindView(R.id.save_btn)
    TextView save_btn;


    @BindView(R.id.scrollView_content)
    ScrollView scrollView_content;


    /**
     * Set only in onCreate; onClickSavek reads getJdsbh() from it for the file name, so it must be
     * non-null by then.
     */
    CarsIllegal cars = null;


    /**
     * Saves a snapshot of scrollView_content, named after the decision number; a number 123 gives
     * "123.jpg". On IOException the stack trace is printed and a failure toast is shown.
     */
    @OnClick(R.id.save_btn)
    public void onClickSavek(View view){
        Bitmap bitmap = ScreenShot.getBitmapByView(scrollView_content);
        try {
            File  f = ImageUtils.saveFile(getApplicationContext(),bitmap,cars.getJdsbh()+".jpg");
            // let the media scanner pick up the saved image
            Intent intent =
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(f);
            intent.setData(uri);
            // The broadcast goes through InnerAPI.context rather than this activity; if saveFile
            // throws IOException, both this broadcast and the success toast are skipped.
            InnerAPI.context.sendBroadcast(intent);


            showToast("决定书保存成功");

        } catch (IOException e) {
            e.printStackTrace();
            showToast("决定书保存失败");
        }
    }

    @OnClick(R.id.go_back)
    public void onClickGoBack(View view){
        this.finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electronic_certi);
        ButterKnife.bind(this);

        // Every later cars.getX() call dereferences this, so the launching Intent must carry a
        // CarsIllegal under "carsIllegal".
        cars = (CarsIllegal) getIntent().getSerializableExtra("carsIllegal");
        // The user's fields are read without a null check, so someone must be logged in when this
        // screen opens.
        UserInfo userInfo = AccountUtils.getLoginUser();
        // Each line is a plain label followed by a <u> span, so only the value appears underlined.
        punishedMan.setText(Html.fromHtml("被处罚人 : <u>" + userInfo.getNickName() + "</u>"));
        dangAnNo.setText(Html.fromHtml("驾驶证档案编号 : <u>" + cars.getDabh() + "</u>"));
        IdCardNo.setText(Html.fromHtml("机动车驾驶证号码 : <u>" + userInfo.getDriveId() + "</u>"));
        contactInfo.setText(Html.fromHtml("联系方式 : <u>" + userInfo.getPhone() + "</u>"));
        hphm.setText(Html.fromHtml("车辆牌号 :  <u> " + cars.getHphm() + "</u>"));

        carType.setText(Html.fromHtml("车辆种类 :  <u>" + getCarTypeName(cars.getHpzl()) + "</u>"));
        bianHao.setText(Html.fromHtml("编号 : <u>" + cars.getJdsbh() + "</u>"));


        // The leading &nbsp; runs indent each paragraph, because Html.fromHtml collapses ordinary
        // spaces.
        StringBuffer illegalBuilder = new StringBuffer();
        // The paragraph alternates fixed wording with the violation time, place, description and
        // fine amount, each wrapped in <u>. The <br><br> pairs leave a blank line between
        // paragraphs.
        illegalBuilder.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;被处罚人于<u>");
        illegalBuilder.append(cars.getWfsj()+"</u>");
        illegalBuilder.append("，在<u>");
        illegalBuilder.append(cars.getWfdz()+"</u>");
        illegalBuilder.append("实施<u>");
        illegalBuilder.append(cars.getWfms()+"</u>");
        illegalBuilder.append("违法行为，");
        illegalBuilder.append("违反了<u>《中华人民共和国道路交通安全法实施条例》</u>之规定，");
        illegalBuilder.append("根据<u>《中华人民共和国道路交通安全法》、《云南省道路交通安全条例》</u>之规定，<br><br>决定予以<u>");
        illegalBuilder.append(cars.getFkje()+"</u>");
        illegalBuilder.append("元罚款。<br><br>");
        illegalBuilder.append("");
        illegalBuilder.append("持本决定书在15日内到农业银行、工商银行、农村信用社云南省各营业网点银行缴纳罚款。 逾期不缴纳的，每日按罚款数额的3%加处罚款。<br><br>");


        illegalBuilder.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;如不服本决定，可以在收到本决定书之日起60日内 申请行政复议；或者在6个月内提起行政诉讼。");


        // Keeps the first 11 characters of getWfsj() without parsing them. For a 19-character
        // value that is characters 0 to 10; a value shorter than 11 throws
        // StringIndexOutOfBoundsException.
        addTime.setText(cars.getWfsj().substring(0, 11));
        fzjg.setText(Html.fromHtml("发证机关：<u>云南省昆明市公安局交通警察支队</u>"));
        // The underlined &nbsp; runs leave a blank underlined space for the signature and the
        // remark.
        bcfr_sign.setText(Html.fromHtml("被处罚人签名：<u>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</u>"));
        bzhu.setText(Html.fromHtml("备注：<u>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</u>"));
        illegalContent.setText(Html.fromHtml(illegalBuilder.toString()));




    }


    /**
     * Maps a plate type code to a name by exact string match. Only "01", "02", "07" and "08" are
     * listed; any other code, such as "05", keeps the initial name, which is the same one "02"
     * gets. A null code throws NullPointerException at the switch.
     */
    public String getCarTypeName(String code){

        String name = "小型汽车";

        switch (code){
            case "01":
                name = "大型汽车";
                break;
            case "02":
                name = "小型汽车";
                break;
            case "07":
                name = "普通摩托车";
                break;
            case "08":
                name = "轻便摩托车";
                break;
        }

        return name;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
