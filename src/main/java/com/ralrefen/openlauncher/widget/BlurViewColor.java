/*
 * A FrameLayout that paints its own background. init turns drawing on and reads the blur colour
 * from AppPrefs, and onDraw fills a rounded rectangle of that colour beneath the children.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import core.AppPrefs;

/**
 * A frame drawn on a rounded tile of the blur colour (color, from AppPrefs; invalidate after
 * changing it).
 */
public class BlurViewColor extends FrameLayout {
    public int color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BlurViewColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        // FrameLayout skips onDraw by default; without this call, the tile would never be painted.
        setWillNotDraw(false);
        color = AppPrefs.getInstance().getBlurColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        // The corner radius scales with width; for example, a 100 px wide view gets 20 px corners.
        float radius = getWidth() / 5f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
    }
}
