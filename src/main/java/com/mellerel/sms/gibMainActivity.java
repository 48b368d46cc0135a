/*
 * Lets the user pick one image or several and shows the result: one path as a large preview,
 * several as a grid. The two pick buttons start activities with request codes 100 and 200, and
 * onActivityResult uses those codes to choose a branch. Each branch rebuilds selectedPaths from
 * the "all_path" string array and switches the ViewSwitcher between the grid (child 0) and the
 * preview (child 1). The click handlers on grid cells and on the preview read from selectedPaths,
 * so that list must stay in step with what is shown.
 */
package com.mellerel.sms;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.obnotor.photorepair.R;
import com.obnotor.photorepair.ImageAdapter;
import com.obnotor.photorepair.ImageItem;

import java.io.File;
import java.util.ArrayList;

public class gibMainActivity extends Activity {

    public ViewSwitcher viewSwitcher;
    public ImageAdapter imageAdapter;

    public ImageView previewImage;

    public Button singlePickButton;
    public Button multiPickButton;


    public GridView gridView;

    public ArrayList<String> selectedPaths;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This list is reset on every successful result; a cancelled pick keeps the previous
        // selection, which the grid still shows.
        if (resultCode == RESULT_OK) {
            selectedPaths = new ArrayList<String>();
        }

        if (requestCode == 100 && resultCode == RESULT_OK) {
            imageAdapter.refresh();
            viewSwitcher.setDisplayedChild(1);

            // This branch expects the returned array to hold at least one element and uses only
            // the first. Any further paths are dropped.
            String singlePath = data.getStringArrayExtra("all_path")[0];
            selectedPaths.add(singlePath);
            Glide.with(this).load(new File(singlePath)).into(previewImage);
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            String[] allPaths = data.getStringArrayExtra("all_path");

            ArrayList<ImageItem> items = new ArrayList<ImageItem>();

            // selectedPaths and items are filled in the same order, so grid position i corresponds
            // to selectedPaths index i.
            for (String path : allPaths) {
                ImageItem item = new ImageItem();
                item.path = path;

                selectedPaths.add(path);

                items.add(item);

            }

            // Child 0 is the grid and child 1 the preview image, matching the single-pick branch
            // and initViews.
            viewSwitcher.setDisplayedChild(0);
            imageAdapter.setItems(items);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.az);


        initViews();
    }

    /**
     * getDataDir, passed to the adapter below, exists only from API level 24 (Android N), which
     * matches this annotation and the one on onCreate.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void initViews() {

        gridView = findViewById(R.id.az_grid);
        viewSwitcher = findViewById(R.id.az_switcher);
        gridView.setFastScrollEnabled(true);


        imageAdapter = new ImageAdapter(getApplicationContext(), getDataDir()) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }
        };
        imageAdapter.setSelectable(false);
        gridView.setAdapter(imageAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Shows the path at the clicked position. This depends on selectedPaths holding
                // one entry per grid item, which holds because the multi-pick branch fills both
                // lists together.
                Toast.makeText(gibMainActivity.this, "" + selectedPaths.get(position), Toast.LENGTH_LONG).show();
            }
        });

        // Starts on the preview side until a multi-pick result switches to the grid.
        viewSwitcher.setDisplayedChild(1);

        previewImage = findViewById(com.umeng.cconfig.R.id.decor_content_parent);
        previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Covers the state before any successful result, when the list is still null.
                // After a single pick, index 0 is the image being previewed.
                if (selectedPaths != null && !selectedPaths.isEmpty()) {
                    Toast.makeText(gibMainActivity.this, "" + selectedPaths.get(0), Toast.LENGTH_LONG).show();
                }
            }
        });


        singlePickButton = findViewById(com.umeng.cconfig.R.id.edit_query);
        singlePickButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Request code 100 sends the result to the single-pick branch of onActivityResult.
                Intent intent = new Intent("cunoraz.ACTION_PICK");
                startActivityForResult(intent, 100);
            }
        });

        multiPickButton = findViewById(R.id.hv);
        multiPickButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Request code 200 sends the result to the multi-pick branch, which fills the
                // grid.
                Intent intent = new Intent("cunoraz.ACTION_MULTIPLE_PICK");
                startActivityForResult(intent, 200);
            }
        });

    }
}
