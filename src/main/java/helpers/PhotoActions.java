/*
 * Carries out a chosen gallery action on a list of photos, building each photo's content URI from
 * its MediaStore id. execute either opens one share chooser for all of them or deletes each image
 * through the ContentResolver. In both cases it runs the onDone callback last, on the same thread.
 */
package helpers;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import models.PhotoItem;
import viewmodels.GalleryViewModel;

/**
 * What the gallery does with chosen photos: delete them from the device or share them.
 */
public class PhotoActions {

    /**
     * Action codes for execute; any value other than SHARE is treated as a delete.
     */
    public static final int DELETE = 0;
    public static final int SHARE = 1;

    private final Context context;
    private final GalleryViewModel viewModel;
    private final Runnable onDone;

    public PhotoActions(Context context, GalleryViewModel viewModel, Runnable onDone) {
        this.context = context;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    public static Uri uri(PhotoItem photo) {
        // Appends the id to the external images collection URI, so an id of 42 gives that
        // collection's URI ending in /42.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.getId());
    }

    public void execute(int action, List<PhotoItem> photos) {
        if (action == SHARE) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (PhotoItem photo : photos) uris.add(uri(photo));
            // ACTION_SEND_MULTIPLE with EXTRA_STREAM carries every URI in one intent; the null
            // chooser title leaves the system's default title.
            Intent send = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            context.startActivity(Intent.createChooser(send, null));
        } else {
            for (PhotoItem photo : photos) context.getContentResolver().delete(uri(photo), null, null);
            // Below API 30 the gallery does not reload after an action; the legacy refresh does.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) viewModel.refreshLegacyStorage();
        }
        // Runs after either branch, and an empty list still reaches it; selection flags are not
        // touched here, since clearSelection is a separate call.
        onDone.run();
    }

    public static void clearSelection(List<PhotoItem> photos) {
        for (PhotoItem photo : photos) photo.setSelected(false);
    }
}
