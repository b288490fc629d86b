/*
 * Fills GroupAdapter with one group per month, headed by the month and year of the group's first
 * photo. Photo taps read selectionMode when they happen, so a mode change takes effect without a
 * rebind. A tap in selection mode flips the photo's flag and updates the mark on that view
 * directly, and the listener is not told.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ads.resources.ViewIds;
import com.ralrefen.openlauncher.R;

import java.util.List;

import models.PhotoItem;
import util.TimeUtils;
import viewmodels.GalleryViewModel;

/**
 * The section grid: each month's header, then its first four photos, or its first photo alone
 * when it has fewer than four. In selection mode a tap selects or deselects a photo.
 */
public class SectionAdapter extends GroupAdapter {

    public interface Listener {
        void onPhotoClick(View view, PhotoItem photo);
    }

    private final Listener listener;
    private boolean selectionMode;

    public SectionAdapter(GalleryViewModel viewModel, Context context, List<List<PhotoItem>> sections,
            Listener listener) {
        super(sections, R.layout.photo_grid_item);
        this.listener = listener;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    int shown(List<PhotoItem> group) {
        // A month with 7 photos shows 4; a month with 3 shows only its first.
        return group.size() >= 4 ? 4 : 1;
    }

    @Override
    String title(List<PhotoItem> group) {
        return TimeUtils.format(group.get(0).getDate(), "MMMM yyyy");
    }

    @Override
    void bind(View view, PhotoItem photo) {
        ImageView image = view.findViewById(ViewIds.photoImage);
        load(image, photo);
        View mark = view.findViewById(R.id.photo_selected);
        mark.setVisibility(photo.isSelected() ? View.VISIBLE : View.GONE);
        view.setOnClickListener(v -> {
            if (selectionMode) {
                photo.setSelected(!photo.isSelected());
                // The mark is updated on the bound view itself rather than through a rebind.
                mark.setVisibility(photo.isSelected() ? View.VISIBLE : View.GONE);
            } else {
                listener.onPhotoClick(image, photo);
            }
        });
    }
}
