/*
 * Inflates one title row of the grouped list and finds its title text, a less control made of a
 * container, a text and an icon, and a delete icon. Passing the parent with attachToParent false
 * lets the row take its layout params from the list while leaving the adding to the list itself,
 * as adapters need.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrefen.openlauncher.R;

/**
 * Views of layout/title_group_item, the title above an expanded group.
 */
public final class TitleGroupItemBinding {
    private final View rootView;
    public final TextView tvTitle;
    /**
     * Plain View: only View methods such as a click listener apply without a cast.
     */
    public final View btnLess;
    public final TextView tvLess;
    public final ImageView ivLess;
    public final ImageView ivDelete;

    private TitleGroupItemBinding(View rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.btnLess = rootView.findViewById(R.id.btnLess);
        this.tvLess = rootView.findViewById(R.id.tvLess);
        this.ivLess = rootView.findViewById(R.id.ivLess);
        this.ivDelete = rootView.findViewById(R.id.ivDelete);
    }

    public static TitleGroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TitleGroupItemBinding(inflater.inflate(R.layout.title_group_item, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
