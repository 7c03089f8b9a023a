/*
 * Covers the way into the study. The status screen is checked for a guest, a user without a
 * licence, a user whose study is in progress and an eligible user; then come the rules, the
 * eligibility check and the health photo that starts the study. studyScreenOf logs out first, so
 * each call shows one user's state, and it waits until loading ends. The photo test plays the
 * camera app's part: it writes a JPEG, answers the screen's MediaStore query with a cursor
 * pointing at that file and delivers RESULT_OK, after which the handle button starts the study and
 * closes both screens.
 */
package com.norratec.fluidkm.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.ConvenientService.login.Login;
import com.norratec.fluidkm.ui.home1.AddDriverActivity;
import com.norratec.fluidkm.ui.learningVideo.HealthReportActivity;
import com.norratec.fluidkm.ui.learningVideo.LearnGuiZeActivity;
import com.norratec.fluidkm.ui.learningVideo.LearnIndexActivity;
import com.norratec.fluidkm.ui.learningVideo.StartLearnCheckActivity;
import com.norratec.fluidkm.utils.AccountUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** The study's way in: its status screen, the rules, the eligibility check and the health photo. */
public class StudyTest extends AppTest {

    private static LearnIndexActivity studyScreenOf(String phone, String password) {
        // Logging out first keeps the previous user's session out of the status shown for this
        // phone.
        AccountUtils.loginOut();
        login(phone, password);
        LearnIndexActivity index = start(LearnIndexActivity.class);
        // The server's answer is in (the loading dialog is gone), so it reaches no later screen.
        await("study status of " + phone, () -> screen(index).contains("已学课程")
                && !loading(index));
        return index;
    }

    /**
     * Waits until one activity's screen text contains the given text.
     */
    private static void await(String what, Activity a, String text) {
        await(what, () -> screen(a).contains(text));
    }

    @Test
    public void statusScreenAsksForLoginAndLicenceThenShowsTheStateAndItsButton() {
        LearnIndexActivity guest = start(LearnIndexActivity.class);
        assertTrue(screen(guest).contains("您还没有登录，登录后才能参加审验学习"));
        click(guest, R.id.bt_login);
        follow(Login.class);

        LearnIndexActivity noLicence = studyScreenOf("13800000003", "111111");
        assertTrue(screen(noLicence).contains("您还没有绑定驾驶证，绑定后才能参加审验学习"));
        click(noLicence, R.id.bt_add_driver);
        follow(AddDriverActivity.class);

        LearnIndexActivity learning = studyScreenOf("13800000002", "654321");
        await("in progress", learning, "李娜 | 正在学习");
        // While a study is in progress the start button is hidden; only the eligible user is given
        // it.
        assertFalse(learning.findViewById(R.id.bt_start).isShown());

        LearnIndexActivity eligible = studyScreenOf("13800000001", "123456");
        assertTrue(screen(eligible).contains("张伟"));
        assertTrue(eligible.findViewById(R.id.bt_start).isShown());
        click(eligible, R.id.bt_start);
        LearnGuiZeActivity rules = follow(LearnGuiZeActivity.class);
        // Opened from the start button, the rules show btn_ok to go on to the check.
        assertTrue(rules.findViewById(R.id.btn_ok).isShown());
    }

    @Test
    public void rulesAreReadWithoutTheStartButton() {
        LearnIndexActivity index = studyScreenOf("13800000001", "123456");
        click(index, R.id.btn_guize);
        LearnGuiZeActivity rules = follow(LearnGuiZeActivity.class);
        await("rules", rules, "审验教育学习规则：");
        assertTrue(screen(rules).contains("3. 累计学习满30分钟后方可参加考试；"));
        // The rules arrive with HTML markup; no raw paragraph tag may reach the screen.
        assertFalse(screen(rules).contains("<p>"));
        // Opened from btn_guize, the rules are only for reading, so btn_ok stays hidden.
        assertFalse(rules.findViewById(R.id.btn_ok).isShown());
    }

    @Test
    public void rulesStartTheEligibilityCheckWhichShowsTheUsersData() {
        login("13800000001", "123456");
        LearnGuiZeActivity rules = start(LearnGuiZeActivity.class,
                new Intent().putExtra("showButton", true));
        click(rules, R.id.btn_ok);
        // Accepting the rules finishes that screen as the check opens.
        assertTrue(rules.isFinishing());
        StartLearnCheckActivity check = follow(StartLearnCheckActivity.class);
        await("check", check, "符合审验学习条件，可开始学习！");
        assertTrue(screen(check).contains("姓名： | 张伟 | 驾驶证号： | 530102198501011234 | 档案编号： | 530100847261"
                + " | 准驾车型： | C1 | 累积记分： | 3 | 未处理违法： | 3条"));
        click(check, R.id.tb_start_learn);
        follow(HealthReportActivity.class);
    }

    @Test
    public void eligibilityRefusalShowsTheServersReasonAndCloses() {
        login("13800000002", "654321");
        StartLearnCheckActivity check = start(StartLearnCheckActivity.class);
        await("refusal", check, "您本期的审验学习正在进行中");
        // On a refusal the start-learning button stays hidden, and confirming the server's reason
        // closes the check.
        assertFalse(check.findViewById(R.id.tb_start_learn).isShown());
        alertButton(check, "确定").performClick();
        assertTrue(check.isFinishing());
    }

    @Test
    public void deniedStorageIsNotAskedForAgainAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HealthReportActivity health = start(HealthReportActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(health).getLastRequestedPermission();
        // The denial is delivered by hand; getting the same request object back afterwards means
        // the screen did not ask again.
        health.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(health).getLastRequestedPermission());
        assertTrue(screen(health).contains("需要存储和相机权限才能拍照"));
    }

    @Test
    public void healthPhotoStartsTheStudyAndClosesTheScreens() throws Exception {
        login("13800000001", "123456");
        StartLearnCheckActivity check = start(StartLearnCheckActivity.class);
        HealthReportActivity health = start(HealthReportActivity.class);
        click(health, R.id.handle);
        // Pressing handle with no photo taken only shows a prompt.
        assertTrue(screen(health).contains("请先拍照"));
        alertButton(health, "确定").performClick();

        // the camera app: it writes its photo where the screen's MediaStore row points
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(health, R.id.userPhoto);
        Intent capture = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A blank 640x480 bitmap compressed as JPEG at quality 90 gives a real, non-empty photo
        // file.
        File photo = new File(health.getCacheDir(), "IMG_1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        row.setResults(new Object[][]{{photo.getPath()}});
        // The cursor is registered for the EXTRA_OUTPUT uri of the capture intent, so the screen's
        // query on that uri returns the file's path in the DATA column.
        shadowOf(health.getContentResolver()).setCursor((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), row);
        shadowOf(health).receiveResult(capture, Activity.RESULT_OK, null);

        click(health, R.id.handle);
        // The check screen opened first must close as well, so both are awaited together.
        await("study started", () -> health.isFinishing() && check.isFinishing());
        LearnIndexActivity index = start(LearnIndexActivity.class);
        // A fresh status screen then shows that the study is in progress for this user.
        await("in progress", index, "张伟 | 正在学习");
    }
}
