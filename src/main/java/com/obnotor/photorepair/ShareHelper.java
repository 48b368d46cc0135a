/*
 * Builds an ACTION_SEND intent step by step and opens it through the system chooser. The builder
 * owns the Intent until build, which adds read-URI permission and hands that same Intent to the
 * private constructor; start then launches the chooser from the stored activity.
 */
package com.obnotor.photorepair;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the system share sheet for content URIs.
 */
public class ShareHelper {

    private final Activity activity;
    private final Intent intent;

    private ShareHelper(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    /** Shows the chooser; the receiving app is allowed to read the shared URI. */
    public void start() {
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static class ShareIntentBuilder {
        private final Activity activity;
        private final Intent intent = new Intent(Intent.ACTION_SEND);

        public ShareIntentBuilder(Activity activity) {
            this.activity = activity;
        }

        public ShareIntentBuilder setType(String type) {
            intent.setType(type);
            return this;
        }

        /**
         * EXTRA_STREAM holds one URI, so a later call replaces the earlier one.
         */
        public ShareIntentBuilder addStream(Uri uri) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            return this;
        }

        public ShareHelper build() {
            // Without this flag the receiving app could not open a content URI it does not own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return new ShareHelper(activity, intent);
        }
    }
}
