/*
 * Inflates one category_folder_item and holds its folder view and label. The parent and the attach
 * flag go straight to the inflater, so an adapter should pass false and let the list attach the
 * row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.al.CategoryFolder;

/**
 * Views of layout/category_folder_item.
 */
public final class CategoryFolderItemBinding {
    private final View rootView;
    public final CategoryFolder categoryFolder;
    public final TextView tvLabel;

    private CategoryFolderItemBinding(View rootView) {
        this.rootView = rootView;
        this.categoryFolder = rootView.findViewById(R.id.categoryFolder);
        this.tvLabel = rootView.findViewById(R.id.tvLabel);
    }

    public static CategoryFolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, so getRoot would be the parent and
        // the lookups would search all of it.
        return new CategoryFolderItemBinding(inflater.inflate(R.layout.category_folder_item, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
