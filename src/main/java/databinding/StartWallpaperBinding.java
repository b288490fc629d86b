/*
 * Inflates start_wallpaper detached and caches its preview image, choice list, the set and skip
 * buttons and a progress bar, once in the private constructor. Callers build it only through
 * inflate, attach getRoot() themselves, and give recyclerView an adapter of their own, since the
 * binding sets none.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.R;

/**
 * Views of layout/start_wallpaper.
 */
public final class StartWallpaperBinding {
    private final View rootView;
    public final ImageView ivPreview;
    public final RecyclerView recyclerView;
    public final Button btnSetWallpaper;
    public final Button btnSkip;
    public final ProgressBar progressBar;

    private StartWallpaperBinding(View rootView) {
        this.rootView = rootView;
        this.ivPreview = rootView.findViewById(R.id.ivPreview);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.btnSetWallpaper = rootView.findViewById(R.id.btnSetWallpaper);
        this.btnSkip = rootView.findViewById(R.id.btnSkip);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    public static StartWallpaperBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout params from XML are dropped until the view is added
        // to a container.
        return new StartWallpaperBinding(inflater.inflate(R.layout.start_wallpaper, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
