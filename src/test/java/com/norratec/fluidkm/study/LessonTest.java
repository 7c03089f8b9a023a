/*
 * Exercises the study screen's lesson lists and the PlayAndCamera player, with its timed quiz,
 * against the server's lessons. Small view helpers find visible text and tap the adapter cell that
 * holds it, so list taps go through performItemClick as a user's tap would. playLesson3AsB
 * registers a front camera, logs in the second user and starts lesson 3 from the not-watched grid.
 * quizAfterAMinute then advances the main looper by a minute so that the quiz dialog appears. The
 * tests answer it rightly, wrongly or not at all and check whether the study time is saved; a last
 * test checks that the list survives recreation.
 */
package com.norratec.fluidkm.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.VideoView;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.VideoObj;
import com.norratec.fluidkm.ui.WebViewActivity;
import com.norratec.fluidkm.ui.learningVideo.CategoryVideoActivity;
import com.norratec.fluidkm.ui.learningVideo.LearnIndexActivity;
import com.norratec.fluidkm.ui.learningVideo.PlayAndCamera;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.view.RandomQuestionsDialog;

import java.time.Duration;
import java.util.ArrayList;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowVideoView;

/** Lessons: the course, hot and history lists, and the player with its camera and quiz. */
public class LessonTest extends AppTest {

