/*
 * Gated action that switches to tab 2 and scrolls the sectioned grid to the section holding a
 * photo, matched by id; the loop keeps going after a match.
 */
package com.lorlarix.appcon.photo.ui.gallery;

import com.google.android.material.tabs.TabLayout;

import gating.GatedAction;

import models.PhotoItem;

class GridScrollToPhotoAction implements GatedAction {

    final GalleryFragment gallery;

    final PhotoItem photo;

    GridScrollToPhotoAction(GalleryFragment gallery, PhotoItem photo) {
        this.gallery = gallery;
        this.photo = photo;
    }

    @Override
    public void proceed() {
        TabLayout.Tab tab = gallery.binding.tabLayout.getTabAt(2);
        gallery.binding.tabLayout.selectTab(tab);

        int sectionOffset = 0;
        for (int i = 0; i < gallery.gridSections.size(); i++) {
            if (gallery.gridSections.get(i).size() >= 4) {
                sectionOffset = sectionOffset + 4;
            } else sectionOffset += 1;
            for (int j = 0; j < gallery.gridSections.get(i).size(); j++) {
                if (photo.getId() == gallery.gridSections.get(i).get(j).getId()) {
                    // Sections of four or more photos count 4 and smaller ones 1: sections of 6
                    // and 2 with the photo in the second give 4 + 1 + 1 - 1 = 5.
                    int position = sectionOffset + i - 1;
                    gallery.binding.sectionRecycler.getLayoutManager().scrollToPosition(position);
                }
            }
        }
    }
}
