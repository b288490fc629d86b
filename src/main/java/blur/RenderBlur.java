/*
 * Blurs the given bitmap at its own size with a radius of 2 and returns a new bitmap.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The blur BlurView renders with: BlurBuilder's box blur of radius 2 over a small copy of what
 * lies behind the view.
 */
public class RenderBlur {

    private final Context context;

    public RenderBlur(Context context) {
        this.context = context;
    }

    public Bitmap blur(Bitmap bitmap) {
        return BlurBuilder.blur(context, bitmap, 2, bitmap.getWidth(), bitmap.getHeight());
    }
}
