/*
 * Hosts the photo gallery. onCreate inflates the layout, gets the GalleryViewModel scoped to this
 * activity and adds GalleryFragment only on a fresh start. The image load starts at once if the
 * permission is already held, otherwise after the user grants it. The public methods update the
 * bottom bar with the photo count and the selection text with the number of selected photos. They
 * also hide the system navigation bar for selection mode and bring it back afterwards.
 */
package com.lorlarix.appcon.photo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import ads.resources.ViewIds;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.ralrefen.openlauncher.R;

import java.util.List;

import models.PhotoItem;
import viewmodels.GalleryViewModel;

/**
 * The photo gallery's activity: shows GalleryFragment and, once the images permission that the
 * API level needs is granted, has the gallery's view model load the device's images.
 */
public class PhotosActivity extends AppCompatActivity {

    /** What the gallery hands the activity; it needs nothing yet. */
    public interface Callback {
    }

    /**
     * From TIRAMISU on, READ_MEDIA_IMAGES is requested; earlier levels use READ_EXTERNAL_STORAGE.
     */
    private static final String PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    private Callback callback;
    private GalleryViewModel viewModel;
    private TextView bottomBar;
    private TextView selectionText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_activity);
        bottomBar = findViewById(R.id.photo_bottom_bar);
        selectionText = findViewById(R.id.photo_selection_text);
        // ViewModelProvider hands back the same instance after a configuration change, so a
        // recreated activity keeps the images it has already loaded.
        viewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        // After a recreation the fragment manager restores the fragment itself, and adding it
        // again would show two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.fragmentContainer, new GalleryFragment())
                    .commit();
        }
        if (ActivityCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.load(this);
        } else {
            // The result handler does not check request code 1; a grant of the first permission is
            // enough to start the load.
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the permission is denied, no load starts.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.load(this);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public View getBottomBar() {
        return bottomBar;
    }

    /** Shows how many photos the gallery holds. */
    public void onGalleryLoaded() {
        int count = 0;
        // Header items have no path, so only real photos are counted; images must already hold a
        // list when this runs.
        for (PhotoItem photo : viewModel.images.getValue()) {
            if (photo.getPath() != null) count++;
        }
        bottomBar.setText(getString(R.string.photo_count, count));
    }

    /** Shows how many of the photos are selected. */
    public void updateSelection(List<PhotoItem> photos) {
        int count = 0;
        for (PhotoItem photo : photos) {
            if (photo.isSelected()) count++;
        }
        selectionText.setText(getString(R.string.photo_selected, count));
    }

    /** Brings back the system navigation bar and hides the selection count. */
    public void showNavigation() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        selectionText.setVisibility(View.GONE);
        // The text is reset to the hint, so the next selection mode shows the hint until a count
        // is set.
        selectionText.setText(R.string.photo_select_hint);
    }

    /** Hides the system navigation bar for selection mode and shows the selection count. */
    public void hideNavigation() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        selectionText.setVisibility(View.VISIBLE);
    }
}
