/*
 * Tests the function detail page and the try-a-sample page for function type 7. The detail test
 * starts ShowFunctionActivity through its start helper from a plain host activity, feeds the
 * recorded intent back to Robolectric, and checks the title, the list and the three buttons. The
 * sample tests share pickedSample, which waits for the save button before a test taps save or
 * share. They cover the result view, the slot marker, saving with and without storage permission,
 * and sharing through a content URI.
 */
package com.zalrivex.photorepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalrivex.photorepair.Screens.hasText;
import static com.zalrivex.photorepair.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotor.photorepair.MenuData;
import com.obnotor.photorepair.StorageUtils;
import com.zalrivex.photorepair.ui.function.DoFunctionActivity;
import com.zalrivex.photorepair.ui.function.ShowFunctionActivity;
import com.zalrivex.photorepair.ui.function.TestFunctionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FunctionPageTest {

    /**
     * The order of these permissions matches the two-element denied result passed back in the
     * denial test.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Opens the try-a-sample page for type 7 (two samples) and picks the first sample. */
    private static TestFunctionActivity pickedSample() throws InterruptedException {
        TestFunctionActivity a = Robolectric.buildActivity(TestFunctionActivity.class,
                new Intent().putExtra("functionType", 7)).setup().get();
        // Tapping the first sample slot starts processing, and save becomes visible when it is
        // done.
        a.binding.iv1.performClick();
        waitFor(() -> a.binding.tvSave.getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void functionPageShowsMenuAndLeadsToTryAndPhoto() {
        // A bare activity acts as the caller, so start can be checked through the intent it
        // records.
        Activity host = Robolectric.setupActivity(Activity.class);
        ShowFunctionActivity.start(host, 7, new View(host));
        Intent opened = shadowOf(host).getNextStartedActivity();
        // visible() attaches the window so that the views get laid out.
        ShowFunctionActivity a = Robolectric.buildActivity(ShowFunctionActivity.class, opened).setup().visible().get();
        // Lets the main looper run for 100 ms of posted and delayed work before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("黑白上色", a.binding.tvTitle.getText().toString());
        assertNotNull(a.binding.openingView.getResultBitmap());
        RecyclerView list = a.binding.recyclerView;
        // The list shows one row for each MenuData description of type 7.
        assertEquals(MenuData.getDescriptions(7).size(), list.getAdapter().getItemCount());
        assertTrue(hasText(list, MenuData.getDescriptions(7).get(1)));

        // Both the try and photo buttons are expected to pass type 7 on in the functionType extra.
        a.binding.tvTaste.performClick();
        Intent taste = shadowOf(a).getNextStartedActivity();
        assertEquals(TestFunctionActivity.class.getName(), taste.getComponent().getClassName());
        assertEquals(7, taste.getIntExtra("functionType", -1));
        a.binding.tvPhoto.performClick();
        Intent photo = shadowOf(a).getNextStartedActivity();
        assertEquals(DoFunctionActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(7, photo.getIntExtra("functionType", -1));

        // Back finishes the page.
        a.binding.clBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void tryingSampleShowsResultAndMarksSlot() throws InterruptedException {
        TestFunctionActivity a = pickedSample();
        assertEquals("黑白上色", a.binding.tvTitle.getText().toString());
        assertNotNull(a.binding.openingView.getResultBitmap());
        assertEquals(View.VISIBLE, a.binding.tvShare.getVisibility());
        // The chosen slot gets a background as its marker, while the other slot keeps none.
        assertNotNull(a.binding.iv1.getBackground());
        assertNull(a.binding.iv2.getBackground());
    }

    @Test
    public void saveWithPermissionWritesPictureAndReports() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        TestFunctionActivity a = pickedSample();
        a.binding.tvSave.performClick();
        // Waiting for either message ends the wait on failure too, and the assert below then
        // requires the success message.
        waitFor(() -> hasText(a.binding.coordinator, "保存成功") || hasText(a.binding.coordinator, "保存失败"));
        assertTrue(hasText(a.binding.coordinator, "保存成功"));
        File[] saved = new File(StorageUtils.getDefaultStoragePath())
                .listFiles((dir, name) -> name.startsWith("colorize") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void saveDeniedShowsPermissionDialog() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        TestFunctionActivity a = pickedSample();
        a.binding.tvSave.performClick();
        // Denied permissions make save request them, and this reads back that request.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertNotNull(request);
        // Answers the request as the system would, denying both permissions in the order of the
        // request.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog that follows names the write permission, and the success message never
        // appears.
        assertTrue(hasText(dialog.getWindow().getDecorView(), Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertFalse(hasText(a.binding.coordinator, "保存成功"));
    }

    @Test
    public void shareCachesPictureAndOpensChooserWithContentUri() throws InterruptedException {
        TestFunctionActivity a = pickedSample();
        a.binding.tvShare.performClick();

        // Sharing first writes the picture to a fixed cache file.
        File cached = new File(a.getCacheDir(), "xmb_cache_share.jpg");
        assertTrue(cached.length() > 0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The read grant lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The URI goes through this FileProvider authority and points at the cached share file.
        assertEquals("com.obnotor.photorepair.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("xmb_cache_share.jpg"));
    }
}
