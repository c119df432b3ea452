package com.lanrilia.english_b.office;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.ui.main.activity.PlayListActivity;
import com.lanrilia.english_b.ui.main.activity.SwitchAdvOrRubActivity;
import com.lanrilia.english_b.ui.main.model.OfficeModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Home's "more" (english2): the 入门 or 进阶 tier page with its study counts; a row opens the player. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAdvOrRubActivityTest {

    @Before
    public void setUp() {
        Office.loggedOut();
        AppConstant.APP_CODE = "english2";
    }

    /** The intent HomeFragment.clickMore builds. */
    private SwitchAdvOrRubActivity open(String typeEnglish) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwitchAdvOrRubActivity.class);
        intent.putExtra("type", typeEnglish);
        return Robolectric.buildActivity(SwitchAdvOrRubActivity.class, intent).setup().get();
    }

    private static String text(SwitchAdvOrRubActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tierPagesShowTitleAndCountsAndOpenTheirCourses() {
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        final BaseWordListBean[] scenes = new BaseWordListBean[1];
        new OfficeModel().getOfficeBottomList(params).subscribe(bean -> scenes[0] = bean);
        TestBackend.idleUntil(() -> scenes[0] != null);

        SwitchAdvOrRubActivity rud = open("rud");
        TestBackend.idleUntil(() -> text(rud, R.id.tv_home_study_count_six).length() > 0);
        assertEquals("入门版", text(rud, R.id.tv_activity_web_details_tile));
        assertEquals(scenes[0].getData().get(0).getScenesLearns() + "学习", text(rud, R.id.tv_home_study_count_one));
        assertEquals(scenes[0].getData().get(4).getScenesLearns() + "学习", text(rud, R.id.tv_home_study_count_four));
        assertEquals(scenes[0].getData().get(6).getScenesLearns() + "学习", text(rud, R.id.tv_home_study_count_six));
        rud.findViewById(R.id.rl_fragment_home_one).performClick();
        Intent course = shadowOf(rud).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("rmcihui", course.getStringExtra("type"));
        shadowOf(Looper.getMainLooper()).idle();

        SwitchAdvOrRubActivity adv = open("adv");
        assertEquals("进阶版", text(adv, R.id.tv_activity_web_details_tile));
        assertEquals("听力理解", text(adv, R.id.tv_fragment_home_title_six));
        adv.findViewById(R.id.rl_fragment_home_six).performClick();
        assertEquals("jjtingli", shadowOf(adv).getNextStartedActivity().getStringExtra("type"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
