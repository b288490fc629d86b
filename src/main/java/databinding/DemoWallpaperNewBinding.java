/*
 * Inflates demo_wallpaper_new with no parent and looks up each of its views once, so callers reach
 * them as fields instead of calling findViewById again. The fields are final and all set in the
 * constructor; an id missing from the layout leaves its field null. previewContainer, itemDetails
 * and itemActions are plain Views, so without a cast callers can only show, hide or lay them out.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrefen.openlauncher.R;

/**
 * Views of layout/demo_wallpaper_new, the wallpaper card.
 */
public final class DemoWallpaperNewBinding {
    private final View rootView;
    public final View previewContainer;
    public final ImageView ivLockScreen;
    public final ImageView ivHome;
    public final View itemDetails;
    public final TextView tvHeaderTop;
    public final TextView tvHeaderBottom;
    public final View itemActions;
    public final Button btnFirst;
    public final Button btnSecond;
    public final TextView emptyView;

    private DemoWallpaperNewBinding(View root) {
        rootView = root;
        previewContainer = root.findViewById(R.id.previewContainer);
        ivLockScreen = root.findViewById(R.id.ivLockScreen);
        ivHome = root.findViewById(R.id.ivHome);
        itemDetails = root.findViewById(R.id.itemDetails);
        tvHeaderTop = root.findViewById(R.id.tvHeaderTop);
        tvHeaderBottom = root.findViewById(R.id.tvHeaderBottom);
        itemActions = root.findViewById(R.id.itemActions);
        btnFirst = root.findViewById(R.id.btnFirst);
        btnSecond = root.findViewById(R.id.btnSecond);
        emptyView = root.findViewById(R.id.emptyView);
    }

    public static DemoWallpaperNewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied until the view is added to
        // a container.
        return new DemoWallpaperNewBinding(inflater.inflate(R.layout.demo_wallpaper_new, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
