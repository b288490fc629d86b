/*
 * Inflates the overlay layout with no parent and keeps only its root; no child views are looked
 * up, so callers work with getRoot() directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.ralrefen.openlauncher.R;

/**
 * Views of layout/overlay: the bar drawn in the home bar and the top pull-down strip.
 */
public final class OverlayBinding {
    private final View rootView;

    private OverlayBinding(View root) {
        rootView = root;
    }

    public static OverlayBinding inflate(LayoutInflater inflater) {
        return new OverlayBinding(inflater.inflate(R.layout.overlay, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
