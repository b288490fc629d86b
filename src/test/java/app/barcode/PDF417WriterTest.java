/*
 * Tests the app's PDF417Writer by encoding text into a BitMatrix and reading it back with ZXing's
 * PDF417Reader. The tests check the symbol's orientation against the target box, the effect of
 * each encode hint, a pinned one-column width and the refusal of other formats.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;
import com.google.zxing.pdf417.encoder.Dimensions;

import java.util.Map;

import org.junit.Test;

public class PDF417WriterTest {

    @Test
    public void encodesTextAsPdf417() throws Exception {
        BitMatrix matrix = new PDF417Writer().encode("Hello PDF417", BarcodeFormat.PDF_417, 400, 150);
        assertEquals("Hello PDF417", decode(matrix));
    }

    @Test
    public void tallTargetGivesARotatedSymbolThatStillDecodes() throws Exception {
        BitMatrix wide = new PDF417Writer().encode("tall target", BarcodeFormat.PDF_417, 400, 150);
        // Same text, with the box turned on its side: the matrix is expected to turn with it and
        // still decode.
        BitMatrix tall = new PDF417Writer().encode("tall target", BarcodeFormat.PDF_417, 150, 400);
        assertTrue(wide.getWidth() > wide.getHeight());
        assertTrue(tall.getHeight() > tall.getWidth());
        assertEquals("tall target", decode(tall));
    }

    @Test
    public void hintsChangeTheSymbol() throws Exception {
        PDF417Writer writer = new PDF417Writer();
        String text = "The quick brown fox jumps over the lazy dog 1234567890";
        // Width and height 0 with no hints give the writer's default symbol as a baseline.
        BitMatrix plain = writer.encode(text, BarcodeFormat.PDF_417, 0, 0, null);
        // The margin hint's value is a string; 20 makes the matrix 20 modules narrower in total
        // than the default margin does.
        assertEquals(plain.getWidth() - 20, writer.encode(text, BarcodeFormat.PDF_417, 0, 0, Map.of(EncodeHintType.MARGIN, "20")).getWidth());
        assertNotEquals(plain, writer.encode(text, BarcodeFormat.PDF_417, 0, 0, Map.of(EncodeHintType.ERROR_CORRECTION, 5)));
        assertNotEquals(plain, writer.encode(text, BarcodeFormat.PDF_417, 0, 0, Map.of(EncodeHintType.PDF417_COMPACT, "TRUE")));
        assertNotEquals(plain, writer.encode(text, BarcodeFormat.PDF_417, 0, 0, Map.of(EncodeHintType.PDF417_COMPACTION, "BYTE")));
        // The accented text encodes differently with a UTF-8 hint than without, and the UTF-8
        // symbol decodes back to the same string.
        BitMatrix utf8 = writer.encode("\u00e9t\u00e9", BarcodeFormat.PDF_417, 0, 0, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        assertNotEquals(writer.encode("\u00e9t\u00e9", BarcodeFormat.PDF_417, 0, 0, null), utf8);
        assertEquals("\u00e9t\u00e9", decode(utf8));
        // One column: start 17 + row indicators 2 * 17 + data 17 + stop 18 modules.
        BitMatrix oneColumn = writer.encode(text, BarcodeFormat.PDF_417, 1, 1000, Map.of(EncodeHintType.PDF417_DIMENSIONS, new Dimensions(1, 1, 3, 90), EncodeHintType.MARGIN, 0));
        assertEquals(86, oneColumn.getWidth());
    }

    @Test
    public void otherFormatsAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> new PDF417Writer().encode("x", BarcodeFormat.QR_CODE, 100, 100));
    }

    private static String decode(BitMatrix matrix) throws Exception {
        // Renders each set module black and each clear one white, row by row. In a 10-wide matrix,
        // x 3 and y 2 land at index 23.
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        RGBLuminanceSource source = new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels);
        // HybridBinarizer turns the luminance into black and white before PDF417Reader decodes,
        // and decode throws if no symbol is found.
        return new PDF417Reader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
