/*
 * Encodes a string as a PDF417 barcode BitMatrix using ZXing's PDF417 encoder. encode reads
 * optional hints (compaction, dimensions, margin, error correction, charset) into the encoder and
 * local values. encodeToMatrix then builds the logical matrix and may rotate it to match the
 * requested orientation. It picks an integer scale that fits the requested size, and toBitMatrix
 * copies the bytes into a BitMatrix surrounded by a margin.
 */
package app.barcode;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;

public final class PDF417Writer implements Writer {
    private static BitMatrix toBitMatrix(byte[][] input, int margin) {
        int inputWidth = input[0].length;
        int outputWidth = margin + inputWidth + margin;
        int outputHeight = margin + input.length + margin;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        output.clear();
        // Rows are written from the bottom up, so input row 0 lands at the lowest content row;
        // with margin 30 and 10 rows, height is 70 and rows fill y 39 down to 30.
        int y = output.getHeight() - margin - 1;

        for(int j = 0; j < input.length; --y) {
            byte[] inputRow = input[j];

            for(int i = 0; i < inputWidth; ++i) {
                // Only bytes equal to 1 set a bit; the matrix starts cleared, so everything else,
                // including the margin, stays unset.
                if (inputRow[i] == 1) {
                    output.set(i + margin, y);
                }
            }

            ++j;
        }

        return output;
    }

    private static BitMatrix encodeToMatrix(PDF417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
        encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
        // Scale 1 horizontally and 4 vertically gives each module row four pixels of height; this
        // is used for the orientation check and as the fallback output.
        byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        // Rotates when the requested area's orientation differs from the barcode's. For example,
        // with width 200, height 400 and a matrix 100 wide by 20 tall: height > width is true and
        // 100 < 20 is false, so the matrix is rotated.
        if (height > width != originalScale[0].length < originalScale.length) {
            originalScale = rotate90(originalScale);
            rotated = true;
        }

        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;
        // The smaller ratio keeps both axes inside the request. In the example above, the rotated
        // 20x100 matrix gives scaleX 10 and scaleY 4, so the scale is 4. The margin is added
        // afterwards and is not counted here.
        int scale = Math.min(scaleX, scaleY);
        if (scale > 1) {
            // Regenerated at the chosen scale rather than enlarged from originalScale, keeping the
            // 1:4 aspect, and rotated again if the small copy was.
            byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
            if (rotated) {
                scaledMatrix = rotate90(scaledMatrix);
            }

            return toBitMatrix(scaledMatrix, margin);
        } else {
            return toBitMatrix(originalScale, margin);
        }
    }

    private static byte[][] rotate90(byte[][] input) {
        byte[][] output = new byte[input[0].length][input.length];

        for(int row = 0; row < input.length; ++row) {
            int newColumn = input.length - row - 1;

            for(int col = 0; col < input[0].length; ++col) {
                // Clockwise rotation: a 2x3 input becomes 3x2, and input[0][0] moves to
                // output[0][1], the top-right cell.
                output[col][newColumn] = input[row][col];
            }
        }

        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        } else {
            PDF417 encoder = new PDF417();
            // Defaults are used when hints is null or lacks a key: a 30-module margin and error
            // correction level 2.
            int margin = 30;
            int errorCorrectionLevel = 2;
            if (hints != null) {
                if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                    // Hint values are read through toString, so either a Boolean or its string
                    // form works. Unparseable values throw from valueOf, parseInt or forName, and
                    // a PDF417_DIMENSIONS value that is not a Dimensions throws
                    // ClassCastException.
                    encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
                }

                if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                    encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
                }

                Object hintValue;
                if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                    hintValue = hints.get(EncodeHintType.PDF417_DIMENSIONS);
                    Dimensions dimensions = (Dimensions) hintValue;
                    encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
                }

                if (hints.containsKey(EncodeHintType.MARGIN)) {
                    hintValue = hints.get(EncodeHintType.MARGIN);
                    margin = Integer.parseInt(hintValue.toString());
                }

                if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                    hintValue = hints.get(EncodeHintType.ERROR_CORRECTION);
                    errorCorrectionLevel = Integer.parseInt(hintValue.toString());
                }

                if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                    hintValue = hints.get(EncodeHintType.CHARACTER_SET);
                    encoder.setEncoding(Charset.forName(hintValue.toString()));
                }
            }

            return encodeToMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);
        }
    }
}
