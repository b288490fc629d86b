/*
 * Copies, from a full-screen blurred bitmap, the rectangle matching the view's own screen
 * position, and stretches it over the view's bounds. setBlurBitmap always invalidates. updateBlur
 * first compares the new inputs and the current screen position with those of the last draw, and
 * invalidates only when something differs.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background that draws the part of the blurred wallpaper lying under it on screen, so a row looks
 * like frosted glass over the wallpaper.
 */
public class BlurViewNotification extends View {
    private Bitmap blurBitmap;
    private boolean blurEnabled;
    private final int[] location = new int[2];
    /**
     * Screen position recorded at the last onDraw; updateBlur compares against it.
     */
    private final int[] drawnAt = new int[2];
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurViewNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurBitmap(boolean enabled, Bitmap bitmap) {
        blurEnabled = enabled;
        blurBitmap = bitmap;
        invalidate();
    }

    /** Redraws only when the bitmap or the view's place on screen changed since the last draw. */
    public void updateBlur(boolean enabled, Bitmap bitmap) {
        getLocationOnScreen(location);
        if (enabled != blurEnabled || bitmap != blurBitmap
                || location[0] != drawnAt[0] || location[1] != drawnAt[1]) {
            setBlurBitmap(enabled, bitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recorded before the early return, so even an empty draw updates the comparison point.
        getLocationOnScreen(drawnAt);
        if (!blurEnabled || blurBitmap == null) return;
        // One scale taken from the width is used for both axes. For example, a 270 px bitmap on a
        // 1080 px screen gives 0.25, so a view at x 400 that is 200 wide maps to source x 100 to
        // 150.
        float scale = (float) blurBitmap.getWidth() / getResources().getDisplayMetrics().widthPixels;
        Rect src = new Rect((int) (drawnAt[0] * scale), (int) (drawnAt[1] * scale),
                (int) ((drawnAt[0] + getWidth()) * scale), (int) ((drawnAt[1] + getHeight()) * scale));
        canvas.drawBitmap(blurBitmap, src, new Rect(0, 0, getWidth(), getHeight()), paint);
    }
}
