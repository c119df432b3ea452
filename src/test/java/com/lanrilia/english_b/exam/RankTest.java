/*
 * Opens RankActivity and checks its top row against the ranking fetched directly from the server.
 * It waits until the list holds as many rows as that ranking before laying it out and reading the
 * first row's place, name and score.
 */
package com.lanrilia.english_b.exam;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.ui.main.activity.RankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The mock-exam ranking: one row per place, best score first. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {

    @Test
    public void listsPlacesNamesAndScores() {
        TestBackend.reset();
        TestBackend.loggedIn();
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        RecyclerView rows = rank.findViewById(R.id.rv_activity_rank);
        // The same request the screen sends, made here so the expected rows are known.
        List<OfficeDataBean> ranking = QuestionScreens.list("rank").getData();
        // The size check insists on a non-empty ranking, otherwise the row lookup below would have
        // nothing to read.
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == ranking.size() && ranking.size() > 0);
        // Laying the list out creates its row views; before that getChildAt(0) returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView place = rows.getChildAt(0).findViewById(R.id.tv_item_rank_rank);
        TextView score = rows.getChildAt(0).findViewById(R.id.tv_item_rank_score);
        TextView name = rows.getChildAt(0).findViewById(R.id.tv_item_rank_name);
        OfficeDataBean first = ranking.get(0);
        assertEquals("1", place.getText().toString());
        assertEquals(first.getUserName(), name.getText().toString());
        // The score is shown as the number followed by "分".
        assertEquals(first.getScore() + "分", score.getText().toString());
    }
}
