/*
 * Launches each activity of this app's own package that answers ACTION_MAIN with CATEGORY_LAUNCHER
 * on a 360x640dp xxhdpi screen with native graphics, so drawing produces real pixels. For each one
 * it lets the main looper run, draws the window's decor view into a bitmap and writes it as a PNG
 * named after the activity class. The test fails if the launcher count is not four or if any
 * snapshot shows too few colours.
 */
package com.obnotor.photorepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's start: launches every MAIN/LAUNCHER activity of the manifest and writes a PNG of its
 * window to target/screens, so the screens can be looked at.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartScreensTest {

    @Test
    public void everyLauncherShowsItsScreen() throws Exception {
        // setPackage limits the query to this application's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // The count is fixed, so adding or removing a launcher entry in the manifest fails the
        // test here before any screen is drawn.
        assertEquals(4, launchers.size());
        // The screens.dir system property overrides the output folder, and mkdirs creates any
        // missing parents.
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        for (ResolveInfo info : launchers) {
            // asSubclass throws ClassCastException if a launcher entry names a class that is not
            // an Activity.
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            // Runs main-thread work posted during setup, including tasks delayed by up to one
            // second, before the snapshot.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            View decor = activity.getWindow().getDecorView();
            // The size is the decor's laid-out size, which follows the configured screen
            // qualifiers; createBitmap throws if either side is zero.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, type.getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // More than two distinct sampled colours are required, so a plain background, even
            // with one other colour on it, fails.
            assertTrue(type.getSimpleName() + " shows nothing", colours(bitmap) > 2);
        }
    }

    /**
     * Samples every 8th pixel in both directions and counts distinct ARGB values; a 1080x1920
     * bitmap gives 135x240 = 32400 samples.
     */
    private static int colours(Bitmap bitmap) {
        Set<Integer> seen = new HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y += 8) {
            for (int x = 0; x < bitmap.getWidth(); x += 8) {
                seen.add(bitmap.getPixel(x, y));
            }
        }
        return seen.size();
    }
}
