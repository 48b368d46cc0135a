/*
 * Callbacks telling when a position becomes selected or is cleared.
 */
package com.obnotor.photorepair;

public interface PositionListener {
    void onSelectionChanged(int position);

    void onSelectionCleared(int position);
}
