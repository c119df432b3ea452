/*
 * Robolectric test of the text translation screen against the test backend, which is reset before
 * each test. A tap on a language row must move the tick and set MyApplication.language. A blank
 * input must only raise a toast. A real sentence must end with the result view showing exactly
 * what the server's translate call returns when it is given the same appCode, content and
 * language.
 */
package com.lanrilia.english_b.office;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.TextTransActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Home's fourth guide tile: text is translated by the server into the language picked in the list. */
@RunWith(RobolectricTestRunner.class)
public class TextTransActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // MyApplication.language is static, so it is set before the activity starts. Otherwise a
        // value left by another test would carry over, and the first assertion expects the tick on
        // the first row.
        MyApplication.language = "0";
    }

    @Test
    public void textIsTranslatedIntoThePickedLanguage() {
        TextTransActivity activity = Robolectric.buildActivity(TextTransActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TextTransActivity.class)).setup().get();
        EditText text = activity.findViewById(R.id.et_activity_text_trans);
        TextView result = activity.findViewById(R.id.tv_activity_text_trans_result);
        RecyclerView languages = activity.findViewById(R.id.rv_activity_text_trans_language);
        assertEquals(View.VISIBLE, Office.row(languages, 0).findViewById(R.id.iv_item_language_confirm).getVisibility());

        // A tap on the second row must change the app-wide language to "1" and move the single
        // tick from the first row to this one.
        Office.row(languages, 1).performClick();
        assertEquals("1", MyApplication.language);
        assertEquals(View.VISIBLE, Office.row(languages, 1).findViewById(R.id.iv_item_language_confirm).getVisibility());
        assertEquals(View.GONE, Office.row(languages, 0).findViewById(R.id.iv_item_language_confirm).getVisibility());
        // One space counts as no text: the confirm tap must be refused with the toast and not
        // sent.
        text.setText(" ");
        activity.findViewById(R.id.tv_activity_text_trans_confirm).performClick();
        assertEquals("请输入翻译内容", ShadowToast.getTextOfLatestToast());
        text.setText("I love English, good morning!");
        activity.findViewById(R.id.tv_activity_text_trans_confirm).performClick();
        // The translation arrives asynchronously, so the test idles until the result view holds
        // any text before it compares.
        TestBackend.idleUntil(() -> result.length() > 0);

        // What the screen shows is the server's answer to the same request.
        Map<String, Object> params = new HashMap<>();
        params.put("appCode", AppConstant.APP_CODE);
        params.put("content", "I love English, good morning!");
        params.put("language", "1");
        // The expected text comes from the same API call the activity makes, with the same cache
        // control and parameters, and not from a fixed string.
        String answer = Api.getDefault(1).getTranslateInfo(Api.getCacheControl(), params).toBlocking().first().getData();
        assertEquals(answer, result.getText().toString());
    }
}
