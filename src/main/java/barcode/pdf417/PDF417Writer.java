/*
 * Encodes a string as a PDF417 barcode into a ZXing BitMatrix sized to fit a requested width and
 * height. encode reads optional hints into a PDF417 encoder: compaction, dimensions, margin, error
 * correction level and charset. encodeToMatrix then builds the barcode, rotates it when its
 * orientation differs from the requested box, and picks the largest whole scale that fits.
 * toBitMatrix copies the result into a matrix with a margin on every side.
 */
package barcode.pdf417;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

public final class PDF417Writer implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                          Map<EncodeHintType, ?> hints) throws WriterException {

    // Any other format is rejected with IllegalArgumentException rather than WriterException.
    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();
    // Defaults are 30 cells of margin per side and error correction level 2, unless hints override
    // them.
    int margin = 30;
    int errorCorrectionLevel = 2;

    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        // Hint values are read through toString(), so a Boolean or the String "true" both work.
        // MARGIN and ERROR_CORRECTION likewise accept an Integer or a numeric String, and a
        // non-numeric one throws NumberFormatException.
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // This hint must hold a Dimensions object; anything else fails the cast with
        // ClassCastException.
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(),
            dimensions.getMaxRows(), dimensions.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        // An unknown charset name makes Charset.forName throw.
        Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        encoder.setEncoding(encoding);
      }
    }

    return encodeToMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);
  }

  private static BitMatrix encodeToMatrix(PDF417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
    encoder.generateBarcodeLogic(contents, errorCorrectionLevel);

    // Scale 1 across and 4 down gives the base shape used to judge orientation and fit.
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // Rotates when the requested box is portrait but the barcode is landscape, or the reverse.
    // Example: width 100 and height 400 with a matrix 200 wide and 40 high gives true != false, so
    // it rotates.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      originalScale = rotate(originalScale);
      rotated = true;
    }

    // Integer division: continuing the example, the rotated matrix is 40 wide and 200 high, so
    // 100/40 is 2 and 400/200 is 2. A request smaller than the matrix gives 0, and the result can
    // then exceed the requested size.
    int scaleX = width / originalScale[0].length;
    int scaleY = height / originalScale.length;

    int scale;
    // The smaller factor keeps both dimensions inside the request.
    if (scaleX < scaleY) {
      scale = scaleX;
    } else {
      scale = scaleY;
    }

    if (scale > 1) {
      // Rebuilt from the barcode itself at the new scale, keeping the 1:4 ratio. The fresh matrix
      // comes back in the original orientation, so it is rotated again.
      byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      if (rotated) {
        scaledMatrix = rotate(scaledMatrix);
      }
      return toBitMatrix(scaledMatrix, margin);
    } else {
      // A scale of 0 or 1 uses originalScale, which is already rotated if needed.
      return toBitMatrix(originalScale, margin);
    }
  }

  private static BitMatrix toBitMatrix(byte[][] input, int margin) {
    // The margin is added on both sides: a 40 by 200 input with margin 30 gives a 100 by 260
    // matrix.
    int scaledInputWidth = input[0].length + 2 * margin;
    int scaledInputHeight = input.length + 2 * margin;
    BitMatrix output = new BitMatrix(scaledInputWidth, scaledInputHeight);
    output.clear();
    // Rows are written bottom-up, so input row 0 lands at output row height - margin - 1 and the
    // image is flipped vertically. Only cells equal to 1 are set.
    for (int inputY = 0, outputY = output.getHeight() - margin - 1; inputY < input.length; inputY++, outputY--) {
      for (int inputX = 0; inputX < input[0].length; inputX++) {
        if (input[inputY][inputX] == 1) {
          output.set(inputX + margin, outputY);
        }
      }
    }

    return output;
  }


  private static byte[][] rotate(byte[][] array) {
    // Swaps width and height, and input row i becomes output column length - i - 1, a 90-degree
    // clockwise turn. Example: 2 rows by 3 columns becomes 3 by 2, with cell [0][j] moving to
    // [j][1].
    int transposedWidth = array[0].length;
    int transposedHeight = array.length;
    byte[][] transposed = new byte[transposedWidth][transposedHeight];
    for (int i = 0; i < array.length; i++) {
      int flippedArrayXPosition = array.length - i - 1;
      for (int j = 0; j < array[0].length; j++) {
        transposed[j][flippedArrayXPosition] = array[i][j];
      }
    }
    return transposed;
  }
}
