/*
 * Gated action that opens the detail view for a photo tapped in the sectioned grid. It scans
 * allImages for entries whose path equals the photo's and stores the index in
 * GalleryState.currentPosition, the last match winning. It then adds DetailImageFragment over the
 * container on the back stack, passing the tapped view's screen location and size, with no
 * activity transition animation.
 */
package com.lorlarix.appcon.photo.ui.gallery;

import helpers.GalleryState;

import ads.resources.ViewIds;

import android.view.View;
import android.widget.ImageView;

import com.lorlarix.appcon.photo.ui.DetailImageFragment;

import gating.GatedAction;

import models.PhotoItem;

class OpenPhotoDetailAction implements GatedAction {

    final GalleryFragment gallery;

    final PhotoItem photo;

    final View view;

    OpenPhotoDetailAction(GalleryFragment gallery, PhotoItem photo, View view) {
        this.gallery = gallery;
        this.photo = photo;
        this.view = view;
    }

    @Override
    public void proceed() {
        for (int i = 0; i < gallery.allImages.size(); i++) {
            // Date headers in the list have no path
            if (photo.getPath().equals(gallery.allImages.get(i).getPath())) {
                GalleryState.currentPosition = i;
            }
        }
        // The view passed from the section grid must be an ImageView, or this cast throws
        // ClassCastException.
        ImageView image = (ImageView) view;
        int[] location = new int[2];
        image.getLocationOnScreen(location);

        int width = image.getWidth();
        int height = image.getHeight();

        gallery.getFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .add(ViewIds.fragmentContainer, DetailImageFragment.newInstance(location, width, height))
                .addToBackStack(null)
                .commit();
        gallery.getActivity().overridePendingTransition(0, 0);
    }
}
