/*
 * Makes the folder's child at slot visible again when a drag ends; the public constructor uses
 * slot 0, and the subclasses pass 1 to 3.
 */
package com.ralrefen.openlauncher.al;

import android.view.View;

import utils.ItemDragHelper;

/**
 * Shows the folder's first icon again when a drag that started on it ends; the other slots'
 * callbacks pass their own index.
 */
public class FirstIconDragCallback implements ItemDragHelper.DragCallback {
    private final CategoryFolder folder;
    /**
     * The child index in the folder, as passed to getChildAt.
     */
    private final int slot;

    public FirstIconDragCallback(CategoryFolder folder) {
        this(folder, 0);
    }

    FirstIconDragCallback(CategoryFolder folder, int slot) {
        this.folder = folder;
        this.slot = slot;
    }

    @Override
    public void onDragEnd() {
        folder.getChildAt(slot).setVisibility(View.VISIBLE);
    }
}
