/*
 * A ScrollView holding one vertical LinearLayout of rows built from the public items list. Callers
 * fill items and then call refresh, which discards every row view and inflates one per item
 * showing its app icon, title and message. Tapping or long-pressing a row passes its first
 * notification to the listener. collapse shows the view, while expand hides it and calls
 * onChanged; the last vertical scroll offset is kept in scrollPosition.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.SbnExtNew;

import java.util.ArrayList;

import listener.LockScreenListener;

/**
 * The collapsed stack of the lock screen: up to three notifications shown as rows when the list is
 * pulled clear. Pulling up expands it back into the list (the listener's onChanged reloads it).
 */
public class LockScreenExtView extends ScrollView {
    public final ArrayList<SbnExtNew> items = new ArrayList<>();
    public int scrollPosition = 0;
    private final LinearLayout rows;
    private LockScreenListener listener;

    public LockScreenExtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView takes a single child, so all rows go into this layout.
        addView(rows);
    }

    public void setLockScreenExtListener(LockScreenListener listener) {
        this.listener = listener;
    }

    public void refresh() {
        // Rows are rebuilt from scratch, so changes to items appear only after refresh.
        rows.removeAllViews();
        for (SbnExtNew item : items) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.ls_ext_item, rows, false);
            ((ImageView) row.findViewById(R.id.lsExtIcon)).setImageDrawable(item.getIcon());
            ((TextView) row.findViewById(R.id.lsExtTitle)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.lsExtMsg)).setText(item.getMsg());
            // The listener field is read when the click happens, so it must be set by then, not
            // necessarily by refresh.
            row.setOnClickListener(v -> listener.onNotificationClick(item.getList().get(0)));
            row.setOnLongClickListener(v -> {
                listener.onSettingsClick(item.getList().get(0));
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            rows.addView(row);
        }
    }

    /** Shows the stack, fading it in when animate is set. */
    public void collapse(boolean animate) {
        setVisibility(VISIBLE);
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).start();
        }
    }

    /** Hides the stack and has the panel reload its list. */
    public void expand() {
        setVisibility(GONE);
        listener.onChanged();
    }

    /** The media header changed page: the rows are bound again. */
    public void updateMedia(int position) {
        // The position is not used; all rows are rebuilt.
        refresh();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the new vertical scroll offset, in pixels.
        scrollPosition = t;
    }
}
