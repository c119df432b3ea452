/*
 * Tests Home under app code "english2": study counts, the rud and adv tabs, and the tier page that
 * "more" opens. The expected counts are read from the server through OfficeModel, and each
 * expected text is the learns value followed by a fixed suffix. The more helper takes the intent
 * the click started and builds the tier page from it, as Robolectric does not launch it by itself.
 * A row on a tier page starts PlayListActivity with the course type as the "type" extra.
 */
package com.lanrilia.english_b.office;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.MainActivity;
import com.lanrilia.english_b.ui.main.activity.PlayListActivity;
import com.lanrilia.english_b.ui.main.activity.SwitchAdvOrRubActivity;
import com.lanrilia.english_b.ui.main.model.OfficeModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import static com.lanrilia.english_b.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home for english2: its study counts, its 入门/进阶 tabs (with the full-screen ad call, which the
 * ads stand-in never fills) and "more", which opens the chosen tier page; a row there opens the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SwitchAdvOrRubActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // APP_CODE is static; it is set here so every test in the class runs as english2.
        AppConstant.APP_CODE = "english2";
        // Ads are switched on, so the tab taps go through the full-screen ad call.
        MyApplication.isOpenAd = true;
    }

    private static String text(android.app.Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // A missing view reads as "", so polls can check for a non-empty length.
        return view == null ? "" : view.getText().toString();
    }

    /** Opens the tier page from Home's "more", as the app starts it. */
    private static SwitchAdvOrRubActivity more(MainActivity main) {
        // The click only records the start request; the page is built below from that intent.
        click(main, R.id.ll_fragment_home_more);
        Intent intent = shadowOf(main).getNextStartedActivity();
        SwitchAdvOrRubActivity page = Robolectric.buildActivity(SwitchAdvOrRubActivity.class, intent).setup().get();
        // The page's counts come from the server, so the sixth count is awaited.
        TestBackend.idleUntil(() -> text(page, R.id.tv_home_study_count_six).length() > 0);
        return page;
    }

    @Test
    public void homeCountsAndTabsOpenTheirTierPages() {
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        final BaseWordListBean[] scenes = new BaseWordListBean[1];
        // Scene list fetched straight from the server; entries 0 and 6 are used, so it needs at
        // least seven.
        new OfficeModel().getOfficeBottomList(params).subscribe(bean -> scenes[0] = bean);
        TestBackend.idleUntil(() -> scenes[0] != null);
        String first = scenes[0].getData().get(0).getScenesLearns() + "学习";
        String sixth = scenes[0].getData().get(6).getScenesLearns() + "学习";

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        TestBackend.idleUntil(() -> text(main, R.id.tv_home_study_count_six).length() > 0);
        assertEquals(first, text(main, R.id.tv_home_study_count_one));
        assertEquals(sixth, text(main, R.id.tv_home_study_count_six));
        // The seventh tile shows by default and is hidden once the rud tab is chosen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_fragment_home_seven).getVisibility());

        click(main, R.id.rl_fragment_home_rud);
        assertEquals(View.GONE, main.findViewById(R.id.rl_fragment_home_seven).getVisibility());
        SwitchAdvOrRubActivity rud = more(main);
        assertEquals("入门版", text(rud, R.id.tv_activity_web_details_tile));
        assertEquals(first, text(rud, R.id.tv_home_study_count_one));
        assertEquals(sixth, text(rud, R.id.tv_home_study_count_six));
        click(rud, R.id.rl_fragment_home_one);
        Intent course = shadowOf(rud).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), course.getComponent().getClassName());
        // Tile one on the rud page opens the player with type "rmcihui".
        assertEquals("rmcihui", course.getStringExtra("type"));

        click(main, R.id.rl_fragment_home_adv);
        // The adv tab changes the seventh tile's title.
        assertEquals("听力", text(main, R.id.tv_fragment_home_title_seven));
        SwitchAdvOrRubActivity adv = more(main);
        assertEquals("进阶版", text(adv, R.id.tv_activity_web_details_tile));
        assertEquals("听力理解", text(adv, R.id.tv_fragment_home_title_six));
        click(adv, R.id.rl_fragment_home_six);
        // Tile six on the adv page opens the player with type "jjtingli".
        assertEquals("jjtingli", shadowOf(adv).getNextStartedActivity().getStringExtra("type"));
    }
}
