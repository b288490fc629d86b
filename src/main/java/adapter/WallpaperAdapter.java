/*
 * Shows each wallpaper drawable as a thumbnail 56dp wide and keeps one selected position. Binding
 * frames the selected item in black. A tap moves the selection, rebinds the old and the new row
 * and reports the position to the listener. selectedPosition is public and starts at 0, so the
 * first item shows as selected before any tap.
 */
package adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.DisplayUtils;

/**
 * Thumbnails of the bundled wallpapers. A tap selects one (framed in black) and tells the listener
 * its position.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.Holder> {
    private final int[] wallpaperIds;
    private OnItemClickListener listener;
    public int selectedPosition = 0;

    public WallpaperAdapter(int[] wallpaperIds) {
        this.wallpaperIds = wallpaperIds;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // 3dp serves as both the side margin and the inner padding, so the black background shows
        // as a frame around the image.
        int pad = DisplayUtils.dpToPx(parent.getContext(), 3);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                DisplayUtils.dpToPx(parent.getContext(), 56), ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(pad, 0, pad, 0);
        image.setLayoutParams(params);
        image.setPadding(pad, pad, pad, pad);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        image.setImageResource(wallpaperIds[position]);
        image.setBackgroundColor(position == selectedPosition ? Color.BLACK : Color.TRANSPARENT);
        // The position is read from the holder at tap time, because the one passed to
        // onBindViewHolder goes stale when items move.
        image.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
    }

    private void onItemClick(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        // Both rows are notified so the old frame clears and the new one draws; tapping the
        // selected item notifies the same row twice.
        notifyItemChanged(old);
        notifyItemChanged(position);
        listener.onClick(position);
    }

    @Override
    public int getItemCount() {
        return wallpaperIds.length;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
