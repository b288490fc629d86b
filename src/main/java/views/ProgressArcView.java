/*
 * Draws a translucent white ring inset by its stroke. While countingDown, it adds a red arc from
 * the top whose sweep restarts every second, and each drawn frame schedules the next until the
 * flag is cleared.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

/**
 * A ring; while countingDown an arc runs round it once a second, one turn per number shown.
 */
public class ProgressArcView extends View {
    public boolean countingDown;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long countStart = -1;

    public ProgressArcView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 140 px wide view gets a 10 px stroke, with the oval inset by 10 on each
        // side.
        float stroke = getWidth() / 14f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.argb(90, 255, 255, 255));
        canvas.drawOval(oval, paint);
        if (!countingDown) {
            countStart = -1;
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (countStart < 0) countStart = now;
        paint.setColor(Color.RED);
        // Elapsed time modulo 1000 ms, mapped to degrees: 250 ms gives 90, and 1250 ms gives 90
        // again.
        canvas.drawArc(oval, -90, (now - countStart) % 1000 * 360 / 1000f, false, paint);
        postInvalidateOnAnimation();
    }
}
