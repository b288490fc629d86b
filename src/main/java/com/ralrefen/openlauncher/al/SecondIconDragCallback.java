package com.ralrefen.openlauncher.al;

import android.view.View;

import utils.ItemDragHelper;

/**
 * Shows the folder's second icon again when a drag that started on it ends.
 */
public class SecondIconDragCallback implements ItemDragHelper.DragCallback {
    private final CategoryFolder folder;

    public SecondIconDragCallback(CategoryFolder folder) {
        this.folder = folder;
    }

    @Override
    public void onDragEnd() {
        folder.getChildAt(1).setVisibility(View.VISIBLE);
    }
}
