/*
 * Scales the bitmap to the requested size, then blurs it with two boxBlur passes that trade one
 * pixel array and a scratch array. Rows go from pixels into out, then columns go from out back
 * into pixels, which becomes the result.
 */
package blur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a scaled copy of a bitmap: a box blur of the given radius, run across and then down.
 */
public class BlurBuilder {
    public static Bitmap blur(Context context, Bitmap image, float radius, int width, int height) {
        // Sizes below 1 are raised to 1, so the pixel arrays are never empty.
        Bitmap scaled = Bitmap.createScaledBitmap(image, Math.max(1, width), Math.max(1, height), true);
        int w = scaled.getWidth();
        int h = scaled.getHeight();
        int[] pixels = new int[w * h];
        scaled.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // In the row pass a line holds w pixels one apart and lines start w apart; the column pass
        // swaps these, so a line holds h pixels w apart.
        boxBlur(pixels, out, w, h, (int) radius, 1, w);
        boxBlur(out, pixels, h, w, (int) radius, w, 1);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: a line is len
     * pixels step apart, and lines start lineStep apart.
     */
    private static void boxBlur(int[] in, int[] out, int len, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the line's ends, so edge pixels average fewer
                // neighbours: with radius 2, pixel 0 averages pixels 0 to 2, and n counts the
                // three that were summed.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = in[start + k * step];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
