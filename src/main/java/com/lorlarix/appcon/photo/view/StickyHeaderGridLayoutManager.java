/*
 * Lays out a grid for an adapter that must implement Sections, where a section's header is the
 * position whose headerOf returns itself. The built-in span lookup gives each header the full row
 * and asks the section-level lookup about every other item. An item decoration, added on attach
 * and removed on detach, puts space above headers and draws a copy of the top section's header
 * over the list. That copy is rebuilt only when the top section changes.
 */
package com.lorlarix.appcon.photo.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid of sections for an adapter that implements Sections: each section's header fills its
 * row, with the header spacing above it, and the header of the section at the top stays drawn
 * over the top edge.
 */
public class StickyHeaderGridLayoutManager extends GridLayoutManager {

    /** What the adapter tells of its sections. */
    public interface Sections {
        /** The position of the header of the section that holds position. */
        int headerOf(int position);
    }

    /** Span of a section's item, from its adapter position and its index in the section. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position, int sectionPosition);
    }

    /**
     * When null, every non-header item is one span wide.
     */
    private SpanSizeLookup lookup;
    private int headerSpacing;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder sticky;
    /**
     * The adapter position the sticky copy is bound to; it is -1 until the first copy is built.
     */
    private int stickyPosition = -1;

    private final RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Position 0 is skipped so the list's first header gets no gap above it.
            if (position > 0 && sections().headerOf(position) == position) outRect.top = headerSpacing;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // This is -1 both when the list has no children and when the first child has no
            // adapter position; in either case nothing is drawn.
            int first = parent.getChildCount() == 0 ? -1 : parent.getChildAdapterPosition(parent.getChildAt(0));
            if (first < 0) return;
            int header = sections().headerOf(first);
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (header != stickyPosition) {
                // The copy is created and bound outside the list, then measured at the list's
                // width with free height and laid out at the origin, so it can be drawn by hand.
                sticky = adapter.createViewHolder(parent, adapter.getItemViewType(header));
                adapter.bindViewHolder(sticky, header);
                View view = sticky.itemView;
                view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                stickyPosition = header;
            }
            c.save();
            // The copy is drawn below the top padding, over whatever child lies there.
            c.translate(0, parent.getPaddingTop());
            sticky.itemView.draw(c);
            c.restore();
        }
    };

    public StickyHeaderGridLayoutManager(int spanCount) {
        super(null, spanCount);
        super.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // index is the item's place after its header: with the header at 10, item 13 gives
                // 2. The header itself gives -1 and takes every span.
                int index = position - sections().headerOf(position) - 1;
                if (index < 0) return getSpanCount();
                return lookup == null ? 1 : lookup.getSpanSize(position, index);
            }
        });
    }

    /**
     * This overload takes the section-aware type and only stores it, so the built-in lookup stays
     * in place.
     */
    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.lookup = lookup;
    }

    public void setHeaderSpacing(int headerSpacing) {
        this.headerSpacing = headerSpacing;
    }

    private Sections sections() {
        // This works only after onAttachedToWindow has set recyclerView, and the cast fails unless
        // the adapter implements Sections.
        return (Sections) recyclerView.getAdapter();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Set before the decoration is added, because the decoration's callbacks reach the adapter
        // through it.
        recyclerView = view;
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(decoration);
    }
}
