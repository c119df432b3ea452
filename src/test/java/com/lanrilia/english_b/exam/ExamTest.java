/*
 * Robolectric tests for SimulateExamActivity. They cover the countdown, the answer card, ending
 * the exam by hand or by the clock, and scoring against the server's exam paper. setUp flattens
 * the paper's sections into one list in order, so a list index matches a pager position, and waits
 * until the count shows the paper's size. answer moves the pager to a question and taps a right or
 * wrong option using the server's answer. endExam confirms the end dialog and returns the result
 * dialog. The scores sent and the errors recorded are read back from the backend for this user.
 */
package com.lanrilia.english_b.exam;

import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.exam.QuestionScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.bean.QuestionInfoList;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.SimulateExamActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The mock exam: paper, timer, answer card, ending, scoring and the pass mark. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * Option image views A..D of an exam page, indexed like the answer list read by
     * QuestionScreens.right.
     */
    private static final int[] OPTIONS = {R.id.iv_fragment_exam_answer_a, R.id.iv_fragment_exam_answer_b,
            R.id.iv_fragment_exam_answer_c, R.id.iv_fragment_exam_answer_d};
    private String token;
    /**
     * Every section's questions joined in section order, in the same order as the pager's pages.
     */
    private final List<QuestionInfoList> paper = new ArrayList<>();
    private SimulateExamActivity exam;
    private ViewPager pager;

    @Before
    public void setUp() {
        TestBackend.reset();
        token = TestBackend.loggedIn();
        for (OfficeDataBean section : QuestionScreens.list("exam").getData()) {
            paper.addAll(section.getQuestionInfoList());
        }
        exam = Robolectric.buildActivity(SimulateExamActivity.class).setup().get();
        pager = exam.findViewById(R.id.viewPager);
        TextView all = exam.findViewById(R.id.tv_fragment_simulate_exam_all_count);
        TestBackend.idleUntil(() -> ("/" + paper.size()).equals(all.getText().toString()) && loaded(0));
    }

    private boolean loaded(int position) {
        View page = page(exam, position);
        return page != null && ((TextView) page.findViewById(R.id.tv_fragment_exam_question_desc)).length() > 0;
    }

    /** Taps an option of the question on screen; a right or wrong one by the server's answer. */
    private void answer(int position, boolean right) {
        // The page may not exist until the pager has moved to it, hence the wait before reading
        // it.
        pager.setCurrentItem(position);
        TestBackend.idleUntil(() -> loaded(position));
        int index = QuestionScreens.right(paper.get(position).getAnswerList());
        click(page(exam, position).findViewById(OPTIONS[right ? index : (index + 1) % 4]));
    }

    /**
     * The first tap opens the confirmation dialog, and its confirm button brings up the result
     * dialog, which is then the latest one.
     */
    private Dialog endExam() {
        click(exam.findViewById(R.id.tv_fragment_simulate_exam_end_exam));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_main_first_like_tip_confirm));
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void timerCardAnsweringAndTheScoreSent() {
        // The countdown starts at 01:30:00, so after 3 s of clock time it reads 01:29:5x. Only the
        // prefix is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(((TextView) exam.findViewById(R.id.tv_fragment_simulate_exam_time)).getText().toString().startsWith("01:29:5"));
        answer(0, true);
        // A tap on an option also moves the pager to the next question.
        assertEquals(1, pager.getCurrentItem());

        click(exam.findViewById(R.id.tv_fragment_simulate_exam_popwin));
        Dialog card = ShadowDialog.getLatestDialog();
        int[] grids = {R.id.rv_dialog_switch, R.id.rv_dialog_switch_two, R.id.rv_dialog_switch_three,
                R.id.rv_dialog_switch_four, R.id.rv_dialog_switch_five, R.id.rv_dialog_switch_six};
        int total = 0;
        for (int grid : grids) {
            total += ((RecyclerView) card.findViewById(grid)).getAdapter().getItemCount();
        }
        // The card has one grid per section, six in all, and together their cells cover the whole
        // paper.
        assertEquals(paper.size(), total);
        RecyclerView second = card.findViewById(R.id.rv_dialog_switch_two);
        second.measure(0, 0);
        second.layout(0, 0, 1080, 1920);
        click(second.getChildAt(2));
        // The first grid holds five questions, so cell 2 of the second grid is pager item 5 + 2 =
        // 7.
        assertEquals(7, pager.getCurrentItem());

        Dialog result = endExam();
        assertEquals("很遗憾，考试不合格！", text(result, R.id.tv_dialog_end_exam_result));
        // The result adds 20 to the raw sum of the right answers: raw 40 shows 60, and no answers
        // shows 20.
        int score = paper.get(0).getQuestionScore() + 20;
        assertEquals("得分：" + score + "分", text(result, R.id.tv_dialog_end_exam_result_score));
        click(result.findViewById(R.id.tv_dialog_main_first_like_tip_cancel));
        // The cancel button of the result dialog closes the exam. The score is still sent, as the
        // poll below shows.
        assertTrue(exam.isFinishing());
        TestBackend.idleUntil(() -> TestBackend.start().examScores(token).equals(Arrays.asList(score)));
    }

    @Test
    public void changedAnswersCountOnceAndSixtyPasses() {
        // The score of question 0 is counted once even after it is changed twice. The wrong answer
        // in between is recorded as an error.
        answer(0, true);
        // Right then wrong takes the points back and records the wrong answer; right again adds them once.
        answer(0, false);
        TestBackend.idleUntil(() -> TestBackend.start().errorCount(token) == 1);
        answer(0, true);
        int raw = paper.get(0).getQuestionScore();
        // The loop starts from question 1 because question 0 is already in raw. It adds right
        // answers until raw reaches 40, and the assert below fails if a score jumps past 40.
        for (int i = 1; raw < 40; i++) {
            answer(i, true);
            raw += paper.get(i).getQuestionScore();
        }
        assertEquals(40, raw);
        Dialog result = endExam();
        assertEquals("得分：60分", text(result, R.id.tv_dialog_end_exam_result_score));
        // 60 is a pass.
        assertEquals("恭喜你，考试合格！", text(result, R.id.tv_dialog_end_exam_result));
    }

    @Test
    public void thePageStarToggles() {
        // The page's own star (its layout keeps it hidden) adds the favourite, then removes it.
        View star = page(exam, 0).findViewById(R.id.iv_fragment_exam_collect);
        click(star);
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 1);
        click(star);
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 0);
    }

    @Test
    public void timeRunningOutShowsTheResult() {
        // 91 minutes of clock time runs past the 90-minute countdown, which ends the exam with
        // nothing answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(91));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("得分：20分", text(result, R.id.tv_dialog_end_exam_result_score));
        click(result.findViewById(R.id.tv_dialog_main_first_like_tip_confirm));
        TestBackend.idleUntil(() -> TestBackend.start().examScores(token).equals(Arrays.asList(20)));
        // Confirming the timed-out result sends the score and starts a new SimulateExamActivity.
        assertEquals(SimulateExamActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theResultOfAnExamEndedByHandOutlastsTheClock() {
        Dialog result = endExam();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(91));
        // After an exam is ended by hand, the countdown opens no second result dialog when the
        // time runs out.
        assertSame(result, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cardAndStarDoNothingWhenThePaperFailsToLoad() {
        // An expired token makes the paper request fail, so the card and star taps after it must
        // not throw.
        MyApplication.access_token = "expired";
        SimulateExamActivity failed = Robolectric.buildActivity(SimulateExamActivity.class).setup().get();
        TestBackend.idleUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        click(failed.findViewById(R.id.tv_fragment_simulate_exam_popwin));
        click(failed.findViewById(R.id.tv_fragment_simulate_exam_collect));
    }
}
