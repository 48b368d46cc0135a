/*
 * Drives the own-photo page through its flows against a local HTTP server from ProcessingServer,
 * started before each test on the port taken from R.string.api_base_url and stopped after it. Each
 * test opens the activity with a functionType extra, hands in a photo through pick, then checks
 * the view state and the request fields that ProcessingServer.last recorded. Because last is reset
 * to null before each test, a null value means that no request reached the server. pick must come
 * after open, because it calls the result listener that the gallery library holds statically.
 */
package com.zalrivex.photorepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zalrivex.photorepair.Screens.hasText;
import static com.zalrivex.photorepair.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.obnotor.photorepair.R;
import com.obnotor.photorepair.StorageUtils;
import com.sun.net.httpserver.HttpServer;
import com.zalrivex.photorepair.customview.DragZoomView;
import com.zalrivex.photorepair.ui.function.DoFunctionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import stubs.server.ProcessingServer;

/** The own-photo page against the processing stand-in, on the port of R.string.api_base_url. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoFunctionTest {
    /**
     * Started before and stopped after every test, so each test gets its own server.
     */
    private HttpServer server;
    /**
     * The activity under test, set by open and read by waitForResult.
     */
    private DoFunctionActivity a;

    @Before
    public void startServer() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        // The server listens on the port of the configured base URL, so the app's requests reach
        // it without any change to the app.
        server = ProcessingServer.start(Uri.parse(url).getPort());
        // Clears the request captured by an earlier test.
        ProcessingServer.last = null;
        // PictureSelector drops a gallery opened within 800 ms of the last one.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
    }

    @After
    public void stopServer() {
        // A delay of zero stops the server at once without waiting for exchanges in progress.
        server.stop(0);
    }

    private DoFunctionActivity open(int type) {
        // setup runs the full lifecycle to resumed; the functionType extra selects the function,
        // for example 2 for contrast enhancement.
        a = Robolectric.buildActivity(DoFunctionActivity.class, new Intent().putExtra("functionType", type)).setup().get();
        return a;
    }

    /** A 60x40 PNG file, or a file that is no image. */
    private static String file(boolean image) throws Exception {
        // The file names are fixed and the files live in the cache folder, so a second call
        // overwrites the file from the first one.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), image ? "p.png" : "p.txt");
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (!image) {
                out.write("not an image".getBytes());
            } else {
                // A solid red 60x40 image; its width of 60 is what waitForResult expects in the
                // result.
                Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
                b.eraseColor(Color.RED);
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return f.getPath();
    }

    /** Hands a photo back through the gallery's result listener, as the gallery does. */
    private static void pick(String path, int width, long size) {
        LocalMedia m = new LocalMedia();
        m.setRealPath(path);
        m.setPath(Uri.fromFile(new File(path)).toString());
        m.setMimeType("image/png");
        m.setWidth(width);
        m.setHeight(40);
        m.setSize(size);
        // This static listener is set when the activity opens the gallery, so it must be called
        // after open.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
        // Runs the main-thread work that the result hand-off posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForResult() throws InterruptedException {
        // The result view is expected to show the 60-pixel-wide photo with save enabled and the
        // empty-state panel hidden.
        waitFor(() -> a.binding.openingView.getVisibility() == View.VISIBLE);
        assertEquals(60, a.binding.openingView.getResultBitmap().getWidth());
        assertTrue(a.binding.tvSave.isEnabled());
        assertEquals(View.GONE, a.binding.clEmpty.getVisibility());
    }

    @Test
    public void plainPhotoOpensGalleryAndShowsResult() throws Exception {
        // Setup opens the gallery at once, as shown by the next started activity; saving stays
        // disabled until a result arrives.
        open(2);
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(a.binding.tvSave.isEnabled());
        pick(file(true), 60, 1000);
        waitForResult();
        assertEquals("enhanceContrast", ProcessingServer.last.get("function"));
    }

    @Test
    public void regionsFramedInPickerReachServerInPhotoPixels() throws Exception {
        // Type 8 shows a region picker dialog after the photo is picked.
        open(8);
        pick(file(true), 60, 1000);
        Dialog picker = ShadowDialog.getLatestDialog();
        // A fast drag far out stops the frame's border at the photo area's edges.
        DragZoomView frame = picker.findViewById(R.id.dz_region);
        // Drawing into a throwaway bitmap runs the frame's draw pass before any touch arrives.
        frame.draw(new Canvas(Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888)));
        // A press at (100,100) followed by a move to (5000,5000) drags far beyond the photo area.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5000, 5000, 0));
        View area = (View) frame.getParent();
        // The frame's right and bottom lie exactly handleSize beyond the area's size, the furthest
        // the drag is allowed to go.
        assertEquals(area.getWidth() + frame.handleSize, frame.getRight());
        assertEquals(area.getHeight() + frame.handleSize, frame.getBottom());
        // The e2 button confirms the framed region and sends the request.
        picker.findViewById(R.id.e2).performClick();
        waitForResult();
        // Each region is an int array; the checks read indexes 0 and 2 against the 60-pixel width
        // and 1 and 3 against the 40-pixel height, so the values must be photo pixels, not view
        // pixels.
        int[][] r = new Gson().fromJson(ProcessingServer.last.get("regions"), int[][].class);
        assertEquals("repairPhoto", ProcessingServer.last.get("function"));
        assertTrue(0 <= r[0][0] && r[0][0] < r[0][2] && r[0][2] <= 60);
        assertTrue(0 <= r[0][1] && r[0][1] < r[0][3] && r[0][3] <= 40);
    }

    @Test
    public void pickedStyleReachesServer() throws Exception {
        // Type 9 shows a style list; the row at position 1 is expected to send the style "pencil".
        open(9);
        pick(file(true), 60, 1000);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.ro);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForResult();
        assertEquals("pencil", ProcessingServer.last.get("style"));
    }

    @Test
    public void chosenOptionsReachServer() throws Exception {
        // Type 10 shows a hint panel whose dialog sets options before any photo is picked.
        open(10);
        assertEquals(View.VISIBLE, a.binding.clHint.getVisibility());
        a.binding.clHint.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This is the platform AlertDialog, not the androidx one used in the compression prompt.
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        d.findViewById(R.id.ll_mask).performClick();
        // A scrolling parent's UNSPECIFIED measure still gives the check a size.
        View check = d.findViewById(R.id.cb_mask);
        check.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue(check.getMeasuredWidth() > 0);
        RecyclerView masks = d.findViewById(R.id.rv_mask);
        // The s3 view in the mask row at position 2 is expected to send value "3".
        masks.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.s3).performClick();
        // The options are confirmed before the photo is picked, so they are already set when the
        // request is built.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(file(true), 60, 1000);
        waitForResult();
        assertEquals("true", ProcessingServer.last.get("enabled"));
        assertEquals("3", ProcessingServer.last.get("value"));
    }

    @Test
    public void oversizedPhotoIsCompressedAfterPrompt() throws Exception {
        open(2);
        // A reported width of 6000 triggers the compression prompt, and the null check shows that
        // nothing is sent before it is answered.
        pick(file(true), 6000, 1000);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(hasText(prompt.getWindow().getDecorView(), "是否压缩图片?"));
        assertTrue(prompt.getWindow().getDecorView().isShown());
        assertEquals(null, ProcessingServer.last);
        // Accepting the prompt proceeds with processing, and the result still comes back 60 pixels
        // wide.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForResult();
    }

    @Test
    public void typeOneAsksToCompressAboveHalfTheSizeLimit() throws Exception {
        open(1);
        // The reported size is 3 MiB (3145728 bytes) while the width stays 60, so only the size
        // can trigger the prompt.
        pick(file(true), 60, 3 * 1024 * 1024);
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否压缩图片?"));
        assertEquals(null, ProcessingServer.last);
    }

    @Test
    public void badImageReplyShowsFailureThatReopensGallery() throws Exception {
        open(2);
        // Takes the gallery launch made at setup off the record, so the later not-null check sees
        // only a new launch.
        shadowOf(a).getNextStartedActivity();
        // Hands in the text file, which is not an image.
        pick(file(false), 60, 1000);
        waitFor(() -> a.binding.tvEmpty.getText().toString().contains("图片无法识别"));
        assertEquals(View.GONE, a.binding.openingView.getVisibility());
        assertFalse(a.binding.tvSave.isEnabled());
        // The gallery was opened moments ago, so the click time is reset again; otherwise
        // PictureSelector's 800 ms guard would drop the reopen.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        a.binding.clEmpty.performClick();
        assertNotNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void noServerShowsFailure() throws Exception {
        // Stopping the server before open makes the upload fail, which drives the failure text.
        server.stop(0);
        open(2);
        pick(file(true), 60, 1000);
        waitFor(() -> a.binding.tvEmpty.getText().toString().equals("图片处理失败！"));
    }

    @Test
    public void saveWritesShownResult() throws Exception {
        // Both storage permissions are granted so that saving can write the file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(2);
        pick(file(true), 60, 1000);
        waitForResult();
        a.binding.tvSave.performClick();
        waitFor(() -> hasText(a.binding.coordinator, "保存成功"));
        // Saved files are named with the function name "enhanceContrast" followed by an
        // underscore, and exactly one is expected.
        File[] saved = new File(StorageUtils.getDefaultStoragePath()).listFiles((dir, name) -> name.startsWith("enhanceContrast_"));
        assertEquals(1, saved.length);
    }
}
