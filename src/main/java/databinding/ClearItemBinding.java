/*
 * Inflates clear_item and holds its title and delete icon; whoever binds the row sets the click
 * handling.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrefen.openlauncher.R;

/**
 * Views of layout/clear_item, the TITLE_OLD row whose delete clears the rows above it.
 */
public final class ClearItemBinding {
    private final View rootView;
    public final TextView tvTitle;
    public final ImageView ivDelete;

    private ClearItemBinding(View rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.ivDelete = rootView.findViewById(R.id.ivDelete);
    }

    public static ClearItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, so getRoot and the lookups would
        // use the parent instead of the row.
        return new ClearItemBinding(inflater.inflate(R.layout.clear_item, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
