package com.ralrefen.openlauncher.al;

import android.view.View;

import utils.ItemDragHelper;

/**
 * Shows the folder's fourth icon again when a drag that started on it ends.
 */
public class FourthIconDragCallback implements ItemDragHelper.DragCallback {
    private final CategoryFolder folder;

    public FourthIconDragCallback(CategoryFolder folder) {
        this.folder = folder;
    }

    @Override
    public void onDragEnd() {
        folder.getChildAt(3).setVisibility(View.VISIBLE);
    }
}
