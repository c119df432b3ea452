/*
 * Robolectric tests that drive AnswerDetailsActivity for bank 1 against the backend that
 * TestBackend starts. They compare what the screen shows with the bank's rows, which are fetched
 * straight from the server through QuestionScreens.list. setUp resets the backend and the app
 * statics, then logs in a new user. It builds the activity with repoId "1" and idles the main
 * looper until the total count and the first two pages have loaded. Each test taps views with
 * Screens.click. Because the app's requests finish asynchronously, the tests poll the backend's
 * per-user error, favourite and done counts with idleUntil instead of checking them right after a
 * tap.
 */
package com.lanrilia.english_b.exam;

import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.exam.QuestionScreens.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.AnswerDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A bank opened from its start button: answer and recite modes, the card, favourites, records. */
@RunWith(RobolectricTestRunner.class)
public class AnswerDetailsTest {
    /**
     * Maps an option index 0..3 (A..D) to that option's image view on an answer page, so the index
     * from QuestionScreens.right can be used directly. A wrong option is taken as (right + 1) % 4,
     * which stays inside these four entries.
     */
    private static final int[] OPTIONS = {R.id.iv_fragment_answer_tab_answer_a, R.id.iv_fragment_answer_tab_answer_b,
            R.id.iv_fragment_answer_tab_answer_c, R.id.iv_fragment_answer_tab_answer_d};
    /**
     * Token of this test's user, used to ask the backend for that user's error and favourite
     * counts.
     */
    private String token;
    /**
     * Rows of bank 1 as the server returns them for one page of up to 800. The screen's count and
     * the expected answers and analyses are all checked against this list.
     */
    private List<OfficeDataBean> bank;
    private AnswerDetailsActivity screen;

