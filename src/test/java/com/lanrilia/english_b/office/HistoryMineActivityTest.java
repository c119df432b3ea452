/*
 * Follows watch history through the app against TestBackend. The test opens the player for the
 * "jjyy" course as a VIP user, waits for an episode title, and leaves by the back arrow. It then
 * waits until the backend counts one history entry for that user's token. Next it opens
 * HistoryMineActivity, checks the first row, selects it in edit mode and deletes it. Office.row
 * lays the list out before every lookup, so rows are fetched again after each change instead of
 * being kept.
 */
package com.lanrilia.english_b.office;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.ui.main.activity.PlayListActivity;
import com.lanrilia.english_b.ui.mine.activity.HistoryMineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Watch history: written when the player is left by its back arrow, listed in Mine's history, deleted there. */
@RunWith(RobolectricTestRunner.class)
public class HistoryMineActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void leavingThePlayerWritesHistoryThatIsListedAndDeleted() {
        // start returns the backend handle used below to count history entries; the token from vip
        // identifies whose entries are counted.
        BackendServer backend = TestBackend.start();
        String token = TestBackend.vip();
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlayListActivity.class);
        play.putExtra("type", "jjyy");
        PlayListActivity player = Robolectric.buildActivity(PlayListActivity.class, play).setup().get();
        TextView playing = player.findViewById(R.id.tv_play_title);
        // The back arrow is pressed only once an episode title is showing.
        TestBackend.idleUntil(() -> playing.getText().length() > 0);
        player.findViewById(R.id.iv_back).performClick();
        // The history entry is written asynchronously, so the count is polled.
        TestBackend.idleUntil(() -> backend.historyCount(token) == 1);

        // Mine's history entry starts the screen with no extras.
        HistoryMineActivity activity = Robolectric.buildActivity(HistoryMineActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryMineActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_activity_history);
        // The row may not be bound yet when the screen opens, so the lookup is repeated until its
        // title view exists.
        TestBackend.idleUntil(() -> Office.row(list, 0).findViewById(R.id.tv_history_list_title) != null);
        View row = Office.row(list, 0);
        // The listed title must be the episode title the player showed.
        assertEquals(playing.getText().toString(), ((TextView) row.findViewById(R.id.tv_history_list_title)).getText().toString());
        // The first row never shows the time line.
        assertEquals(View.GONE, row.findViewById(R.id.tv_history_list_time).getVisibility());

        // Edit mode shows a check box on each row.
        activity.findViewById(R.id.tv_activity_history_edit).performClick();
        View check = Office.row(list, 0).findViewById(R.id.iv_history_list_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        activity.findViewById(R.id.tv_activity_history_delete).performClick();
        // Deletion must empty both the server-side count and the list, whose first row then has no
        // title view.
        TestBackend.idleUntil(() -> backend.historyCount(token) == 0
                && Office.row(list, 0).findViewById(R.id.tv_history_list_title) == null);
        // Runs any tasks still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
