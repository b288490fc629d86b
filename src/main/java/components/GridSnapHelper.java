/*
 * Snaps a flung RecyclerView so that the item nearest the centre settles there; attach only wraps
 * attachToRecyclerView.
 */
package components;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a flung grid settle with a row in the middle.
 */
public class GridSnapHelper extends LinearSnapHelper {

    public void attach(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
