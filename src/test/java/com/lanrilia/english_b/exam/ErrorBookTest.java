/*
 * Robolectric tests for the wrong-question book (ErrorActivity) and the favourites book
 * (CollectActivity). Before each book is built, QuestionScreens.record seeds it on the server with
 * the first two questions of bank 1. open waits until the book shows "/2" and its first page
 * exists. answer taps a right or wrong option and reads the result label. The tests then poll the
 * backend's error and favourite counts for this user, because those changes arrive asynchronously.
 */
package com.lanrilia.english_b.exam;

import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.exam.QuestionScreens.page;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.CollectActivity;
import com.lanrilia.english_b.ui.main.activity.ErrorActivity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The wrong-question book and the favourites book, each over two questions of bank 1. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookTest {
    /**
     * Option text views A..D of a practice-style page, indexed like the list that
     * QuestionScreens.right reads.
     */
    private static final int[] OPTIONS = {R.id.tv_fragment_practice_answer_a_desc, R.id.tv_fragment_practice_answer_b_desc,
            R.id.tv_fragment_practice_answer_c_desc, R.id.tv_fragment_practice_answer_d_desc};
    private String token;
    private List<OfficeDataBean> bank;

    @Before
    public void setUp() {
        TestBackend.reset();
        token = TestBackend.loggedIn();
        // Bank 1 as the server returns it. Positions 0 and 1 are the questions seeded into the
        // books, so page positions line up with these rows.
        bank = QuestionScreens.list("subject", "repoId", "1", "pageSize", "800", "pageNum", "1").getRows();
    }

    private void open(FragmentActivity book) {
        TextView all = book.findViewById(R.id.tv_fragment_practice_all_count);
        // Every test here seeds exactly two questions, so the count text is fixed at "/2".
        TestBackend.idleUntil(() -> "/2".equals(all.getText().toString()) && page(book, 0) != null);
    }

    /**
     * Taps the right option, or the next one round for a wrong answer, e.g. right 2 gives 3. The
     * result label is read straight after the tap, because grading happens on the tap itself,
     * before any reply from the server.
     */
    private String answer(FragmentActivity book, int position, boolean right) {
        int index = QuestionScreens.right(bank.get(position).getAnswerList());
        View page = page(book, position);
        click(page.findViewById(OPTIONS[right ? index : (index + 1) % 4]));
        return ((TextView) page.findViewById(R.id.tv_fragment_practice_answer_result)).getText().toString();
    }

    @Test
    public void aRightAnswerTakesTheQuestionOutOfTheBook() {
        QuestionScreens.record("error", "1", bank.get(0).getQuestionId());
        QuestionScreens.record("error", "1", bank.get(1).getQuestionId());
        ErrorActivity book = Robolectric.buildActivity(ErrorActivity.class).setup().get();
        open(book);
        assertEquals("答案正确", answer(book, 0, true));
        // A right answer removes the question from the error book on the server, so the count
        // drops from 2 to 1.
        TestBackend.idleUntil(() -> TestBackend.start().errorCount(token) == 1);
        click(page(book, 0).findViewById(R.id.tv_fragment_practice_question_next));
        assertEquals(1, ((ViewPager) book.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("回答错误", answer(book, 1, false));
        // Starring and un-starring here leaves the wrong question in the book.
        click(book.findViewById(R.id.iv_fragment_practice_collect));
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 1);
        click(book.findViewById(R.id.iv_fragment_practice_collect));
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 0);
        // The pager still holds both pages after the removal.
        assertEquals(2, ((ViewPager) book.findViewById(R.id.viewPager)).getAdapter().getCount());
        // The wrong answer to a question already in the book leaves the error count at 1.
        assertEquals(1, TestBackend.start().errorCount(token));
    }

    /**
     * In the favourites book, the top star first removes the current favourite (2 to 1) and then
     * adds it back (to 2). Afterwards a wrong answer adds one error and a right answer adds none.
     */
    @Test
    public void favouritesGoOffAndOnAndWrongAnswersAreRecorded() {
        QuestionScreens.record("collect", "1", bank.get(0).getQuestionId());
        QuestionScreens.record("collect", "1", bank.get(1).getQuestionId());
        CollectActivity book = Robolectric.buildActivity(CollectActivity.class).setup().get();
        open(book);
        click(book.findViewById(R.id.iv_fragment_practice_collect));
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 1);
        click(book.findViewById(R.id.iv_fragment_practice_collect));
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 2);
        assertEquals("回答错误", answer(book, 0, false));
        TestBackend.idleUntil(() -> TestBackend.start().errorCount(token) == 1);
        assertEquals("答案正确", answer(book, 1, true));
        assertEquals(1, TestBackend.start().errorCount(token));
    }

    @Test
    public void anAnsweredPageIsNotGradedAgainAndItsOwnStarToggles() {
        for (int i = 0; i < 2; i++) {
            QuestionScreens.record("error", "1", bank.get(i).getQuestionId());
            QuestionScreens.record("collect", "1", bank.get(i).getQuestionId());
        }
        // Both books run against the same user. The star ends each pass with two favourites again,
        // so the second book opens with the same seeded state as the first.
        for (Class<? extends FragmentActivity> screen : Arrays.asList(ErrorActivity.class, CollectActivity.class)) {
            FragmentActivity book = Robolectric.buildActivity(screen).setup().get();
            open(book);
            assertEquals("回答错误", answer(book, 0, false));
            // The right option tapped after a wrong one does not change the grade.
            assertEquals("回答错误", answer(book, 0, true));
            // The page's own star (its layout keeps it hidden) removes the favourite, then adds it back.
            View star = page(book, 0).findViewById(R.id.iv_fragment_practice_collect);
            click(star);
            TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 1);
            click(star);
            TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 2);
        }
        // Each book saw one wrong answer, and both were for question 0, which was already in the
        // book, so the count stays at the 2 seeded.
        assertEquals(2, TestBackend.start().errorCount(token));
    }

    @Test
    public void theStarOfAnEmptyBookDoesNothing() {
        // With no token, each book reports "请先登录" instead of loading, giving two toasts in all.
        // The taps on the star that follow must not throw.
        MyApplication.access_token = "";
        FragmentActivity[] books = {Robolectric.buildActivity(ErrorActivity.class).setup().get(),
                Robolectric.buildActivity(CollectActivity.class).setup().get()};
        TestBackend.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        for (FragmentActivity book : books) {
            click(book.findViewById(R.id.iv_fragment_practice_collect));
        }
    }
}
