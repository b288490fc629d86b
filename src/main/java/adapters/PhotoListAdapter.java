/*
 * Fills GroupAdapter with one group per year. The header shows the year of the group's first
 * photo, so each group must hold one. Each row loads the thumbnail, writes the photo's day and
 * month followed by its album name, and reports taps to the listener.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import ads.resources.ViewIds;
import com.ralrefen.openlauncher.R;

import java.util.List;

import models.PhotoItem;
import util.TimeUtils;

/**
 * The list: each year, then one row per photo with its day and album.
 */
public class PhotoListAdapter extends GroupAdapter {

    public interface Listener {
        void onPhotoClick(PhotoItem photo);
    }

    private final Listener listener;

    public PhotoListAdapter(Context context, List<List<PhotoItem>> years, Listener listener) {
        super(years, R.layout.photo_list_item);
        this.listener = listener;
    }

    @Override
    String title(List<PhotoItem> group) {
        return TimeUtils.format(group.get(0).getDate(), "yyyy");
    }

    @Override
    void bind(View view, PhotoItem photo) {
        load(view.findViewById(ViewIds.photoImage), photo);
        ((TextView) view.findViewById(R.id.photo_list_text))
                .setText(TimeUtils.format(photo.getDate(), "d MMMM") + " · " + photo.getAlbum());
        view.setOnClickListener(v -> listener.onPhotoClick(photo));
    }
}
