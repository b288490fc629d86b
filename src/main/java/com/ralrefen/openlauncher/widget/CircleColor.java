/*
 * A color swatch for a settings item. It draws a filled circle with a border, or, when the item's
 * color is transparent, a centered "empty" drawable. A ring is added around it when selected is
 * true. setSettingsColorItem sets the paint colors and loads the shared drawable; until it is
 * called, onDraw draws an uncolored circle. Changing selected does not redraw by itself, so the
 * view must be invalidated afterwards.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralrefen.openlauncher.model.SettingsColorItem;

import util.DisplayUtils;

public class CircleColor extends View {
    public boolean selected = false;
    private Paint fillPaint;
    private Paint borderPaint;
    private Paint selectPaint;
    private SettingsColorItem colorItem;
    /**
     * Static, so all swatches share it; it is loaded the first time a transparent item is set and
     * is kept after that.
     */
    private static Drawable emptyIcon;

    public CircleColor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke widths are given in dp and converted to pixels: 2 dp for the border and 3 dp
        // for the selection ring.
        borderPaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 2));

        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 3));
        selectPaint.setColor(ContextCompat.getColor(getContext(), 2131099800));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The same test setSettingsColorItem uses to load emptyIcon.
        if (colorItem != null && colorItem.getColor() == Color.TRANSPARENT) {
            if (emptyIcon != null) {
                canvas.save();
                // The icon takes 72% of the width and is centered; a 100 px view gives a 72 px
                // icon offset by 14 px on each side.
                int emptyIconSize = (int) (getWidth() * 0.72f);
                canvas.translate((getWidth() - emptyIconSize) / 2f, (getHeight() - emptyIconSize) / 2f);
                emptyIcon.setBounds(0, 0, emptyIconSize, emptyIconSize);
                emptyIcon.draw(canvas);
                canvas.restore();
            }
        } else {
            // Fill and border share a radius of 36% of the width; the stroke is centered on that
            // radius.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() * .36f, fillPaint);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() * .36f, borderPaint);
        }

        if (selected) {
            // The selection ring has a radius of 46% of the width, 46 px on a 100 px view, so it
            // sits outside the swatch.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() * .46f, selectPaint);
        }
    }

    /**
     * colorItem must not be null, since its color is read right away.
     */
    public void setSettingsColorItem(SettingsColorItem colorItem) {
        this.colorItem = colorItem;
        fillPaint.setColor(this.colorItem.getColor());
        borderPaint.setColor(this.colorItem.borderColor);
        if (this.colorItem.getColor() == Color.TRANSPARENT) {
            emptyIcon = getContext().getResources().getDrawable(2131231063, null);
        }
        invalidate();
    }
}
