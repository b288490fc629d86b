package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralrefen.openlauncher.R;

import blur.BlurView;

/**
 * Views of layout/photo_gallery.
 */
public class GalleryBinding {

    private final View root;
    public final RecyclerView listRecycler;
    public final RecyclerView albumRecycler;
    public final RecyclerView sectionRecycler;
    public final RecyclerView photoRecycler;
    public final TextView headerBar;
    public final TextView selectButton;
    public final TextView optionsButton;
    public final BlurView blurView;
    public final TabLayout tabLayout;

    private GalleryBinding(View root) {
        this.root = root;
        listRecycler = root.findViewById(R.id.listRecycler);
        albumRecycler = root.findViewById(R.id.albumRecycler);
        sectionRecycler = root.findViewById(R.id.sectionRecycler);
        photoRecycler = root.findViewById(R.id.photoRecycler);
        headerBar = root.findViewById(R.id.headerBar);
        selectButton = root.findViewById(R.id.selectButton);
        optionsButton = root.findViewById(R.id.optionsButton);
        blurView = root.findViewById(R.id.blurView);
        tabLayout = root.findViewById(R.id.tabLayout);
    }

    public static GalleryBinding inflate(LayoutInflater inflater) {
        return new GalleryBinding(inflater.inflate(R.layout.photo_gallery, null, false));
    }

    public View getRoot() {
        return root;
    }
}
