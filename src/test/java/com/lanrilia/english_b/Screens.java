package com.lanrilia.english_b;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.MainActivity;
import com.lanrilia.english_b.ui.main.fragment.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for screens: clicks, the Mine tab with its answers in, starts activities from the
 * intents the app sends, waits with the clock running (the launch screens move on after delays),
 * and reads what a screen shows.
 */
public final class Screens {

    private Screens() {
    }

    /** Clicks and lets the main looper run (ButterKnife's listeners re-arm there, so the next click is no double tap). */
    public static void click(View view) {
        assertTrue("clickable", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Opens the main shell on its Mine tab. For a logged-in user it waits for the tab's own answers:
     * the profile (it sets isVip), then the pay switch (it sets openVip as the server gives it), so
     * that no answer is still on its way when the test goes on. The tab holds the switch "0" until
     * its answer and the statics begin behind the gate (openVip 1), so the answer shows either way.
     */
    public static ActivityController<MainActivity> openMineTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        click(controller.get(), R.id.rl_main_menu_three);
        // Waits until the tab's fragment has inflated its views, since the tab switch runs on the
        // looper.
        TestBackend.idleUntil(() -> controller.get().findViewById(R.id.tv_fragment_mine_username) != null);
        // access_token must not be null here; an empty token means the user is logged out.
        if (!MyApplication.access_token.isEmpty()) {
            Fragment mine = controller.get().getSupportFragmentManager().findFragmentByTag(MineFragment.TAG);
            // Done once payStatus equals openVip as text. Before the answer, payStatus "0" and
            // openVip 1 differ, so the wait cannot end early.
            TestBackend.idleUntil(() -> String.valueOf(MyApplication.openVip).equals(paySwitch(mine)));
        }
        return controller;
    }

    private static String paySwitch(Fragment mine) {
        try {
            // payStatus is private and is read by reflection; if the field is renamed, the test
            // fails with an AssertionError.
            Field field = MineFragment.class.getDeclaredField("payStatus");
            field.setAccessible(true);
            return (String) field.get(mine);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the condition holds, letting the app's delayed steps come due as time passes. */
    public static void waitFor(BooleanSupplier condition) {
        TestBackend.idleUntil(() -> {
            // Each check advances the clock by 100 ms so that postDelayed steps come due; a plain
            // idle would not move time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The next activity the app asked to start, or null. */
    public static Intent peekStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // Peeking leaves the intent in the queue, so follow can still take it.
        return shadowOf(app).peekNextStartedActivity();
    }

    /** Waits for the app to start the given screen and starts it with the app's intent. */
    public static <T extends Activity> T follow(Class<T> screen) {
        waitFor(() -> peekStarted() != null);
        // getNextStartedActivity removes the intent, so the next follow waits for a new start.
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Starts with the app's own intent, so its extras reach the started screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible hides all its children, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first, with children taken in index order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
