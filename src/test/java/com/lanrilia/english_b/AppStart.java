/*
 * Runs under Robolectric with native graphics, so views really draw into a Bitmap. The qualifiers
 * fix a 360x640 dp xhdpi display, which is 720x1280 pixels. start starts the backend first and
 * builds the launcher activity through its full lifecycle. It then lets the main looper run, and
 * draws the screen and any dialog into one image. layOut and print are its helpers.
 */
package com.lanrilia.english_b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.lanrilia.english_b.api.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app for a person to look at, not a test (surefire's default includes skip the name):
 * the backend replacement, then the activity the manifest names as launcher, as the launcher starts
 * it. Prints what the first screen and its dialog show and saves a picture of them to
 * target/start.png. Run with
 * mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started before the activity is built, so requests made during launch can be answered.
        TestBackend.start();
        System.out.println("Backend replacement: " + Api.BASE_URL);

        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is resolved by name from the manifest's launch intent, so the run follows
        // whichever activity is declared as launcher.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // Half a second of simulated time lets posts due in that window run before anything is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        System.out.println("Launcher activity: " + screen.getName());
        View content = activity.getWindow().getDecorView();
        print("Screen", content);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still showing is captured; a latest dialog that was already dismissed is
        // ignored.
        View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogView != null) {
            print("Dialog", dialogView);
        }

        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // The decor view may have no size under Robolectric. layOut gives it the full width and at
        // most the screen height.
        layOut(content, width, height);
        content.draw(canvas);
        if (dialogView != null) {
            // 0x99000000 is black at alpha 0x99, about 60 percent, which dims the screen under the
            // dialog.
            canvas.drawColor(0x99000000);
            if (dialogView.getWidth() == 0) {
                // A dialog window that never got a size is given five sixths of the screen: 600 px
                // wide and at most 1066 px tall on the 720x1280 display.
                layOut(dialogView, width * 5 / 6, height * 5 / 6);
            }
            canvas.save();
            // Centres the dialog; for example, a 600 px wide view on the 720 px canvas starts at x
            // 60.
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        // A relative path, resolved against the working directory of the test run.
        File file = new File("target/start.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath() + " (" + width + "x" + height + ")");
    }

    private static void layOut(View view, int width, int height) {
        // Views already laid out keep their size. Only a view with a zero width or height is
        // measured.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }

    private static void print(String title, View root) {
        System.out.println("---- " + title + " ----");
        // Screens.texts lists the non-empty texts of visible TextViews, in layout order.
        Screens.texts(root).forEach(System.out::println);
    }
}
