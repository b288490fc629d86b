/*
 * Reuses FirstIconDragCallback with slot 1, so a drag's end makes child 1 visible.
 */
package com.ralrefen.openlauncher.al;

/**
 * Shows the folder's second icon again when a drag that started on it ends.
 */
public class SecondIconDragCallback extends FirstIconDragCallback {

    public SecondIconDragCallback(CategoryFolder folder) {
        super(folder, 1);
    }
}
