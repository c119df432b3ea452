/*
 * Robolectric tests for practice mode. The first test drives PracticeSwitchActivity to pick banks,
 * checks the Intent it starts, and then builds PracticeActivity from that Intent. The other tests
 * build the Intent directly with repoId "1,3" and size "20". The questions on screen are compared
 * with practiceItem, which asks the server again with the same parameters. As in the other exam
 * tests, wrong answers and favourites are checked through the backend's per-user counts, and the
 * tests poll because those writes are asynchronous.
 */
package com.lanrilia.english_b.exam;

import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.exam.QuestionScreens.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.hhl.library.FlowTagLayout;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.bean.AnswerListBase;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.PracticeActivity;
import com.lanrilia.english_b.ui.main.activity.PracticeSwitchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Practice: banks picked as tags, then a practice over them in PracticeActivity. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    private String token;

    @Before
    public void setUp() {
        TestBackend.reset();
        // Token of this test's user, for reading that user's error and favourite counts from the
        // backend.
        token = TestBackend.loggedIn();
    }

    @Test
    public void pickedBanksStartAPracticeThatRecordsWrongAnswers() {
        PracticeSwitchActivity picker = Robolectric.buildActivity(PracticeSwitchActivity.class).setup().get();
        FlowTagLayout tags = picker.findViewById(R.id.ftl_activity_practice_switch);
        // The picker builds one tag per bank the server returns, six here, and each label shows
        // the bank's question count.
        TestBackend.idleUntil(() -> tags.getChildCount() == 6);
        assertEquals("词汇与语法(12)", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_tag)).getText().toString());
        click(picker.findViewById(R.id.tv_activity_practice_switch_start));
        // Starting with no bank picked only shows a toast.
        assertEquals("请选择题库", ShadowToast.getTextOfLatestToast());
        click(tags.getChildAt(0));
        click(tags.getChildAt(2));
        picker.findViewById(R.id.rb_activity_practice_switch_twenty).performClick();
        click(picker.findViewById(R.id.tv_activity_practice_switch_start));
        Intent intent = shadowOf(picker).getNextStartedActivity();
        // Tags 0 and 2 become repoId "1,3" in the order they were picked, and the twenty radio
        // button becomes size "20".
        assertEquals("1,3", intent.getStringExtra("repoId"));
        assertEquals("20", intent.getStringExtra("size"));

        PracticeActivity practice = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        TextView all = practice.findViewById(R.id.tv_fragment_practice_all_count);
        // The server returns 18 questions for these two banks at size 20, so the count reads
        // "/18".
        TestBackend.idleUntil(() -> "/18".equals(all.getText().toString()) && loaded(practice, 0));
        // The question text is the title after nine spaces.
        assertEquals("         " + practiceItem(practice, 0).getQuestionTitle(),
                ((TextView) page(practice, 0).findViewById(R.id.tv_fragment_practice_question_desc)).getText().toString());

        List<AnswerListBase> answers = practiceItem(practice, 0).getAnswerList();
        // The modulo uses the real option count, so a wrong index stays in range for any number of
        // options.
        int wrong = (QuestionScreens.right(answers) + 1) % answers.size();
        click(page(practice, 0).findViewById(option(wrong)));
        assertEquals("回答错误", ((TextView) page(practice, 0).findViewById(R.id.tv_fragment_practice_answer_result)).getText().toString());
        TestBackend.idleUntil(() -> TestBackend.start().errorCount(token) == 1);

        // The next button on the page moves the pager to item 1.
        click(page(practice, 0).findViewById(R.id.tv_fragment_practice_question_next));
        assertEquals(1, ((ViewPager) practice.findViewById(R.id.viewPager)).getCurrentItem());
        TestBackend.idleUntil(() -> loaded(practice, 1));
        click(page(practice, 1).findViewById(option(QuestionScreens.right(practiceItem(practice, 1).getAnswerList()))));
        assertEquals("答案正确", ((TextView) page(practice, 1).findViewById(R.id.tv_fragment_practice_answer_result)).getText().toString());
        // A right answer adds no error, so the count stays at the 1 from the wrong answer.
        assertEquals(1, TestBackend.start().errorCount(token));
    }

    @Test
    public void anAnsweredQuestionIsNotGradedAgainAndThePageStarToggles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeActivity.class);
        intent.putExtra("repoId", "1,3");
        intent.putExtra("size", "20");
        PracticeActivity practice = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> loaded(practice, 0));
        View page = page(practice, 0);
        List<AnswerListBase> answers = practiceItem(practice, 0).getAnswerList();
        int right = QuestionScreens.right(answers);
        click(page.findViewById(option((right + 1) % answers.size())));
        // The right option tapped after a wrong one does not change the grade.
        click(page.findViewById(option(right)));
        assertEquals("回答错误", ((TextView) page.findViewById(R.id.tv_fragment_practice_answer_result)).getText().toString());
        // The page's own star (its layout keeps it hidden) adds the favourite, then removes it.
        click(page.findViewById(R.id.iv_fragment_practice_collect));
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 1);
        click(page.findViewById(R.id.iv_fragment_practice_collect));
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 0);
    }

    @Test
    public void theStarDoesNothingWhenTheQuestionsFailToLoad() {
        MyApplication.access_token = "expired";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeActivity.class);
        intent.putExtra("repoId", "1,3");
        intent.putExtra("size", "20");
        PracticeActivity practice = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load leaves no question, so a tap on the star must not throw.
        click(practice.findViewById(R.id.iv_fragment_practice_collect));
    }

    private static int option(int index) {
        // Option text views A..D, indexed like the answer list.
        return new int[]{R.id.tv_fragment_practice_answer_a_desc, R.id.tv_fragment_practice_answer_b_desc,
                R.id.tv_fragment_practice_answer_c_desc, R.id.tv_fragment_practice_answer_d_desc}[index];
    }

    private static boolean loaded(PracticeActivity practice, int position) {
        View page = page(practice, position);
        // A page counts as loaded once it exists and its question text is not empty.
        return page != null && ((TextView) page.findViewById(R.id.tv_fragment_practice_question_desc)).length() > 0;
    }

    private static OfficeDataBean practiceItem(PracticeActivity practice, int position) {
        // Asks the server for the practice list on every call and takes the item at the pager
        // position. The checks rely on the server returning the same order for the same repoIds
        // and orderNum.
        return QuestionScreens.list("practice", "repoIds", "1,3", "orderNum", "20").getData().get(position);
    }
}
