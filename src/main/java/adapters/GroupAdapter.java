/*
 * Flattens a list of photo groups into RecyclerView rows. The constructor builds the rows table
 * once: a header row for each group, followed by shown(group) photo rows. Every lookup goes
 * through that table. Subclasses supply the header text, the photo binding and the item layout,
 * while the header layout is shared. headerOf serves the sticky-header layout manager.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorlarix.appcon.photo.view.StickyHeaderGridLayoutManager;
import com.ralrefen.openlauncher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import models.PhotoItem;

/**
 * Shows groups of photos, each as a header row and then its shown photos, one row each.
 */
abstract class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderGridLayoutManager.Sections {

    final List<List<PhotoItem>> groups;
    /** For each position: the group and the index in it, -1 for the group's header. */
    private final List<int[]> rows = new ArrayList<>();
    private final int itemLayout;

    GroupAdapter(List<List<PhotoItem>> groups, int itemLayout) {
        this.groups = groups;
        this.itemLayout = itemLayout;
        for (int g = 0; g < groups.size(); g++) {
            rows.add(new int[]{g, -1});
            // shown runs from this constructor before a subclass's fields are set, so overrides
            // may rely only on the group passed in; rows does not follow later changes to groups.
            for (int i = 0; i < shown(groups.get(g)); i++) rows.add(new int[]{g, i});
        }
    }

    /** How many of a group's photos show. */
    int shown(List<PhotoItem> group) {
        return group.size();
    }

    abstract String title(List<PhotoItem> group);

    abstract void bind(View view, PhotoItem photo);

    static void load(ImageView image, PhotoItem photo) {
        Glide.with(image).load(new File(photo.getPath())).centerCrop().into(image);
    }

    @Override
    public int headerOf(int position) {
        // Stepping back by the row's index in its group, plus one, reaches the header: photo 2 at
        // position 7 gives 7 - 2 - 1 = 4, and a header row, with index -1, gives itself.
        return position - rows.get(position)[1] - 1;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a header row and 1 a photo row; onCreateViewHolder picks the layout from
        // it.
        return rows.get(position)[1] < 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType == 0 ? R.layout.photo_header : itemLayout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        List<PhotoItem> group = groups.get(row[0]);
        if (row[1] < 0) ((TextView) holder.itemView).setText(title(group));
        else bind(holder.itemView, group.get(row[1]));
    }
}
