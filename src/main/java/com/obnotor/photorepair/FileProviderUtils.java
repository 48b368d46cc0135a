package com.obnotor.photorepair;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProviderUtils {

    /** The FileProvider declared in the manifest, with paths from res/xml/share_paths.xml. */
    public static final String AUTHORITY = "com.obnotor.photorepair.fileprovider";

    public static Uri getUri(File file) {
        return FileProvider.getUriForFile(AppContextHolder.getContext(), AUTHORITY, file);
    }
}
