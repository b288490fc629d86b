/*
 * Lists delete and share. The clicked index becomes pendingAction, which the gallery reads back
 * through getPendingAction and getPendingPhotos when request code 333 arrives. The gallery
 * fragment and the photo list come in through the constructor and are held as given.
 */
package components;

import android.app.Activity;
import android.app.Dialog;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ralrefen.openlauncher.R;

import java.util.ArrayList;
import java.util.List;

import helpers.PhotoActions;
import models.PhotoItem;

/**
 * Offers what PhotoActions does with the chosen photos. The chosen action is kept as pending and
 * reaches the gallery through its onActivityResult with request code 333: on API 30 and above a
 * delete first asks MediaStore for write access to the photos (they may be other apps' media), and
 * the system's answer comes back that way; otherwise the dialog hands the result on at once.
 */
public class ChooserDialog extends DialogFragment {

    /**
     * The fragment whose onActivityResult receives code 333 on either path.
     */
    private final Fragment gallery;
    private final List<PhotoItem> photos;
    private int pendingAction;

    public ChooserDialog(Fragment gallery, List<PhotoItem> photos) {
        this.gallery = gallery;
        this.photos = photos;
    }

    public int getPendingAction() {
        return pendingAction;
    }

    public List<PhotoItem> getPendingPhotos() {
        return photos;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The click index is stored as the action and compared with PhotoActions.DELETE, so the
        // order of this array has to match PhotoActions' codes.
        CharSequence[] actions = {getString(R.string.photo_delete), getString(R.string.photo_share)};
        return new AlertDialog.Builder(requireContext())
                .setItems(actions, (dialog, which) -> choose(which))
                .create();
    }

    private void choose(int action) {
        // Set before any request starts, so the gallery can read it when the result arrives.
        pendingAction = action;
        if (action == PhotoActions.DELETE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            List<Uri> uris = new ArrayList<>();
            for (PhotoItem photo : photos) uris.add(PhotoActions.uri(photo));
            IntentSender request = MediaStore.createWriteRequest(
                    requireContext().getContentResolver(), uris).getIntentSender();
            try {
                // Started from the gallery fragment, not from the dialog, so the system's answer
                // reaches the gallery's onActivityResult.
                gallery.startIntentSenderForResult(request, 333, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is rethrown unchecked, so the gallery gets no result for it.
                throw new IllegalStateException(e);
            }
        } else {
            // For share, or for delete below API 30, there is no permission step: a RESULT_OK with
            // null data goes straight to the gallery.
            gallery.onActivityResult(333, Activity.RESULT_OK, null);
        }
    }
}
