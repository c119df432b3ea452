/*
 * Tests the course player as the home course tile opens it with type "jjyy". A VIP user sees the
 * first episode play. Switching episode plays the new one and raises its server-side play count.
 * Switching course replaces the episode strip. A non-VIP user is sent to recharge by either
 * switch, and a logged-out user is sent to login at once. The courseware tab saves a PDF and
 * shares it, and a failed network leaves the download button doing nothing. Expected values are
 * read from the server through OfficeModel, not hard-coded.
 */
package com.lanrilia.english_b.office;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.Screens;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.ui.main.activity.PlayListActivity;
import com.lanrilia.english_b.ui.main.model.OfficeModel;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course player as Home's course tiles open it: episodes, playing, switching, play records, courseware. */
@RunWith(RobolectricTestRunner.class)
public class PlayListActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // Courseware is saved to public storage, so write permission is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The intent HomeFragment.clickSubjectOne builds for the english app. */
    private PlayListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListActivity.class);
        intent.putExtra("type", "jjyy");
        return Robolectric.buildActivity(PlayListActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<OfficeDataBean> data(RecyclerView list) {
        // The adapter's backing list, read directly to get the expected titles and URLs.
        return ((BaseQuickAdapter<OfficeDataBean, ?>) list.getAdapter()).getData();
    }

    /** The course's episodes as the server lists them now. */
    private static List<OfficeDataBean> episodes(String type) {
        // Queries the server through OfficeModel with the same parameters as the screen, bypassing
        // the activity, so counts reflect the server's current state.
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        params.put("scenesAbbreviation", type);
        final BaseWordListBean[] answer = new BaseWordListBean[1];
        // The one-slot array lets the lambda store the answer for the poll that follows.
        new OfficeModel().getImageList(params).subscribe(bean -> answer[0] = bean);
        TestBackend.idleUntil(() -> answer[0] != null);
        return answer[0].getData();
    }

    @Test
    public void vipPlaysSwitchesEpisodeAndCourseAndPlaysAreRecorded() {
        TestBackend.vip();
        PlayListActivity activity = open();
        RecyclerView strip = activity.findViewById(R.id.rv_activity_player_rectangle);
        RecyclerView courses = activity.findViewById(R.id.rv_activity_player);
        TextView title = activity.findViewById(R.id.tv_play_title);
        NiceVideoPlayer player = activity.findViewById(R.id.nice_video_player);
        // Both lists need at least two items, because index 1 is used in each.
        TestBackend.idleUntil(() -> Office.count(strip) > 1 && Office.count(courses) > 1);

        // The first episode plays at once.
        OfficeDataBean first = data(strip).get(0);
        assertEquals(first.getMaterialName(), title.getText().toString());
        assertEquals(first.getMaterialContent(), player.getUrl());
        assertTrue(player.isPlaying());

        // Another episode: it plays and its play is recorded.
        OfficeDataBean second = data(strip).get(1);
        // The click volume arrives as a string and is parsed to compare after the switch.
        int playsBefore = Integer.parseInt(second.getMaterialClickVolume());
        Office.row(strip, 1).performClick();
        assertEquals(second.getMaterialName(), title.getText().toString());
        assertEquals(second.getMaterialContent(), player.getUrl());
        // The clicked item's state in the adapter data becomes 1.
        assertEquals(1, data(strip).get(1).getQuestionLocationState());
        // The play record reaches the server asynchronously, so the episode list is fetched again
        // until its count is one higher.
        TestBackend.idleUntil(() -> Integer.parseInt(episodes("jjyy").get(1).getMaterialClickVolume()) == playsBefore + 1);

        // Another course: its episodes replace the strip and its first episode plays.
        OfficeDataBean course = data(courses).get(1);
        Office.row(courses, 1).performClick();
        // The chosen course's first episode, as the server lists it, is the title expected to
        // appear.
        String firstOfCourse = episodes(course.getScenesAbbreviation()).get(0).getMaterialName();
        TestBackend.idleUntil(() -> firstOfCourse.equals(title.getText().toString()));
        // The strip now holds the chosen course's episodes.
        assertEquals(course.getScenesAbbreviation(), data(strip).get(0).getScenesAbbreviation());
        assertTrue(player.isPlaying());
    }

    @Test
    public void switchingIsGatedAndAStrangerIsSentToLogin() {
        TestBackend.loggedIn();
        PlayListActivity activity = open();
        RecyclerView strip = activity.findViewById(R.id.rv_activity_player_rectangle);
        RecyclerView courses = activity.findViewById(R.id.rv_activity_player);
        TestBackend.idleUntil(() -> Office.count(strip) > 1 && Office.count(courses) > 1);
        // A logged-in non-VIP user: both switches start the recharge screen instead.
        Office.row(strip, 1).performClick();
        assertEquals(RechargeVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Office.row(courses, 1).performClick();
        assertEquals(RechargeVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The strip is unchanged, so neither switch took effect.
        assertEquals("jjyy", data(strip).get(0).getScenesAbbreviation());

        // After reset no user is logged in; opening the player starts login at once and finishes
        // the screen.
        TestBackend.reset();
        PlayListActivity stranger = open();
        assertEquals(OtherLoginActivity.class.getName(), shadowOf(stranger).getNextStartedActivity().getComponent().getClassName());
        assertTrue(stranger.isFinishing());
    }

    @Test
    public void coursewareIsDownloadedAndShared() {
        TestBackend.vip();
        PlayListActivity activity = open();
        RecyclerView strip = activity.findViewById(R.id.rv_activity_player_rectangle);
        TestBackend.idleUntil(() -> Office.count(strip) > 0);
        // The second chapter tab shows the courseware panel.
        activity.findViewById(R.id.tv_activity_play_list_chapter_two).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_activity_play_subject_file).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_activity_play_subject_file).performClick();
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lanrilia.english_b.fileprovider", uri.getAuthority());
        String name = ((TextView) activity.findViewById(R.id.tv_play_title)).getText() + ".pdf";
        // The saved file is named after the playing episode's title plus ".pdf", under Download in
        // external storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
        assertTrue(saved.length() > 0);
    }

    @Test
    public void downloadDoesNothingWhileTheEpisodesAreMissing() {
        TestBackend.loggedIn();
        // A base URL the test expects no service on, so requests fail and the network toast
        // appears.
        Api.BASE_URL = "http://127.0.0.1:1/";
        try {
            PlayListActivity activity = open();
            TestBackend.idleUntil(() -> "网络不可用，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
            // With no episodes loaded, the test only requires the download click to complete
            // without an exception.
            Screens.click(activity.findViewById(R.id.btn_activity_play_subject_file));
        } finally {
            // Run in finally to bring back the test backend's address for later tests.
            TestBackend.start();
        }
    }
}
