/*
 * Drives the question tab of MainActivity under Robolectric against the test backend, with a user
 * logged in by setUp. Tests seed progress on the server through QuestionScreens before the tab
 * opens, then wait with TestBackend.idleUntil for the asynchronous loads before asserting. They
 * check the counters and bank rows, which screen each tile starts, the VIP and login gates, and
 * the subject switch that swaps APP_CODE together with its token.
 */
package com.lanrilia.english_b.exam;

import static com.lanrilia.english_b.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.CollectActivity;
import com.lanrilia.english_b.ui.main.activity.ErrorActivity;
import com.lanrilia.english_b.ui.main.activity.MainActivity;
import com.lanrilia.english_b.ui.main.activity.PracticeSwitchActivity;
import com.lanrilia.english_b.ui.main.activity.RankActivity;
import com.lanrilia.english_b.ui.main.activity.SimulateExamActivity;
import com.lanrilia.english_b.ui.main.activity.SwitchAppSubjectActivity;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.english_b.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The question tab of MainActivity: banks, progress, counters, and where its tiles lead. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTabTest {
    /**
     * Token of the user setUp logs in, needed to check it comes back when the subject is switched
     * back to "english".
     */
    private String token;

    @Before
    public void setUp() {
        // Reset comes before login, so state left by earlier tests can't leak into this user.
        TestBackend.reset();
        token = TestBackend.loggedIn();
    }

    private MainActivity openTab() {
        // setup() runs the activity through create, start and resume; the click then shows the
        // question tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rl_main_menu_data));
        return main;
    }

    @Test
    public void showsBanksWithProgressAndCounts() {
        // The first question of bank 1 is marked done and the second favourite, both before the
        // tab loads. pageSize 800 is there to fetch the bank's rows in one page.
        QuestionScreens.record("done", "1", QuestionScreens.list("subject", "repoId", "1", "pageSize", "800", "pageNum", "1").getRows().get(0).getQuestionId());
        QuestionScreens.record("collect", "1", QuestionScreens.list("subject", "repoId", "1", "pageSize", "800", "pageNum", "1").getRows().get(1).getQuestionId());
        // A device whose locale writes a decimal comma gets the same progress, on the tab and its rows.
        Locale locale = Locale.getDefault();
        // A German locale writes decimals with a comma, so locale-dependent formatting would show
        // 2,78 where the assertion expects 2.78.
        Locale.setDefault(Locale.GERMANY);
        try {
            MainActivity main = openTab();
            RecyclerView banks = main.findViewById(R.id.rv_fragment_question);
            TextView count = main.findViewById(R.id.tv_fragment_question_count);
            // Six bank rows and one done question must both have arrived; 1 of 36 is 0.02777…,
            // shown as 2.78%.
            TestBackend.idleUntil(() -> banks.getAdapter().getItemCount() == 6 && count.getText().toString().startsWith("已学习1题"));
            assertEquals("已学习1题/共36题（2.78%）", count.getText().toString());
            TextView favourites = main.findViewById(R.id.tv_activity_collect_count);
            // The favourite counter loads on its own, so it needs its own wait; no error record
            // was sent, hence 0 below.
            TestBackend.idleUntil(() -> "1".equals(favourites.getText().toString()));
            assertEquals("0", ((TextView) main.findViewById(R.id.tv_activity_error_count)).getText().toString());
            // A RecyclerView has no child views until measured and laid out; this pass gives it a
            // screen-sized area so row 0 exists.
            banks.measure(0, 0);
            banks.layout(0, 0, 1080, 1920);
            TextView first = banks.getChildAt(0).findViewById(R.id.tv_item_question_count);
            // The first row is bank 1, which holds the one done question out of its 12.
            assertEquals("1/12题", first.getText().toString());
        } finally {
            // The default locale is global, so it is restored even when an assertion fails.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void tilesOpenTheirScreens() {
        // The practice and exam tiles let a VIP in; the replacement makes the user one and the app learns it.
        TestBackend.vip();
        MainActivity main = openTab();
        int[] tiles = {R.id.ll_fragment_question_error, R.id.ll_fragment_question_collect, R.id.ll_fragment_question_rank,
                R.id.tv_fragment_question_state, R.id.ll_fragment_question_start, R.id.ll_fragment_question_exam};
        Class<?>[] screens = {ErrorActivity.class, CollectActivity.class, RankActivity.class,
                SwitchAppSubjectActivity.class, PracticeSwitchActivity.class, SimulateExamActivity.class};
        // tiles[i] pairs with screens[i]. getNextStartedActivity removes the intent it returns, so
        // each check sees only its own click.
        for (int i = 0; i < tiles.length; i++) {
            click(main.findViewById(tiles[i]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void examAndPracticeTilesAreGated() {
        // The user from setUp is not made VIP in this test, so the exam tile starts the recharge
        // screen.
        MainActivity main = openTab();
        click(main.findViewById(R.id.ll_fragment_question_exam));
        assertEquals(RechargeVipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With the token emptied, the practice tile starts the login chooser instead.
        MyApplication.access_token = "";
        click(main.findViewById(R.id.ll_fragment_question_start));
        assertEquals(OtherLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stateLineSwitchesSubjectAndToken() {
        // A token stored under "token_english2" is what choosing option one must load alongside
        // the english2 code.
        PreferenceUtils.putString(org.robolectric.RuntimeEnvironment.getApplication(), "token_english2", "other-token");
        SwitchAppSubjectActivity screen = Robolectric.buildActivity(SwitchAppSubjectActivity.class).setup().get();
        click(screen.findViewById(R.id.ll_activity_switch_app_check_one));
        assertEquals("english2", AppConstant.APP_CODE);
        assertEquals("other-token", MyApplication.access_token);
        // Choosing a subject also closes the switch screen.
        assertTrue(screen.isFinishing());
        // A new screen is built because the first one finished; option two must bring back
        // "english" and the setUp user's token.
        screen = Robolectric.buildActivity(SwitchAppSubjectActivity.class).setup().get();
        click(screen.findViewById(R.id.ll_activity_switch_app_check_two));
        assertEquals("english", AppConstant.APP_CODE);
        assertEquals(token, MyApplication.access_token);
    }
}
