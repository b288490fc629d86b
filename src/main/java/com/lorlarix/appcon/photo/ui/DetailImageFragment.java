/*
 * Shows the photo at GalleryState.currentPosition in the activity's GalleryViewModel list full
 * screen on black, loaded by Glide from its file path. newInstance keeps the tapped thumbnail's
 * screen rectangle in the arguments. After the first layout, grow shrinks and moves the image onto
 * that rectangle and animates it back to fill the view.
 */
package com.lorlarix.appcon.photo.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import java.io.File;

import helpers.GalleryState;
import models.PhotoItem;
import viewmodels.GalleryViewModel;

/**
 * One photo, the one at GalleryState.currentPosition, filling the screen. It grows there from the
 * tapped thumbnail's place and size.
 */
public class DetailImageFragment extends Fragment {

    /**
     * location holds the thumbnail's on-screen x and y, as getLocationOnScreen gives them, and
     * width and height are its size in pixels.
     */
    public static DetailImageFragment newInstance(int[] location, int width, int height) {
        Bundle args = new Bundle();
        args.putIntArray("location", location);
        args.putInt("width", width);
        args.putInt("height", height);
        DetailImageFragment fragment = new DetailImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list must already be loaded and currentPosition must lie inside it, since neither is
        // checked.
        PhotoItem photo = new ViewModelProvider(requireActivity()).get(GalleryViewModel.class)
                .images.getValue().get(GalleryState.currentPosition);
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        root.setClickable(true);
        // A row without a photo (a date header) shows the empty black screen.
        if (photo.getPath() == null) return root;
        ImageView image = new ImageView(requireContext());
        image.setContentDescription(new File(photo.getPath()).getName());
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        Glide.with(this).load(new File(photo.getPath())).fitCenter().into(image);
        // Posted so grow runs after layout, when the image's size and screen position are known
        // rather than zero.
        root.post(() -> grow(image));
        return root;
    }

    private void grow(ImageView image) {
        int[] location = requireArguments().getIntArray("location");
        int[] own = new int[2];
        image.getLocationOnScreen(own);
        // With the pivot at the top-left corner, scaling leaves that corner where the translation
        // places it.
        image.setPivotX(0);
        image.setPivotY(0);
        // Scale is thumbnail size over view size: a 270 px thumbnail in a 1080 px view starts at
        // 0.25. Math.max(1, …) avoids a division by zero on an unsized view.
        image.setScaleX(requireArguments().getInt("width") / (float) Math.max(1, image.getWidth()));
        image.setScaleY(requireArguments().getInt("height") / (float) Math.max(1, image.getHeight()));
        // Moves the view's corner onto the thumbnail's: a thumbnail at x 300 and the view at x 0
        // give 300.
        image.setTranslationX(location[0] - own[0]);
        image.setTranslationY(location[1] - own[1]);
        image.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(250);
    }
}
