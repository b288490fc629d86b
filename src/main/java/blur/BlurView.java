/*
 * Each draw renders the root view, offset by the gap between the two views, into a bitmap an
 * eighth of this view's size. It blurs that bitmap and stretches it over the view, then draws the
 * normal background and children. setupWith must be called first; until then only the frame itself
 * draws. The capturing flag stops the root from drawing this view again during the capture.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame that shows, under its background and children, a blurred copy of the part of a root
 * view that lies behind it. The copy is drawn at an eighth of the size and redrawn whenever the
 * view draws or the content behind scrolls.
 */
public class BlurView extends FrameLayout {

    private static final int SCALE = 8;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ViewGroup root;
    private RenderBlur algorithm;
    private Drawable frameClear;
    private boolean capturing;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup root, RenderBlur algorithm) {
        this.root = root;
        this.algorithm = algorithm;
        // Any scroll in the root's view tree redraws this view, so the blur follows content moving
        // behind it.
        root.getViewTreeObserver().addOnScrollChangedListener(this::invalidate);
        return this;
    }

    /** Drawn first in each captured frame, so that no earlier frame shows through. */
    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClear = drawable;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The root's draw below reaches this view too; that inner call draws nothing.
        if (capturing) return;
        if (root != null && getWidth() > 0 && getHeight() > 0) {
            // Each side is divided by 8 and kept at least 1 pixel, so a 400×100 view captures into
            // 50×12.
            Bitmap copy = Bitmap.createBitmap(Math.max(1, getWidth() / SCALE), Math.max(1, getHeight() / SCALE),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(copy);
            int[] own = new int[2];
            int[] base = new int[2];
            getLocationInWindow(own);
            root.getLocationInWindow(base);
            c.scale(1f / SCALE, 1f / SCALE);
            // After the scale, this translation in full-size pixels shifts the root so the part
            // behind this view lands at the bitmap's origin.
            c.translate(base[0] - own[0], base[1] - own[1]);
            if (frameClear != null) {
                frameClear.setBounds(0, 0, root.getWidth(), root.getHeight());
                frameClear.draw(c);
            }
            capturing = true;
            root.draw(c);
            capturing = false;
            // The filtering paint smooths the small blurred bitmap as it is stretched to full
            // size.
            canvas.drawBitmap(algorithm.blur(copy), null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        super.draw(canvas);
    }
}
