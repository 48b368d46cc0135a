package com.obnotor.photorepair;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Told once the dialog body has made its views; textView is null when no text was given.
 */
public interface ViewCallback {
    void onViewCreated(LottieAnimationView animationView, TextView textView);
}
