/*
 * Reuses the notification row binding for the group_item layout: the parent constructor finds the
 * same view ids there, so code written against NotificationItemBinding works with either.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrefen.openlauncher.R;

/**
 * Views of layout/group_item: a notification row with a stacked edge under it.
 */
public final class GroupItemBinding extends NotificationItemBinding {

    private GroupItemBinding(View rootView) {
        super(rootView);
    }

    public static GroupItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GroupItemBinding(inflater.inflate(R.layout.group_item, parent, attachToParent));
    }
}
