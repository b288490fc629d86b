package blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The blur BlurView renders with: a box blur, one pass across and one down, over a small copy of
 * what lies behind the view.
 */
public class RenderBlur {

    private final int radius;

    public RenderBlur(Context context) {
        radius = 2;
    }

    public Bitmap blur(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] a = new int[w * h];
        int[] b = new int[w * h];
        bitmap.getPixels(a, 0, w, 0, 0, w, h);
        pass(a, b, w, h, 1, 0);
        pass(b, a, w, h, 0, 1);
        bitmap.setPixels(a, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private void pass(int[] src, int[] dst, int w, int h, int dx, int dy) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int n = 0;
                int[] sum = new int[4];
                for (int k = -radius; k <= radius; k++) {
                    int xx = x + k * dx;
                    int yy = y + k * dy;
                    if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                    int c = src[yy * w + xx];
                    for (int i = 0; i < 4; i++) sum[i] += (c >>> (24 - 8 * i)) & 255;
                    n++;
                }
                dst[y * w + x] = (sum[0] / n) << 24 | (sum[1] / n) << 16 | (sum[2] / n) << 8 | sum[3] / n;
            }
        }
    }
}
