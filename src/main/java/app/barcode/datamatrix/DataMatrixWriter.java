/*
 * Turns a text string into a Data Matrix barcode bitmap. encode checks its arguments and reads the
 * shape and size hints. The library's high-level encoder then turns the text into codewords, a
 * symbol size is looked up for their count, error-correction codewords are appended, and the
 * placement lays all codewords out in a data grid. buildMatrix wraps each data region of that grid
 * in its alignment patterns, and renderMatrix scales the result into the requested pixel size.
 */
package app.barcode.datamatrix;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import com.google.zxing.common.BitMatrix;

public final class DataMatrixWriter implements Writer {
	private static BitMatrix renderMatrix(ByteMatrix input, int width, int height) {
		int matrixWidth = input.getWidth();
		int matrixHeight = input.getHeight();
		int outputWidth = Math.max(width, matrixWidth);
		int outputHeight = Math.max(height, matrixHeight);

		// The integer scale is the largest that fits in both directions. For example, a 10x10
		// symbol requested at 35x30 gives min(3, 3) = 3, so each module is 3x3 pixels; the 5 spare
		// columns give a left padding of 2 (and 3 on the right), with no top padding.
		int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
		int leftPadding = (outputWidth - matrixWidth * scale) / 2;
		int topPadding = (outputHeight - matrixHeight * scale) / 2;

		BitMatrix output;

		// remove padding if requested width and height are too small
		if (height < matrixHeight || width < matrixWidth) {
			leftPadding = 0;
			topPadding = 0;
			output = new BitMatrix(matrixWidth, matrixHeight);
		} else {
			// Otherwise the bitmap keeps the full requested size and the symbol sits centred in
			// it.
			output = new BitMatrix(width, height);
		}

		output.clear();
		// Each module equal to 1 becomes a scale-by-scale block, and output coordinates step by
		// scale from the padding offsets.
		for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += scale) {
			for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += scale) {
				if (input.get(inputX, inputY) == 1) {
					output.setRegion(outputX, outputY, scale, scale);
				}
			}
		}

		return output;
	}

	/**
	 * Builds the full module grid from the placed data bits by putting a one-module border around
	 * every data region, then hands it to renderMatrix. matrixX and matrixY track the write
	 * position in the symbol; they run ahead of dataX and dataY by the border modules already
	 * written.
	 */
	private static BitMatrix buildMatrix(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
		int symbolDataWidth = symbolInfo.getSymbolDataWidth();
		int symbolDataHeight = symbolInfo.getSymbolDataHeight();

		ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
		int matrixX = 0;
		int matrixY = 0;

		for (int dataY = 0; dataY < symbolDataHeight; dataY++) {
			// Fill the top alignment pattern.
			if (dataY % symbolInfo.matrixHeight == 0) {
				matrixX = 0;
				for (int dataX = 0; dataX < symbolInfo.getSymbolWidth(); dataX++) {
					matrix.set(matrixX, matrixY, (dataX % 2) == 0);
					matrixX++;
				}
				matrixY++;
			}

			matrixX = 0;
			for (int dataX = 0; dataX < symbolDataWidth; dataX++) {
				// Fill the left alignment pattern.
				if (dataX % symbolInfo.matrixWidth == 0) {
					matrix.set(matrixX, matrixY, true);
					matrixX++;
				}

				matrix.set(matrixX, matrixY, placement.getBit(dataX, dataY));
				matrixX++;

				// Fill the right alignment pattern.
				if (dataX % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
					matrix.set(matrixX, matrixY, (dataY % 2) == 0);
					matrixX++;
				}
			}

			matrixY++;

			// Fill the bottom alignment pattern.
			if (dataY % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
				matrixX = 0;
				for (int dataX = 0; dataX < symbolInfo.getSymbolWidth(); dataX++) {
					matrix.set(matrixX, matrixY, true);
					matrixX++;
				}
				matrixY++;
			}
		}

		return renderMatrix(matrix, width, height);
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
		return encode(contents, format, width, height, null);
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format,
	                        int width, int height,
	                        Map<EncodeHintType, ?> hints) {

		// Contents must be non-empty; null contents fails here on the isEmpty call.
		if (contents.isEmpty()) {
			throw new IllegalArgumentException("Found empty contents");
		}

		if (format != BarcodeFormat.DATA_MATRIX) {
			throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
		}

		if (width < 0 || height < 0) {
			throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
		}

		// Try to get force shape & min / max size
		SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
		Dimension minSize = null;
		Dimension maxSize = null;
		// Without hints the shape is unrestricted and no size limits apply. A hint value of the
		// wrong type fails with a ClassCastException at the casts below.
		if (hints != null) {
			SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
			if (requestedShape != null) {
				shape = requestedShape;
			}
			Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
			if (requestedMinSize != null) {
				minSize = requestedMinSize;
			}
			Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
			if (requestedMaxSize != null) {
				maxSize = requestedMaxSize;
			}
		}

		//1. step: Data encodation
		String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

		// The symbol is chosen from the encoded codeword count, using the same shape and size
		// limits that were passed to the encoder.
		SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

		//2. step: ECC generation
		String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

		//3. step: Module placement in Matrix
		DefaultPlacement placement = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
		// place must run before buildMatrix reads the bits through getBit.
		placement.place();

		//4. step: low-level encoding
		return buildMatrix(placement, symbolInfo, width, height);
	}
}
