/*
 * Runs BlurBuilder under Robolectric's native graphics on an 8x8 image that is half black and half
 * white. It checks that the result is a smaller copy whose sharp edge is blurred into grey.
 */
package blur;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurBuilderTest {

    @Test
    public void blursAScaledCopy() {
        // Left half black, right half white; the blur mixes them across the edge.
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        for (int x = 0; x < 4; x++) for (int y = 0; y < 8; y++) image.setPixel(x, y, Color.BLACK);

        // The result is 4 pixels wide, so the 8x8 source is scaled down before it is blurred.
        Bitmap blurred = BlurBuilder.blur(RuntimeEnvironment.getApplication(), image, 1f, 4, 4);

        assertEquals(4, blurred.getWidth());
        assertEquals(Color.BLACK, blurred.getPixel(0, 0));
        int edge = Color.red(blurred.getPixel(1, 2));
        // The red channel one column from the edge must be 85, give or take 2, which is a mix of
        // black and white; the outer columns stay pure.
        assertEquals(85, edge, 2);
        assertEquals(Color.WHITE, blurred.getPixel(3, 3));
    }
}
