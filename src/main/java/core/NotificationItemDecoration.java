/*
 * Adds fixed vertical spacing around each row of a RecyclerView; the context constructor uses
 * nl_item_margin for both top and bottom.
 */
package core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.R;

/** Space above and below every row of the notification list, in pixels. */
public class NotificationItemDecoration extends RecyclerView.ItemDecoration {
    private final int top;
    private final int bottom;

    public NotificationItemDecoration(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    public NotificationItemDecoration(Context context) {
        this(context.getResources().getDimensionPixelSize(R.dimen.nl_item_margin),
                context.getResources().getDimensionPixelSize(R.dimen.nl_item_margin));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No horizontal offset. The spaces add up between rows: with top 8 and bottom 8, two
        // neighbouring rows sit 16 px apart.
        outRect.set(0, top, 0, bottom);
    }
}
