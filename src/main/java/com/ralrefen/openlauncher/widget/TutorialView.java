/*
 * Darkened overlay that places an icon at a given position and size, with a centred message below
 * it, and hides itself on the first tap before telling the callback. The two children are built
 * once in the constructor; show sets their layout each time and makes the overlay visible.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import listener.Callback;

/**
 * Full-screen hint over the panel: an icon at the given place with a line of text under it. A tap
 * anywhere dismisses it and tells the callback. The caller asks AppPrefs.shouldShowTutorial(id)
 * first, so each id shows once.
 */
public class TutorialView extends FrameLayout {
    private final ImageView icon;
    private final TextView text;

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x99000000);
        icon = new ImageView(context);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(icon);
        addView(text);
    }

    public void show(Drawable drawable, String message, String id, int[] size, int[] location, Callback callback) {
        icon.setImageDrawable(drawable);
        // size and location are read at indices 0 and 1 (width and height, left and top), so both
        // arrays need at least two entries.
        LayoutParams params = new LayoutParams(size[0], size[1]);
        params.leftMargin = location[0];
        params.topMargin = location[1];
        icon.setLayoutParams(params);
        text.setText(message);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The text starts half an icon height below the icon's bottom. Example: top 200 and height
        // 80 give 200 + 120 = 320.
        textParams.topMargin = location[1] + size[1] * 3 / 2;
        text.setLayoutParams(textParams);
        // Replaced on each show, so only the latest callback hears the dismiss.
        setOnClickListener(v -> {
            setVisibility(GONE);
            callback.onDismiss();
        });
        setVisibility(VISIBLE);
    }
}
