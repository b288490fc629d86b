/*
 * Inflates media_item and treats the returned view itself as an NHeader, so the binding holds one
 * field and getRoot returns that same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.widget.NHeader;

/**
 * Views of layout/media_item, whose root is the list's header.
 */
public final class MediaItemBinding {
    public final NHeader header;

    private MediaItemBinding(View rootView) {
        // The view that inflate returned must be an NHeader, or this cast throws
        // ClassCastException.
        this.header = (NHeader) rootView;
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MediaItemBinding(inflater.inflate(R.layout.media_item, parent, attachToParent));
    }

    public View getRoot() {
        return header;
    }
}
