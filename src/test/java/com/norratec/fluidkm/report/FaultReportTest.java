/*
 * Runs the facility fault report from the home screen: openForm gives a located, logged-in user,
 * goes through the notice to the form and waits until the form shows the address geocoded from the
 * location. history opens the history screen and fetches the page its URL names. The tests either
 * submit with one photo and find the report's line in the history, or check the form's validation
 * messages.
 */
package com.norratec.fluidkm.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.ConvenientService.faultReport.FaultReport;
import com.norratec.fluidkm.ui.ConvenientService.faultReport.FaultReportNotice;
import com.norratec.fluidkm.ui.ConvenientService.faultReport.ReportSuccess;
import com.norratec.fluidkm.ui.MainActivity2;
import com.norratec.fluidkm.ui.WebViewActivity;

import org.junit.Test;

/** Reporting a broken traffic facility: home btn9, the notice, the form, the history page. */
public class FaultReportTest extends ReportBase {

    private static FaultReport openForm() {
        // The location is set before the home screen starts, so the form can fill in its address.
        located();
        login("13800000001", "123456");
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn9);
        FaultReportNotice notice = follow(FaultReportNotice.class);
        click(notice, R.id.btn_wyyd);
        FaultReport form = follow(FaultReport.class);
        await("the address from the location", () -> text(form, R.id.edt_wzxx).equals(PLACE));
        return form;
    }

    private static String history(FaultReport form) throws Exception {
        click(form, R.id.txtv_lsjl);
        // The history page is fetched from the URL the web screen was started with, not rendered.
        return page(follow(WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void reportIsKeptAndListedInTheHistory() throws Exception {
        FaultReport form = openForm();
        // The form opens with 标志牌 as the facility type.
        assertEquals("标志牌", text(form, R.id.edt_sslx));
        click(form, R.id.btn_gzlx);
        // The fault type is picked from the choice grid that btn_gzlx opens.
        pick("信息不正确");
        type(form, R.id.edt_jyms, "限速牌写错");
        takePhotos(form, R.id.imageBtn_xczp, 1);
        click(form, R.id.btn_tj);
        await("reported", () -> shows(form, "上报成功"));
        alertButton(form, "确定").performClick();
        follow(ReportSuccess.class);
        // A history line holds facility type, fault type, address and description, separated by
        // single spaces.
        assertTrue(history(form).contains("标志牌 信息不正确 " + PLACE + " 限速牌写错"));
    }

    @Test
    public void otherReportNeedsOnlyItsDescription() throws Exception {
        FaultReport form = openForm();
        click(form, R.id.btn_sslx);
        pick("其它");
        type(form, R.id.edt_jyms, "路口护栏倒伏");
        takePhotos(form, R.id.imageBtn_xczp, 1);
        click(form, R.id.btn_tj);
        await("reported", () -> shows(form, "上报成功"));
        alertButton(form, "确定").performClick();
        follow(ReportSuccess.class);
        // For 其它 the fault type also reads 其它 and the address field is empty, which leaves two
        // spaces before the description.
        assertTrue(history(form).contains("其它 其它  路口护栏倒伏"));
    }

    /** After 其它 (description required, no fault type), another facility needs its fault type again. */
    @Test
    public void facilityChosenAfterOtherChecksItsOwnFields() throws Exception {
        FaultReport form = openForm();
        click(form, R.id.btn_sslx);
        pick("其它");
        click(form, R.id.btn_tj);
        // 其它 requires a description, so an empty one is refused.
        assertTrue(shows(form, "请输入设施故障简要描述！"));
        alertButton(form, "确定").performClick();
        click(form, R.id.btn_sslx);
        pick("信号灯");
        // Choosing another facility refills the address, which is awaited before submitting.
        await("the address again", () -> text(form, R.id.edt_wzxx).equals(PLACE));
        click(form, R.id.btn_tj);
        // 信号灯 again needs a fault type, which 其它 had not asked for.
        assertTrue(shows(form, "请选择故障类型！"));
        // No report was kept: the history does not hold the address.
        assertFalse(history(form).contains(PLACE));
    }
}
