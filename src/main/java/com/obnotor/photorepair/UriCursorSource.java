/*
 * Declares a single lookup that returns a database Cursor for a Uri.
 */
package com.obnotor.photorepair;

import android.database.Cursor;
import android.net.Uri;

public interface UriCursorSource {
    Cursor queryCursor(Uri uri);
}
