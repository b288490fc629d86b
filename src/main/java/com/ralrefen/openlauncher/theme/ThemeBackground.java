/*
 * Paints one rounded rectangle, in the set background's colour and radius, across the view's full
 * bounds. setBg stores the background and invalidates, so the next onDraw uses it. The
 * two-argument form can also fade the view in from fully transparent.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a theme's background (ThemeConfig.Background) over its whole area: a fill of its colour
 * with its corner radius. Nothing is drawn until one is set.
 */
public class ThemeBackground extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ThemeConfig.Background background;

    public ThemeBackground(Context context) {
        super(context);
    }

    public ThemeBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBg(ThemeConfig.Background background) {
        this.background = background;
        invalidate();
    }

    /**
     * Like setBg(background); with animate the new background fades in.
     */
    public void setBg(ThemeConfig.Background background, boolean animate) {
        setBg(background);
        if (animate) {
            // Alpha is reset to 0 first, so the fade always starts from invisible, even if an
            // earlier fade is still running.
            setAlpha(0);
            animate().alpha(1).start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no background, nothing is drawn and the view stays transparent; background_style is
        // not consulted here.
        if (background == null) return;
        paint.setColor(background.color);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), background.radius, background.radius, paint);
    }
}
