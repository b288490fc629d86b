/*
 * Reuses FirstIconDragCallback with slot 2, so a drag's end makes child 2 visible.
 */
package com.ralrefen.openlauncher.al;

/**
 * Shows the folder's third icon again when a drag that started on it ends.
 */
public class ThirdIconDragCallback extends FirstIconDragCallback {

    public ThirdIconDragCallback(CategoryFolder folder) {
        super(folder, 2);
    }
}
