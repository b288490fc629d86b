/*
 * Wraps View.startDragAndDrop for a launcher item. It installs a one-shot drag listener on the
 * activity's decor view that reports the end of the drag to the caller's callback.
 */
package utils;

import android.app.Activity;
import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import com.ralrefen.openlauncher.model.Item;

/**
 * Starts Android's drag and drop of a launcher item.
 */
public class ItemDragHelper {

    public interface DragCallback {
        void onDragEnd();
    }

    /**
     * The drag carries the app's package as plain text and the item as local state. The activity's
     * window hears the end of the drag and tells the callback. With hideView the source view is
     * hidden while dragging; global lets the item be dropped into other apps' windows.
     */
    public static boolean startDrag(Activity activity, View view, Item item, DragCallback callback, boolean hideView, boolean global) {
        View root = activity.getWindow().getDecorView();
        root.setOnDragListener((v, event) -> {
            if (event.getAction() == DragEvent.ACTION_DRAG_ENDED) {
                // Removed on end, so the callback runs once and a later drag does not reuse this
                // listener.
                root.setOnDragListener(null);
                callback.onDragEnd();
            }
            return true;
        });
        ClipData data = ClipData.newPlainText(item.getApp().getLabel(), item.getApp().getPackageName());
        if (!view.startDragAndDrop(data, new View.DragShadowBuilder(view), item, global ? View.DRAG_FLAG_GLOBAL : 0)) {
            // The drag did not start, so no end event will come; the listener is taken off and the
            // view stays visible.
            root.setOnDragListener(null);
            return false;
        }
        if (hideView) view.setVisibility(View.INVISIBLE);
        return true;
    }
}
