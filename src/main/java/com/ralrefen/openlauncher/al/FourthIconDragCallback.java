/*
 * Reuses FirstIconDragCallback with slot 3, so a drag's end makes child 3 visible.
 */
package com.ralrefen.openlauncher.al;

/**
 * Shows the folder's fourth icon again when a drag that started on it ends.
 */
public class FourthIconDragCallback extends FirstIconDragCallback {

    public FourthIconDragCallback(CategoryFolder folder) {
        super(folder, 3);
    }
}