    /**
     * findViewsWithText also returns views that are laid out but hidden, such as the cells of
     * another tab, so only the first shown match counts; it returns null when none is shown.
     */
    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.isShown()) return v;
        return null;
    }

    private static boolean shows(Activity a, String text) {
        return shown(a.getWindow().getDecorView(), text) != null;
    }

    /** Taps the cell of a list or grid that shows the text. */
    private static void tapCell(View root, String text) {
        View cell = shown(root, text);
        assertTrue("no " + text + " on " + texts(root), cell != null);
        while (!(cell.getParent() instanceof AdapterView)) cell = (View) cell.getParent();
        AdapterView<?> list = (AdapterView<?>) cell.getParent();
        int position = list.getPositionForView(cell);
        list.performItemClick(cell, position, list.getItemIdAtPosition(position));
        // Idling the main looper runs what the item click posted, such as the start of the next
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int startedLesson() {
        Intent next = nextStarted();
        assertEquals(PlayAndCamera.class.getName(), next.getComponent().getClassName());
        // The lesson id is read from the VideoObj extra that the list passed, so tests compare ids
        // rather than titles.
        return ((VideoObj) next.getSerializableExtra("video")).getLessonId();
    }

    private static LearnIndexActivity studyScreen(String lesson) {
        LearnIndexActivity index = start(LearnIndexActivity.class);
        // The study status is in too: a tap on a lesson checks it.
        await("lessons listed", () -> shows(index, lesson) && !loading(index));
        return index;
    }

    /** The user's lesson, from the study screen's not-watched tab, with a front camera present. */
    private static PlayAndCamera playLesson3AsB() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The player looks for a front camera; registering this CameraInfo at index 0 gives it one
        // to find.
        ShadowCamera.addCameraInfo(0, front);
        login("13800000002", "654321");
        // The wait inside studyScreen also needs loading to end, so the tap below uses the study
        // status the server returned.
        LearnIndexActivity index = studyScreen("文明礼让斑马线");
        tapCell(index.findViewById(R.id.play_list_grid), "文明礼让斑马线");
        PlayAndCamera player = follow(PlayAndCamera.class);
        VideoView video = player.findViewById(R.id.video_view);
        await("lesson playing", () -> shadowOf(video).getCurrentVideoState() == ShadowVideoView.START);
        // Lesson 3's file path on the server confirms that the cell tapped started the right
        // lesson.
        assertEquals(SERVER + "/video/lesson/3.mp4", shadowOf(video).getVideoURIString());
        return player;
    }

    private static View quizAfterAMinute(PlayAndCamera player) {
        // Moving the main looper's clock 60 seconds on fires the player's delayed quiz; the dialog
        // is then found by its fragment tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        RandomQuestionsDialog quiz = (RandomQuestionsDialog) player.getSupportFragmentManager().findFragmentByTag("question");
        await("question", () -> quiz.getView().findViewById(R.id.main_content).isShown());
        return quiz.getView();
    }

    private static boolean quizShown(PlayAndCamera player) {
        return player.getSupportFragmentManager().findFragmentByTag("question") != null;
    }

    @Test
    public void hotCourseAndHistoryListsOpenTheLessonTapped() {
        LearnIndexActivity guest = studyScreen("酒后驾驶事故警示");
        assertTrue(shows(guest, "热门课程"));
        tapCell(guest.findViewById(R.id.hotVideoGrid), "酒后驾驶事故警示");
        // As a guest the hot-course grid is shown, and its cell starts lesson 5.
        assertEquals(5, startedLesson());

        login("13800000001", "123456");
        LearnIndexActivity index = studyScreen("安全文明驾驶");
        // Logged in, the hot-course section is gone and the course row is used instead.
        assertFalse(shows(index, "热门课程"));
        View course = shown(index.getWindow().getDecorView(), "安全文明驾驶");
        ((View) course.getParent()).findViewById(R.id.home_func).performClick();
        assertTrue(screen(index).contains("未通过审验学习资格验证的学员，学习时间无效。点击确定，进行资格验证"));
        // Cancelling the eligibility prompt still opens the course's lesson list.
        alertButton(index, "取消").performClick();
        CategoryVideoActivity lessons = follow(CategoryVideoActivity.class);
        PtrFrameLayout refresh = lessons.findViewById(R.id.load_more_grid_view_ptr_frame);
        // the refresh header's scroll runs on a clock that stands still while posts run: no animation
        refresh.setDurationToClose(0);
        refresh.setDurationToCloseHeader(0);
        // The wait also needs refreshing to end, so the tap below does not land on a grid that is
        // still being refreshed.
        await("course lessons", () -> shows(lessons, "恶劣天气安全驾驶") && !refresh.isRefreshing());
        assertEquals("安全文明驾驶", ((TextView) lessons.findViewById(R.id.title)).getText().toString());
        tapCell(lessons.findViewById(R.id.load_more_grid_view), "恶劣天气安全驾驶");
        assertEquals(4, startedLesson());
    }

    @Test
    public void aLessonWithItsAnsweredQuizCountsTowardsTheExam() {
        PlayAndCamera player = playLesson3AsB();
        View quiz = quizAfterAMinute(player);
        assertTrue(texts(quiz), texts(quiz).contains("单选 | 驾驶机动车在道路上违反道路交通安全法的行为，属于什么行为？ | A  违章行为 | B  违法行为"));
        tapCell(quiz, "违法行为");
        quiz.findViewById(R.id.ok).performClick();
        // A right answer closes the dialog after a short delay.
        settle(100);
        assertFalse(quizShown(player));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        // Nine more minutes go by on the clock, and then the completion callback is called
        // directly, since no video really plays.
        shadowOf((VideoView) player.findViewById(R.id.video_view)).getOnCompletionListener().onCompletion(null);
        await("lesson saved", player::isFinishing);

        // 20 minutes before, 1 + 9 now: the 30 the course asks for, so the exam is next
        LearnIndexActivity index = studyScreen("文明礼让斑马线");
        await("exam offered", () -> screen(index).contains("学习已完成，是否开始模拟考试？"));
        assertTrue(screen(index), screen(index).contains("学习合格，请参加考试 | 本期累计学习时长: 30分钟"));
        // A watched lesson now gives a notice instead of starting; the two confirmations close the
        // notice and accept the exam offer, which opens the exam url carrying the user's authKey.
        tapCell(index.getWindow().getDecorView(), "文明礼让斑马线");
        assertTrue(screen(index).contains("此视频已观看过"));
        alertButton(index, "确定").performClick();
        alertButton(index, "确定").performClick();
        assertEquals(Constants.GO_TO_EXAM + "?authKey=" + AccountUtils.getLoginUser().getAuthKey(),
                follow(WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void aWrongAnswerShowsTheRightOneAndTheLessonGoesOn() {
        PlayAndCamera player = playLesson3AsB();
        View quiz = quizAfterAMinute(player);
        tapCell(quiz, "违章行为");
        quiz.findViewById(R.id.ok).performClick();
        assertTrue(texts(quiz).contains("正确答案：B"));
        // The right answer stays on screen for about three seconds; 3200 ms lets the dialog close,
        // and playback must still be in the started state.
        settle(3200);
        assertFalse(quizShown(player));
        assertFalse(player.isFinishing());
        assertEquals(ShadowVideoView.START, shadowOf((VideoView) player.findViewById(R.id.video_view)).getCurrentVideoState());
    }

    @Test
    public void anUnansweredQuizEndsTheLessonUnsaved() {
        PlayAndCamera player = playLesson3AsB();
        quizAfterAMinute(player);
        // Twenty seconds without an answer time the quiz out, which ends the lesson unsaved:
        // afterwards the study is still in progress and the lesson is still in the not-watched
        // grid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(quizShown(player));
        assertTrue(screen(player).contains("未在规定时间内答题，本次学习无效"));
        alertButton(player, "确定").performClick();
        assertTrue(player.isFinishing());

        LearnIndexActivity index = studyScreen("文明礼让斑马线");
        assertTrue(screen(index).contains("正在学习"));
        assertTrue(texts(index.findViewById(R.id.play_list_grid)).contains("文明礼让斑马线"));
    }

    @Test
    public void studyScreenListsItsLessonsAgainWhenRecreated() {
        login("13800000002", "654321");
        ActivityController<LearnIndexActivity> c = Robolectric.buildActivity(LearnIndexActivity.class).setup();
        // recreate destroys the activity and builds it again; c.get() is read inside the wait, so
        // the new instance is the one that must list the lesson and finish loading.
        c.recreate();
        await("lessons listed", () -> texts(c.get().findViewById(R.id.play_list_grid)).contains("文明礼让斑马线") && !loading(c.get()));
    }
}
