/*
 * Inflates the photo gallery layout with no parent and looks up its recyclers, header texts,
 * buttons, blur view and tab layout once, keeping each as a public final field. A caller gets the
 * binding only through inflate, attaches getRoot() to a window or container itself, and then reads
 * the fields to wire adapters and listeners without searching the view tree again.
 */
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
        listRecycler = root.findViewById(R.id.photo_list_recycler);
        albumRecycler = root.findViewById(R.id.photo_album_recycler);
        sectionRecycler = root.findViewById(R.id.photo_section_recycler);
        photoRecycler = root.findViewById(R.id.photo_recycler);
        headerBar = root.findViewById(R.id.photo_header_bar);
        selectButton = root.findViewById(R.id.photo_select_button);
        optionsButton = root.findViewById(R.id.photo_options_button);
        blurView = root.findViewById(R.id.photo_blur_view);
        tabLayout = root.findViewById(R.id.photo_tab_layout);
    }

    /**
     * Passing a null parent means the layout root's XML layout params are not resolved against any
     * container, so whoever adds getRoot() must supply them.
     */
    public static GalleryBinding inflate(LayoutInflater inflater) {
        return new GalleryBinding(inflater.inflate(R.layout.photo_gallery, null, false));
    }

    public View getRoot() {
        return root;
    }
}
