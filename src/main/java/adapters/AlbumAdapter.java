/*
 * Fills GroupAdapter with one group per album. Each header shows the album of the group's first
 * photo, so every group must hold at least one photo. Each photo row loads its image and reports
 * taps to the listener.
 */
package adapters;

import android.content.Context;
import android.view.View;

import ads.resources.ViewIds;
import com.ralrefen.openlauncher.R;

import java.util.List;

import models.PhotoItem;

/**
 * Albums: each album's name, then its photos.
 */
public class AlbumAdapter extends GroupAdapter {

    public interface Listener {
        void onPhotoClick(PhotoItem photo);
    }

    private final Listener listener;

    public AlbumAdapter(Context context, List<List<PhotoItem>> albums, Listener listener) {
        super(albums, R.layout.photo_grid_item);
        this.listener = listener;
    }

    @Override
    String title(List<PhotoItem> group) {
        return group.get(0).getAlbum();
    }

    @Override
    void bind(View view, PhotoItem photo) {
        load(view.findViewById(ViewIds.photoImage), photo);
        view.setOnClickListener(v -> listener.onPhotoClick(photo));
    }
}