    @Before
    public void setUp() {
        // Must run before login: it clears the token left by an earlier test and restores the
        // server switches, so every test starts from the same state.
        TestBackend.reset();
        token = TestBackend.loggedIn();
        bank = QuestionScreens.list("subject", "repoId", "1", "pageSize", "800", "pageNum", "1").getRows();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDetailsActivity.class);
        intent.putExtra("repoId", "1");
        screen = Robolectric.buildActivity(AnswerDetailsActivity.class, intent).setup().get();
        TextView all = screen.findViewById(R.id.tv_fragment_practice_all_count);
        // The count label reads "/" plus the bank size, e.g. "/12" for 12 rows. Page 1 must also
        // be loaded because the first test answers on it, and page() returns null until the pager
        // has created that page.
        TestBackend.idleUntil(() -> ("/" + bank.size()).equals(all.getText().toString()) && loaded(0) && loaded(1));
    }

    /**
     * A page counts as loaded once it exists and its question text is not empty.
     */
    private boolean loaded(int position) {
        View page = page(screen, position);
        return page != null && ((TextView) page.findViewById(R.id.tv_fragment_answer_tab_question_desc)).length() > 0;
    }

    private String result(int position) {
        return ((TextView) page(screen, position).findViewById(R.id.tv_fragment_answer_tab_answer_result)).getText().toString();
    }

    /**
     * A right answer shows the result and the analysis and locks the other options. A wrong answer
     * shows the right option's analysis. Both answers are sent to the server.
     */
    @Test
    public void rightAndWrongAnswersShowTheResultAndAreRecorded() {
        int right = QuestionScreens.right(bank.get(0).getAnswerList());
        click(page(screen, 0).findViewById(OPTIONS[right]));
        assertEquals("答案正确", result(0));
        assertEquals(View.VISIBLE, page(screen, 0).findViewById(R.id.ll_fragment_answer_tab_answer_desc).getVisibility());
        // Any option other than the right one, e.g. right 3 gives (3 + 1) % 4 = 0.
        assertFalse(page(screen, 0).findViewById(OPTIONS[(right + 1) % 4]).isEnabled());

        int wrong = (QuestionScreens.right(bank.get(1).getAnswerList()) + 1) % 4;
        click(page(screen, 1).findViewById(OPTIONS[wrong]));
        assertEquals("回答错误", result(1));
        TextView analysis = page(screen, 1).findViewById(R.id.tv_fragment_answer_tab_answer_right_desc);
        // After a wrong tap, the analysis shown is the one attached to the right option, not to
        // the option that was tapped.
        assertEquals(bank.get(1).getAnswerList().get(QuestionScreens.right(bank.get(1).getAnswerList())).getAnswerAnalysis(),
                analysis.getText().toString());
        TestBackend.idleUntil(() -> TestBackend.start().errorCount(token) == 1);
        // Both answers count as done on the first entry of the banks list, while only the wrong
        // one reaches the error book.
        TestBackend.idleUntil(() -> QuestionScreens.list("banks").getData().get(0).getDoneAmount() == 2);
    }

    /**
     * A wrong tap followed by a tap on the right option's text keeps the first grade, "回答错误".
     */
    @Test
    public void anAnsweredQuestionIsNotGradedAgainAndThePageStarToggles() {
        int right = QuestionScreens.right(bank.get(0).getAnswerList());
        click(page(screen, 0).findViewById(OPTIONS[(right + 1) % 4]));
        click(page(screen, 0).findViewById(new int[]{R.id.tv_fragment_answer_tab_answer_a_desc, R.id.tv_fragment_answer_tab_answer_b_desc,
                R.id.tv_fragment_answer_tab_answer_c_desc, R.id.tv_fragment_answer_tab_answer_d_desc}[right]));
        assertEquals("回答错误", result(0));
        // The page's own star (its layout keeps it hidden) adds the favourite, then removes it.
        View star = page(screen, 0).findViewById(R.id.iv_fragment_answer_tab_collect);
        click(star);
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 1);
        click(star);
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 0);
    }

    @Test
    public void reciteModeShowsTheAnalysisAndAnswerModeHidesIt() {
        // The second title tab switches to recite mode: the analysis is shown and options can no
        // longer be tapped. The first tab switches back to answer mode and undoes both.
        click(screen.findViewById(R.id.tv_activity_web_details_tile_two));
        View desc = page(screen, 0).findViewById(R.id.ll_fragment_answer_tab_answer_desc);
        assertEquals(View.VISIBLE, desc.getVisibility());
        assertFalse(page(screen, 0).findViewById(OPTIONS[0]).isEnabled());
        click(screen.findViewById(R.id.tv_activity_web_details_tile_one));
        assertEquals(View.GONE, desc.getVisibility());
        assertTrue(page(screen, 0).findViewById(OPTIONS[0]).isEnabled());
    }

    @Test
    public void answerCardJumpsAndStarTogglesTheFavourite() {
        click(screen.findViewById(R.id.iv_fragment_practice_switch));
        Dialog card = ShadowDialog.getLatestDialog();
        RecyclerView grid = card.findViewById(R.id.rv_dialog_switch);
        // The dialog's grid is measured and laid out by hand so that its child views exist and
        // getChildAt can return the fourth cell.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(bank.size(), grid.getAdapter().getItemCount());
        click(grid.getChildAt(3));
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Cell 3 moves the pager to item 3 and closes the card; the counter is 1-based, so it
        // shows "4".
        assertEquals(3, pager.getCurrentItem());
        assertFalse(card.isShowing());
        assertEquals("4", ((TextView) screen.findViewById(R.id.tv_fragment_practice_this_count)).getText().toString());

        // The top-bar star adds a favourite on the first tap and removes it on the second.
        click(screen.findViewById(R.id.iv_fragment_practice_collect));
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 1);
        click(screen.findViewById(R.id.iv_fragment_practice_collect));
        TestBackend.idleUntil(() -> TestBackend.start().favoriteCount(token) == 0);
    }

    @Test
    public void theFirstQuestionsStarShowsItsFavouriteOnLoad() {
        // The favourite is stored on the server before a second activity is built, so the first
        // question is already starred when its data loads.
        QuestionScreens.record("collect", "1", bank.get(0).getQuestionId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDetailsActivity.class);
        intent.putExtra("repoId", "1");
        ImageView star = Robolectric.buildActivity(AnswerDetailsActivity.class, intent).setup().get()
                .findViewById(R.id.iv_fragment_practice_collect);
        // The star counts as on once its drawable has been created from icon_switch_star.
        TestBackend.idleUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.icon_switch_star);
    }

    @Test
    public void tabsAndStarDoNothingWhenTheQuestionsFailToLoad() {
        // The token is changed after setUp has built its screen, so only the new activity's
        // requests carry it. The server rejects them, and the toast shows the load failed.
        MyApplication.access_token = "expired";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDetailsActivity.class);
        intent.putExtra("repoId", "1");
        AnswerDetailsActivity failed = Robolectric.buildActivity(AnswerDetailsActivity.class, intent).setup().get();
        TestBackend.idleUntil(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // No list has loaded, so these taps must return without throwing; the test has no other
        // assertion.
        click(failed.findViewById(R.id.tv_activity_web_details_tile_two));
        click(failed.findViewById(R.id.tv_activity_web_details_tile_one));
        click(failed.findViewById(R.id.iv_fragment_practice_collect));
    }
}
