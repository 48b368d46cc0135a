/*
 * Callback for a tap on a view at a position, returning a boolean.
 */
package com.obnotor.photorepair;

import android.view.View;

public interface OnItemClickListener {
    boolean onItemClick(View v, int position);
}
