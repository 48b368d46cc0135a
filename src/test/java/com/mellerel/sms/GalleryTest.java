/*
 * Tests the custom gallery picker and the screen that launches it under Robolectric with native
 * graphics, so PNG files written to the cache decode to real pixels. A small ContentProvider
 * registered under the media authority serves the images table from an in-memory SQLite database,
 * and addImage inserts file paths into it. Each test writes one-colour images, opens the gallery
 * or the launching activity, runs the main looper until the worker thread's results arrive, and
 * checks cells, result intents and toasts by the colour at the image centre.
 */
package com.mellerel.sms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.obnotor.photorepair.R;
import com.zalrivex.photorepair.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /** MediaStore's images table, held in an in-memory SQLite database. */
    public static class Media extends ContentProvider {
        /**
         * Created in onCreate and kept for the provider's lifetime; every query and insert uses
         * it.
         */
        SQLiteDatabase db;

        @Override public boolean onCreate() {
            // A null path gives an in-memory database, so the provider that setUp registers for
            // each test starts with an empty table.
            db = SQLiteDatabase.create(null);
            // AUTOINCREMENT ids grow in insertion order, which is what lets the newest-first test
            // expect the last inserted image first.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT)");
            return true;
        }

        @Override public Cursor query(Uri u, String[] cols, String sel, String[] args, String order) {
            // Passes the caller's columns, selection and sort order to SQLite and ignores the Uri,
            // so the gallery's own sort order decides the listing.
            return db.query("images", cols, sel, args, null, null, order);
        }

        @Override public Uri insert(Uri u, ContentValues v) {
            // Returns the passed Uri with the new row id appended, ending in /1 for the first
            // insert; db.insert gives -1 on failure, which would be appended as it is.
            return Uri.withAppendedPath(u, "" + db.insert("images", null, v));
        }

        @Override public String getType(Uri u) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Registers the provider under the media authority, so content resolver calls on
        // MediaStore Uris reach this table.
        Robolectric.setupContentProvider(Media.class, "media");
    }

    static void addImage(String path) {
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DATA, path);
        // EXTERNAL_CONTENT_URI has the media authority, so this insert lands in the provider from
        // setUp and must run after it.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    }

    /** A PNG file of one colour. */
    static String image(String name, int colour) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // 40x40 so the centre pixel that shown reads at (20, 20) lies inside the image.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded centre pixel equals the colour exactly, which the
            // colour checks rely on.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The colour an image view shows, or 0 while Glide has not loaded a picked image into it. */
    static int shown(ImageView view) {
        // 0 is also transparent black, so the colours under test must be opaque; Color.RED, GREEN
        // and BLUE are.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(20, 20) : 0;
    }

    /** Waits until the grid's cells show these colours, the first cell included. */
    static void assertCells(GridView grid, int... colours) throws Exception {
        // Returns false while the grid has a different number of children than colours, so
        // getChildAt never reads past the laid-out cells; with no colours the loop never runs and
        // the check passes whatever the grid holds.
        Screens.waitFor(() -> {
            for (int i = 0; i < colours.length; i++) {
                if (grid.getChildCount() != colours.length || shown((ImageView) grid.getChildAt(i)) != colours[i]) return false;
            }
            return true;
        });
    }

    /** The list is loaded by a worker thread posting to the main looper. */
    static CustomGalleryActivity openGallery(String action, boolean hasImages) throws Exception {
        // setup runs create, start, resume and visible, so the activity starts its loader right
        // away.
        CustomGalleryActivity a = Robolectric.buildActivity(CustomGalleryActivity.class, new Intent(action)).setup().get();
        // Polls at most 300 times with a 10 ms sleep each, about 3 s in all, until the adapter has
        // items when images exist or the empty view is visible when none do; on timeout it returns
        // quietly and leaves the checks to fail.
        for (int i = 0; i < 300 && (hasImages ? a.adapter.isEmpty() : a.emptyView.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(10);
            // Robolectric's paused main looper runs posted work only when idled, so this step
            // delivers what the worker thread posted.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    @Test
    public void multiPickListsNewestFirstAndConfirmReturnsAll() throws Exception {
        String red = image("a.png", Color.RED), green = image("b.png", Color.GREEN), blue = image("c.png", Color.BLUE);
        addImage(red);
        addImage(green);
        addImage(blue);
        // The rows were inserted red, green, blue, so they hold ids 1, 2 and 3.
        CustomGalleryActivity a = openGallery("cunoraz.ACTION_MULTIPLE_PICK", true);
        assertEquals(View.GONE, a.emptyView.getVisibility());
        // Newest first means highest id first: blue (3), green (2), red (1).
        assertCells(a.gridView, Color.BLUE, Color.GREEN, Color.RED);
        // The test expects this click to set RESULT_OK with every listed path under all_path, in
        // grid order.
        a.findViewById(R.id.abv).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertArrayEquals(new String[]{blue, green, red},
                shadowOf(a).getResultIntent().getStringArrayExtra("all_path"));
    }

    @Test
    public void emptyGalleryShowsEmptyView() throws Exception {
        // false makes openGallery wait for the empty view instead of for items.
        CustomGalleryActivity a = openGallery("cunoraz.ACTION_PICK", false);
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
        // The loader thread ends once its work is posted.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Matches threads whose class name starts with the activity's, which covers its nested
            // or anonymous Thread subclasses such as CustomGalleryActivity$1.
            if (t.getClass().getName().startsWith(CustomGalleryActivity.class.getName())) {
                // Waits up to 2 seconds for the thread to end, then fails if it is still running.
                t.join(2000);
                assertFalse(t.isAlive());
            }
        }
    }

    @Test
    public void singlePickShowsPreviewThatToastsPath() throws Exception {
        gibMainActivity a = Robolectric.buildActivity(gibMainActivity.class).setup().get();
        // Shows child 0 first, so the later switch to child 1 can only come from the pick result.
        a.viewSwitcher.setDisplayedChild(0);
        a.findViewById(com.umeng.cconfig.R.id.edit_query).performClick();
        // The started Intent is only recorded, not run, so the test reads it and plays the
        // gallery's part itself.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("cunoraz.ACTION_PICK", started.getAction());
        // resolveActivity checks that the manifest routes this action to the gallery activity, not
        // just that the action string is set.
        assertEquals(CustomGalleryActivity.class.getName(), started.resolveActivity(a.getPackageManager()).getClassName());
        String picked = image("x.png", Color.RED);
        // Delivers the result as if the gallery had returned one picked path.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{picked}));
        assertEquals(1, a.viewSwitcher.getDisplayedChild());
        // Waits until the picked red file is drawn into the preview.
        Screens.waitFor(() -> shown(a.previewImage) == Color.RED);
        a.findViewById(com.umeng.cconfig.R.id.decor_content_parent).performClick();
        assertEquals(picked, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void multiResultFillsGridAndTapToastsPath() throws Exception {
        gibMainActivity a = Robolectric.buildActivity(gibMainActivity.class).setup().get();
        a.findViewById(R.id.hv).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("cunoraz.ACTION_MULTIPLE_PICK", started.getAction());
        assertEquals(CustomGalleryActivity.class.getName(), started.resolveActivity(a.getPackageManager()).getClassName());
        String second = image("q.png", Color.GREEN);
        // Two paths, red then green, so the grid is expected in that order and cell 1 holds the
        // green file.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{image("p.png", Color.RED), second}));
        GridView grid = a.gridView;
        assertEquals(0, a.viewSwitcher.getDisplayedChild());
        assertCells(grid, Color.RED, Color.GREEN);
        // Position 1 and id 1 target the second cell, whose tap should toast the green file's
        // path.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(second, ShadowToast.getTextOfLatestToast());
        // A cancelled later pick keeps the selection the grid shows.
        a.findViewById(R.id.hv).performClick();
        // RESULT_CANCELED with null data must leave the previous selection in place.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(second, ShadowToast.getTextOfLatestToast());
    }
}
