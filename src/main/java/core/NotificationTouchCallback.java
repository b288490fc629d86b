/*
 * Lets ItemTouchHelper swipe only notification and group rows, in either direction, with dragging
 * off, and passes the swiped holder to the adapter for removal. A row's kind comes from the
 * holder's view type, which has to equal the ITEM_TYPE ordinal.
 */
package core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.SbnExtNew.ITEM_TYPE;

import notifications.adapter.NotificationAdapter;

/** Swiping a notification or group row sideways clears it; other rows do not move. */
public class NotificationTouchCallback extends ItemTouchHelper.SimpleCallback {
    private final NotificationAdapter adapter;

    public NotificationTouchCallback(NotificationAdapter adapter) {
        // No drag directions; swiping works left or right.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        if (type == ITEM_TYPE.NOTIFICATION.ordinal() || type == ITEM_TYPE.GROUP.ordinal())
            return super.getSwipeDirs(recyclerView, holder);
        // Zero swipe directions, so every row other than a notification or group stays put.
        return 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        // Moves are refused, and no drag direction is set in any case.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        // The adapter has to remove or rebind the row; otherwise it stays swiped off the screen.
        adapter.removeItem(holder);
    }
}
