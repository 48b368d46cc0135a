/*
 * Shows the device's MediaStore images in a grid and, on confirm, returns their file paths to the
 * caller as the activity result. onCreate needs an intent action, then initViews sets up the grid,
 * the empty-state view and the button. A short-lived worker thread posts the MediaStore load to a
 * handler made on the main thread, so the load, the adapter update and the empty-view check all
 * run on the UI thread. The confirm listener reads the adapter's items back and packs their paths
 * into the "all_path" extra.
 */
package com.mellerel.sms;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.obnotor.photorepair.R;
import com.obnotor.photorepair.ImageAdapter;
import com.obnotor.photorepair.ImageItem;

import java.util.ArrayList;
import java.util.Collections;

public class CustomGalleryActivity extends Activity {

    public GridView gridView;
    public ImageView emptyView;

    public ImageAdapter adapter;
    public String action;

    public Button confirmButton;

    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.f);

        action = getIntent().getAction();
        // A launch with no action is closed at once, but finish() only schedules the close, so
        // initViews below still runs.
        if (action == null) {
            finish();
        }

        initViews();
    }

    public final void initViews() {
        // Made here on the main thread, so it is bound to the main looper, not the worker's.
        handler = new Handler();

        gridView = findViewById(R.id.h5);
        gridView.setFastScrollEnabled(true);

        adapter = new ImageAdapter(this, getCacheDir());
        gridView.setAdapter(adapter);

        emptyView = findViewById(R.id.hv);
        confirmButton = findViewById(R.id.abv);
        confirmButton.setOnClickListener(confirmListener);

        new Thread() {

            @Override
            public void run() {
                Looper.prepare();

                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        adapter.setItems(getImageList(CustomGalleryActivity.this));
                        refreshEmptyView(CustomGalleryActivity.this);
                    }
                });

                // loop() blocks until its looper is quit. The work is posted to the main thread, so
                // it is quit at once and loop() returns, ending this worker thread.
                Looper.myLooper().quitSafely();
                Looper.loop();
            }
        }.start();

    }

    /**
     * Delegates to loadImages on the given activity and is called from the Runnable posted in
     * initViews.
     */
    public static ArrayList getImageList(CustomGalleryActivity activity) {
        return activity.loadImages();
    }

    public final ArrayList<ImageItem> loadImages() {
        ArrayList<ImageItem> images = new ArrayList<ImageItem>();

        try {
            final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
            final String orderBy = MediaStore.Images.Media._ID;
            // Rows come back in ascending _ID order, and only the DATA column, the file path, is
            // read from each one.
            Cursor imageCursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, null, null, orderBy);
            // A null or empty cursor leaves the list empty. Any exception is printed and the rows
            // gathered so far are still returned.
            if (imageCursor != null && imageCursor.getCount() > 0) {
                while (imageCursor.moveToNext()) {
                    ImageItem item = new ImageItem();
                    int dataColumnIndex = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    item.path = imageCursor.getString(dataColumnIndex);
                    images.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reversing puts the highest _ID first: ids 3, 7 and 9 come out as 9, 7, 3.
        Collections.reverse(images);
        return images;
    }

    public View.OnClickListener confirmListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Every item the adapter holds is returned, in adapter order, and an empty adapter
            // gives a zero-length array.
            ArrayList<ImageItem> selectedItems = adapter.getItems();
            int size = selectedItems.size();

            String[] allPaths = new String[size];
            for (int i = 0; i < size; i++) {
                allPaths[i] = selectedItems.get(i).path;
            }

            // gibMainActivity reads this same "all_path" key in onActivityResult.
            Intent data = new Intent().putExtra("all_path", allPaths);
            setResult(RESULT_OK, data);
            finish();
        }
    };

    public final void updateEmptyView() {
        // The empty view is shown only while the adapter has no items. GONE hides it without
        // keeping its layout space.
        if (adapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public static void refreshEmptyView(CustomGalleryActivity activity) {
        activity.updateEmptyView();
    }

}
