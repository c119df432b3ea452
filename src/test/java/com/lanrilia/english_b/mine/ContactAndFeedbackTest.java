/*
 * Covers two Mine screens against the test backend. Contact must show the server's QR image and
 * close on back. Feedback must reject empty content and, once text is typed, send it and close.
 */
package com.lanrilia.english_b.mine;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.ui.mine.activity.ContactActivity;
import com.lanrilia.english_b.ui.mine.activity.QuestionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.mine.MineSupport.toast;
import static com.lanrilia.english_b.mine.MineSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Contact (the WeChat QR from the server) and feedback, two of Mine's entries. */
@RunWith(RobolectricTestRunner.class)
public class ContactAndFeedbackTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // The backend is kept to read back the feedback it received.
        backend = TestBackend.reset();
    }

    @Test
    public void contactShowsTheServersQrImage() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ImageView qr = activity.findViewById(R.id.iv_activity_contact_wx);
        // The QR counts as shown once the ImageView holds a BitmapDrawable.
        TestBackend.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackIsSent() {
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // An empty submit shows a toast and keeps the screen open.
        click(activity, R.id.btn_activity_question_commit);
        assertEquals("请输入反馈内容", toast());
        assertFalse(activity.isFinishing());

        // newPhone's value makes the text specific to this run, so the check can't match other
        // feedback.
        String content = "题目解析加载慢 " + TestBackend.newPhone();
        type(activity, R.id.et_activity_question_content, content);
        click(activity, R.id.btn_activity_question_commit);
        // The screen finishes after a successful send; then the server must hold the text.
        TestBackend.idleUntil(activity::isFinishing);
        assertTrue(backend.feedback().contains(content));
    }
}
