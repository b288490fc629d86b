package com.ralrefen.openlauncher.al;

import android.view.View;

import utils.ItemDragHelper;

/**
 * Shows the folder's third icon again when a drag that started on it ends.
 */
public class ThirdIconDragCallback implements ItemDragHelper.DragCallback {
    private final CategoryFolder folder;

    public ThirdIconDragCallback(CategoryFolder folder) {
        this.folder = folder;
    }

    @Override
    public void onDragEnd() {
        folder.getChildAt(2).setVisibility(View.VISIBLE);
    }
}
