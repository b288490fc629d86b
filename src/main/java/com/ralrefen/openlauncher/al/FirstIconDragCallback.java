package com.ralrefen.openlauncher.al;

import android.view.View;

import utils.ItemDragHelper;

/**
 * Shows the folder's first icon again when a drag that started on it ends.
 */
public class FirstIconDragCallback implements ItemDragHelper.DragCallback {
    private final CategoryFolder folder;

    public FirstIconDragCallback(CategoryFolder folder) {
        this.folder = folder;
    }

    @Override
    public void onDragEnd() {
        folder.getChildAt(0).setVisibility(View.VISIBLE);
    }
}
