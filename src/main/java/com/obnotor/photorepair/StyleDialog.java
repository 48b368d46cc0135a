/*
 * Dialog that lists nine image styles in a RecyclerView and reports the chosen style's value to a
 * listener. setupStyles reads recyclerView, which only initView assigns, so initView must have run
 * before the constructor body calls it. A click notifies the listener and dismisses the dialog 350
 * ms later. The nested factory only forwards to the constructor.
 */
package com.obnotor.photorepair;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrivex.photorepair.entity.ImageStyleEntity;

import java.util.ArrayList;

public class StyleDialog extends BaseDialog {

    /**
     * Has no initializer, so a value set during the super constructor is not reset afterward.
     */
    public RecyclerView recyclerView;


    public StyleDialog(Activity activity, OnStyleSelectedListener listener) {
        super(activity, R.layout.bi);
        setupStyles(listener);
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.ro);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        float imgScale = 0.135f;
        float screenWidth = ScreenUtils.getScreenWidth();
        // Sized for nine rows, matching the nine styles in setupStyles. If the screen were 1080 px
        // wide and 7 dp were 21 px: 0.135*1080*9 + 21*9 = 1312.2 + 189 = 1501.2, truncated to
        // 1501.
        layoutParams.height = (int) (imgScale * screenWidth * 9 + DensityUtils.dp2px(7) * 9);
        recyclerView.setLayoutParams(layoutParams);
    }

    public final void setupStyles(OnStyleSelectedListener listener) {
        ArrayList<ImageStyleEntity> styles = new ArrayList<>();
        // Nine entries; the height formula in initView hard-codes 9, so adding or removing a style
        // needs that number changed too.
        styles.add(new ImageStyleEntity("卡通画风格", "cartoon", R.mipmap.cx));
        styles.add(new ImageStyleEntity("铅笔风格", "pencil", R.mipmap.cz));
        styles.add(new ImageStyleEntity("彩色铅笔画风格", "color_pencil", R.mipmap.cu));
        styles.add(new ImageStyleEntity("彩色糖块油画风格", "warm", R.mipmap.cv));
        styles.add(new ImageStyleEntity("神奈川冲浪里油画风格", "wave", R.mipmap.d1));
        styles.add(new ImageStyleEntity("薰衣草油画风格", "lavender", R.mipmap.d2));
        styles.add(new ImageStyleEntity("奇异油画风格", "mononoke", R.mipmap.d0));
        styles.add(new ImageStyleEntity("呐喊油画风格", "scream", R.mipmap.cy));
        styles.add(new ImageStyleEntity("哥特油画风格", "gothic", R.mipmap.cw));

        StyleAdapter adapter = new StyleAdapter(this.activity, recyclerView, new StyleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ImageStyleEntity style) {
                // A null listener only skips the notice; the dialog still closes.
                if (listener != null) {
                    listener.onStyleSelected(style.getValue());
                }
                // Handler() binds to the calling thread's Looper, and the dismiss runs 350 ms
                // after the click, so the dialog stays visible briefly after a choice.
                new Handler().postDelayed(StyleDialog.this::dismiss, 350);
            }
        });
        adapter.setData(styles);
    }


    public interface OnStyleSelectedListener {
        void onStyleSelected(String name);
    }

    public static class StyleDialogFactory {

        /**
         * Returns a new dialog on every call; nothing is cached.
         */
        public StyleDialog create(Activity activity, OnStyleSelectedListener listener) {
            return new StyleDialog(activity, listener);
        }
    }
}
