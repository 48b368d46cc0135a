/*
 * Exercises helper classes of the package under Robolectric with native graphics: Glide encoders
 * writing data and bitmaps to files, a registry picking value factories by class, Material shape
 * helpers, encrypted preference storage, a reporter talking to a local HTTP server, a Lottie
 * dialog view, a set of view bindings, storage paths, the vibrator helper and Base64 images. Each
 * test builds its objects against the shared application context and checks the results by reading
 * files, prefs, views or server records back.
 */
package com.obnotor.photorepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapePath;
import com.mylhyl.circledialog.internal.CircleParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.LottieParams;
import com.sun.net.httpserver.HttpServer;
import com.zalrivex.photorepair.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import stubs.server.ProcessingServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublicClassesTest {
    /**
     * The Robolectric application, used for cache files, prefs, resources and permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void glideEncodersWriteTheirData() throws Exception {
        File text = new File(app.getCacheDir(), "data.txt");
        // The writer lambda returns false on IOException, so write's result shows whether the
        // bytes reached the file.
        DataEncoder<String> writer = new DataEncoder<>(
                (data, file, options) -> {
                    try {
                        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
                        return true;
                    } catch (IOException e) {
                        return false;
                    }
                }, "cached", new Options());
        assertTrue(writer.write(text));
        assertEquals("cached", new String(Files.readAllBytes(text.toPath()), StandardCharsets.UTF_8));
        // A writer that always refuses must make write return false, so write passes the writer's
        // result through.
        assertFalse(new DataEncoder<>((data, file, options) -> false, "x", new Options()).write(text));

        // BitmapPoolAdapter keeps no bitmaps, so encoding cannot rely on pooled reuse.
        BitmapDrawableEncoder encoder = new BitmapDrawableEncoder(new BitmapPoolAdapter(), new BitmapEncoder());
        File png = new File(app.getCacheDir(), "drawable.png");
        BitmapDrawable drawable = new BitmapDrawable(app.getResources(), Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888));
        assertEquals(EncodeStrategy.TRANSFORMED, encoder.getEncodeStrategy(new Options()));
        assertTrue(encoder.encode(new SimpleResource<>(drawable), png, new Options()));
        // Decoding the written file and finding 7x5 shows the drawable's own bitmap was written at
        // full size.
        byte[] bytes = Files.readAllBytes(png.toPath());
        Bitmap back = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(7, back.getWidth());
        assertEquals(5, back.getHeight());
    }

    /** A factory for one data class whose values say which factory built them. */
    private static <T> Value.Factory<T> factory(Class<T> type, String tag) {
        // Each built value returns its data unchanged, ignores recycle and prints the tag, so
        // assertions tell factories apart through toString.
        return new Value.Factory<T>() {
            @NonNull
            @Override
            public Value<T> build(@NonNull T data) {
                return new Value<T>() {
                    @NonNull
                    @Override
                    public T get() {
                        return data;
                    }

                    @Override
                    public void recycle() {
                    }

                    @Override
                    public String toString() {
                        return tag;
                    }
                };
            }

            @NonNull
            @Override
            public Class<T> getDataClass() {
                return type;
            }
        };
    }

    @Test
    public void factoryRegistryPicksExactThenSupertypeThenDefault() {
        FactoryRegistry registry = new FactoryRegistry();
        // Number is registered before Integer, so getting the Integer factory for 5 shows that an
        // exact class match beats an earlier supertype.
        registry.register(factory(Number.class, "number"));
        registry.register(factory(Integer.class, "int"));
        assertEquals("int", registry.getFactoryFor(5).toString());
        // 2.5 boxes to Double, which has no factory of its own, so the Number factory is picked.
        assertEquals("number", registry.getFactoryFor(2.5).toString());
        Object plain = new Object();
        // Object has no registered factory, so the registry falls back to its ValueFactory, which
        // hands back the same instance.
        Value<Object> value = registry.getFactoryFor(plain);
        assertTrue(value instanceof FactoryRegistry.ValueFactory);
        assertSame(plain, value.get());
        // A second Integer factory replaces the first for exact matches.
        registry.register(factory(Integer.class, "int2"));
        assertEquals("int2", registry.getFactoryFor(5).toString());
    }

    @Test
    public void offsetEdgeAndHeightRatioShapeTheOutline() {
        float[] seen = new float[1];
        // Records only the center it is asked to draw at, to see how OffsetEdge shifts it.
        EdgeTreatment recorder = new EdgeTreatment() {
            @Override
            public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath path) {
                seen[0] = center;
            }
        };
        new OffsetEdge(recorder, 10f).getEdgePath(100f, 50f, 1f, new ShapePath());
        // Center 50 with offset 10 arrives as 40, so OffsetEdge subtracts its offset before
        // delegating.
        assertEquals(40f, seen[0], 0f);
        assertFalse(new OffsetEdge(recorder, 10f).isEdgeBeyondBounds());
        // The result follows the wrapped treatment: false for the plain recorder, true for a
        // marker edge.
        assertTrue(new OffsetEdge(new MarkerEdgeTreatment(4f), 10f).isEdgeBeyondBounds());

        ShapeAppearanceModel model = ShapeAppearanceModel.builder().setAllCornerSizes(new HeightRatio(0.25f)).build();
        // A 0.25 ratio of a rectangle 200 high gives 50; the width of 400 plays no part.
        assertEquals(50f, model.getTopLeftCornerSize().getCornerSize(new RectF(0, 0, 400, 200)), 0f);
        // Two separate HeightRatio objects with the same ratio compare equal by value.
        assertEquals(new HeightRatio(0.25f), new HeightRatio(0.25f));
    }

    @Test
    public void securePrefsStoresAnAesValueThatDecryptsBack() throws Exception {
        SecurePrefs.saveEncryptedValue(app, "secure", "token", "s3cret");
        SecurePrefs.saveEncryptedValue(app, "secure", "token2", "s3cret");
        // Mode 0 is MODE_PRIVATE; the file name matches the one passed to saveEncryptedValue.
        SharedPreferences prefs = app.getSharedPreferences("secure", 0);
        String stored = prefs.getString("token", null);
        assertNotEquals("s3cret", stored);
        assertNotEquals(stored, prefs.getString("token2", null)); // random IV per value
        // The stored string is unwrapped Base64 of a 16-byte IV followed by the AES/CBC
        // ciphertext, as the decryption below takes it apart.
        byte[] raw = Base64.decode(stored, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Uses the key from CryptoUtils, so the stored value only decrypts back if both sides
        // share that key.
        cipher.init(Cipher.DECRYPT_MODE, CryptoUtils.getKey(), new IvParameterSpec(raw, 0, 16));
        assertEquals("s3cret", new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8));

        // An empty key writes nothing: the file still holds only token and token2.
        SecurePrefs.saveEncryptedValue(app, "secure", "", "ignored");
        assertEquals(2, prefs.getAll().size());
    }

    @Test
    public void dataReporterReachesTheCollectorAndFailsPlainlyWithoutIt() throws Exception {
        DataReporter reporter = DataReporter.getInstance(app, "client-key");
        // An empty log is refused; with no server listening, the non-empty one fails as well.
        assertFalse(reporter.logCollect(""));
        assertFalse(reporter.logCollect("crash at line 3"));
        // A null request gives null rather than a result.
        assertNull(reporter.sendReport(null));
        long start = System.currentTimeMillis();
        DataReportResult result = reporter.sendReport(new DataReportRequest());
        // With nothing listening, the call must fail within 5 seconds rather than hang, and report
        // a failure whose code names reportData.
        assertTrue(System.currentTimeMillis() - start < 5000);
        assertFalse(result.success);
        assertTrue(result.resultCode.contains("reportData"));

        // The server listens on the port of rpc_base_url, where the reporter is expected to send.
        HttpServer server = ProcessingServer.start(Uri.parse(app.getString(R.string.rpc_base_url)).getPort());
        try {
            // kept is static, so it is cleared before the records of this run are checked.
            ProcessingServer.kept.clear();
            assertTrue(reporter.logCollect("crash at line 3"));
            result = reporter.sendReport(new DataReportRequest());
            assertTrue(result.success);
            assertEquals("kept report: {}", result.resultCode);
            // The log line and the report arrive in call order, each prefixed by its kind.
            assertEquals(Arrays.asList("log: crash at line 3", "report: {}"), ProcessingServer.kept);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void lottieDialogViewBuildsTitleAnimationTextAndCallsBack() {
        // Fills the dialog and Lottie parameter objects directly: a text resource of the system OK
        // string, the text Loading and three numeric settings.
        CircleParams params = new CircleParams();
        params.襪赩鑼舱麝讠偅馛荲螓撶 = new DialogParams();
        params.襪赩鑼舱麝讠偅馛荲螓撶.煢絒菦嵳 = android.R.string.ok;
        params.辇诧叒榾彌嬽椏 = new LottieParams();
        params.辇诧叒榾彌嬽椏.煢絒菦嵳 = "Loading";
        params.辇诧叒榾彌嬽椏.萹洺惇埣液笮惐乣祿势寶 = 14;
        params.辇诧叒榾彌嬽椏.戔韡诗 = new int[]{0, 8, 0, 0};
        params.辇诧叒榾彌嬽椏.脇骸獺革謮昕箳噠獫 = 120;
        Object[] seen = new Object[2];
        // The callback receives the built animation view and text view; keeping them lets the test
        // check they are the view's own fields.
        params.檽饭堻匆咜紡陀.湫洞砠僑躢滥 = (animation, text) -> {
            seen[0] = animation;
            seen[1] = text;
        };
        LottieDialogView view = new LottieDialogView(app, params);
        // With both texts set the view holds three children: the OK title first, the animation
        // second.
        assertEquals(3, view.getChildCount());
        assertEquals(app.getString(android.R.string.ok), ((TextView) view.getChildAt(0)).getText().toString());
        assertTrue(view.getChildAt(1) instanceof LottieAnimationView);
        assertSame(view.animationView, seen[0]);
        assertSame(view.textView, seen[1]);
        assertEquals("Loading", view.textView.getText().toString());

        // Clearing the Lottie text and setting the text resource to 0 leaves only one child, and
        // the callback then gets a null text view.
        params.辇诧叒榾彌嬽椏.煢絒菦嵳 = null;
        params.襪赩鑼舱麝讠偅馛荲螓撶.煢絒菦嵳 = 0;
        LottieDialogView bare = new LottieDialogView(app, params);
        assertEquals(1, bare.getChildCount());
        assertNull(seen[1]);
    }

    @Test
    public void unusedLayoutsBindThroughTheirBindings() {
        LayoutInflater in = LayoutInflater.from(app);
        // Each inflate goes through its binding's bind, so a non-null field shows the layout holds
        // that id with the declared view type.
        assertNotNull(AddEditBirthdayFragmentBinding.inflate(in).datePicker);
        assertNotNull(AddOptionsBottomSheetBinding.inflate(in).titleRestoreFromBackup);
        assertNotNull(BackupDataBinding.inflate(in).exportData);
        assertNotNull(BirthdayListViewBinding.inflate(in).textViewAge);
        assertNotNull(BspDatePickerHeaderViewBinding.inflate(in).bspDatePickerHeader);
        assertNotNull(FragmentTimepickerBinding.inflate(in).cbYear);
        assertNotNull(GalleryGridBinding.inflate(in).gridGallery);
        assertNotNull(GroupMakingSettingsBinding.inflate(in).numberOfNamesInList);
        assertNotNull(ImportNameListBinding.inflate(in).save);
        assertNotNull(ItemAddTextOperateChildBinding.inflate(in).tvTitle);
        assertNotNull(ItemHomeMenu21Binding.inflate(in).tvName);
        assertNotNull(ItemHomeMenu22Binding.inflate(in).blurview);
    }

    @Test
    public void storagePathFollowsScopedStorageAndPermission() {
        // Without storage permissions the default path is empty.
        assertEquals("", StorageUtils.getDefaultStoragePath());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With both permissions and no context, the public external storage root is returned.
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), StorageUtils.getStoragePath(null));
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to P to reach the branch that takes a context; finally restores the real
        // value so later tests see the true level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            // At P with a context, the app's own external files directory is expected.
            assertEquals(app.getExternalFilesDir(null).getAbsolutePath(), StorageUtils.getStoragePath(app));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void vibratorAndBase64ImageUseTheAppContext() {
        VibratorHelper.vibrate(120);
        // The shadow records the last vibration length, so 120 shows the duration reached the
        // platform vibrator.
        assertEquals(120, shadowOf(VibratorHelper.getVibrator()).getMilliseconds());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Base64Image image = new Base64Image();
        // Holds a 3x4 PNG as Base64 text; toBitmap decodes it back to a bitmap 4 pixels high.
        image.image = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);
        assertEquals(4, image.toBitmap().getHeight());
        image.image = "not an image";
        // Text that is not an image yields null instead of an exception.
        assertNull(image.toBitmap());
    }
}
