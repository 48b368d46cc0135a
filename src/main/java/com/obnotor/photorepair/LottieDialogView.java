/*
 * Builds a vertical dialog body with an optional title, a Lottie animation and an optional
 * caption, all configured from the CircleParams given to the constructor. The constructor runs
 * initView, which pulls the dialog, Lottie and callback parameters out of CircleParams. It then
 * applies the title and adds the animation view before the text view, so the caption sits beneath
 * the animation. Once both are built the callback receives them. updateContent can later reapply
 * the parameters to the existing views and restart playback.
 */
package com.obnotor.photorepair;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.mylhyl.circledialog.internal.CircleParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.LottieParams;

public final class LottieDialogView extends LinearLayout {
    public DialogParams dialogParams;
    public LottieParams lottieParams;
    public LottieAnimationView animationView;
    public TextView textView;
    public ViewCallback callback;

    /**
     * Reapplies lottieParams to views that already exist and returns early if initView never ran.
     * It always plays the animation and only sets text on an existing textView, so it cannot add a
     * caption that was absent when the view was built.
     */
    public void updateContent() {
        if (lottieParams == null) return;
        if (animationView != null) {
            // A nonzero int source is loaded first and a non-empty string source set afterwards
            // replaces it, so the string wins when both are present.
            if (lottieParams.硢烣戃吞屃愨撴龣霞 != 0) {
                animationView.setAnimation(lottieParams.硢烣戃吞屃愨撴龣霞);
            }
            if (!TextUtils.isEmpty(lottieParams.牣肠憈懅跽浝)) {
                animationView.setAnimation(lottieParams.牣肠憈懅跽浝);
            }
            if (!TextUtils.isEmpty(lottieParams.畓揂)) {
                animationView.setImageAssetsFolder(lottieParams.畓揂);
            }
            animationView.playAnimation();
        }
        if (textView != null && !TextUtils.isEmpty(lottieParams.煢絒菦嵳)) {
            textView.setText(lottieParams.煢絒菦嵳);
        }
    }


    /**
     * Creates the caption only when the text in lottieParams is non-empty; otherwise textView
     * stays null, and the callback then receives null for it.
     */
    @Nullable
    public final void addTextView() {
        if (!TextUtils.isEmpty(lottieParams.煢絒菦嵳)) {
            textView = new TextView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // Margin and padding arrays are read as left, top, right, bottom in dp and converted
            // to pixels, so they need at least four entries.
            int[] margin = lottieParams.戔韡诗;
            if (margin != null) {
                params.setMargins(DensityUtils.dp2px(getContext(), margin[0]), DensityUtils.dp2px(getContext(), margin[1]),
                        DensityUtils.dp2px(getContext(), margin[2]), DensityUtils.dp2px(getContext(), margin[3]));
            }
            Typeface typeface = dialogParams.檽饭堻匆咜紡陀;
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
            textView.setText(lottieParams.煢絒菦嵳);
            textView.setTextSize(lottieParams.萹洺惇埣液笮惐乣祿势寶);
            textView.setTextColor(lottieParams.釉紈泹);
            // Keeps the typeface already on the view, including the dialog typeface set above, and
            // layers the style flags from lottieParams on top of it.
            textView.setTypeface(textView.getTypeface(), lottieParams.娨贫嶙凙憸崚鴊甼廙匿再喦);
            int[] padding = lottieParams.飉揦蕭儘宧;
            if (padding != null) {
                textView.setPadding(DensityUtils.dp2px(getContext(), padding[0]), DensityUtils.dp2px(getContext(), padding[1]),
                        DensityUtils.dp2px(getContext(), padding[2]), DensityUtils.dp2px(getContext(), padding[3]));
            }
            addView(textView, params);
        }
    }

    public final void addAnimationView() {
        animationView = new LottieAnimationView(getContext());

        int width = DensityUtils.dp2px(getContext(), lottieParams.脇骸獺革謮昕箳噠獫);
        int height = DensityUtils.dp2px(getContext(), lottieParams.仪贮顃碍渀鮶椴摖鳓矨潕);
        // A size that converts to zero or fewer pixels falls back to WRAP_CONTENT, so a width of 0
        // dp makes the view wrap its content.
        width = width > 0 ? width : LayoutParams.WRAP_CONTENT;
        height = height > 0 ? height : LayoutParams.WRAP_CONTENT;
        LayoutParams params = new LayoutParams(width, height);
        int[] margin = lottieParams.襪赩鑼舱麝讠偅馛荲螓撶;
        if (margin != null) {
            params.setMargins(DensityUtils.dp2px(getContext(), margin[0]), DensityUtils.dp2px(getContext(), margin[1]),
                    DensityUtils.dp2px(getContext(), margin[2]), DensityUtils.dp2px(getContext(), margin[3]));
        }
        params.gravity = Gravity.CENTER;
        if (lottieParams.硢烣戃吞屃愨撴龣霞 != 0) {
            animationView.setAnimation(lottieParams.硢烣戃吞屃愨撴龣霞);
        }
        if (!TextUtils.isEmpty(lottieParams.牣肠憈懅跽浝)) {
            animationView.setAnimation(lottieParams.牣肠憈懅跽浝);
        }
        if (!TextUtils.isEmpty(lottieParams.畓揂)) {
            animationView.setImageAssetsFolder(lottieParams.畓揂);
        }

        // Autoplay and infinite repeat are separate flags; setting repeat without autoplay has no
        // visible effect until something calls playAnimation, such as updateContent.
        if (lottieParams.辇诧叒榾彌嬽椏) {
            animationView.playAnimation();
        }
        if (lottieParams.荎燤哊捆) {
            animationView.setRepeatCount(LottieDrawable.INFINITE);
        }
        addView(animationView, params);
    }

    public final void initView(CircleParams params) {
        dialogParams = params.襪赩鑼舱麝讠偅馛荲螓撶;
        lottieParams = params.辇诧叒榾彌嬽椏;
        callback = params.檽饭堻匆咜紡陀.湫洞砠僑躢滥;
        setOrientation(LinearLayout.VERTICAL);

        // A zero title value in lottieParams falls back to the one in dialogParams.
        int titleVal = lottieParams.湫洞砠僑躢滥;
        TitleHelper.apply(this, titleVal == 0 ? dialogParams.煢絒菦嵳 : titleVal, params);
        //add the animation
        addAnimationView();
        //add the text below the animation
        addTextView();
        //let the callback see the created views
        if (callback != null) {
            callback.onViewCreated(animationView, textView);
        }
    }

    public LottieDialogView(Context context, CircleParams params) {
        super(context);
        this.initView(params);
    }
}
