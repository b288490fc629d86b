/*
 * Binds a flat photo list in which items with no path are day headers and the rest are photos; the
 * list must already hold those header items in place. A tap reads selectionMode when it happens.
 * In selection mode it flips the photo's selected flag, rebinds the row and tells the listener;
 * otherwise it reports an open together with the tapped view. A long press always goes to the
 * listener.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ads.resources.ViewIds;
import com.ralrefen.openlauncher.R;

import java.util.List;

import models.PhotoItem;
import util.TimeUtils;
import viewmodels.GalleryViewModel;

/**
 * The all-photos grid: the photos with a date header before each day. In selection mode a tap
 * selects or deselects a photo instead of opening it.
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void onPhotoClick(int position, View itemView);

        void onPhotoLongPress(int position);

        void onSelectionChanged(int position);
    }

    private final List<PhotoItem> photos;
    private final Listener listener;
    private boolean selectionMode;

    public PhotoAdapter(GalleryViewModel viewModel, Fragment fragment, List<PhotoItem> photos, Listener listener) {
        this.photos = photos;
        this.listener = listener;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null path marks a header item; view type 0 inflates the header layout and 1 the grid
        // item.
        return photos.get(position).getPath() == null ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == 0 ? R.layout.photo_header : R.layout.photo_grid_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoItem photo = photos.get(position);
        View view = holder.itemView;
        if (photo.getPath() == null) {
            ((TextView) view).setText(TimeUtils.format(photo.getDate(), "EEEE, d MMMM yyyy"));
            return;
        }
        GroupAdapter.load(view.findViewById(ViewIds.photoImage), photo);
        view.findViewById(R.id.photo_selected).setVisibility(photo.isSelected() ? View.VISIBLE : View.GONE);
        view.setOnClickListener(v -> {
            // The position is read from the holder at tap time, because inserts or removals after
            // binding shift it.
            int p = holder.getAdapterPosition();
            if (selectionMode) {
                photos.get(p).setSelected(!photos.get(p).isSelected());
                // Rebinding the row redraws the selected mark from the flipped flag.
                notifyItemChanged(p);
                listener.onSelectionChanged(p);
            } else {
                listener.onPhotoClick(p, view);
            }
        });
        view.setOnLongClickListener(v -> {
            listener.onPhotoLongPress(holder.getAdapterPosition());
            return true;
        });
    }
}
