/*
 * encode renders the contents as a ZXing BitMatrix with EAN13Writer and wraps it as a BitGrid.
 */
package barcode;

import bitmatrix.BitGrid;

import callbacks.BarcodeEncoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.EAN13Writer;

import java.util.Map;

// Kind 0 writes EAN-13 barcodes (ZXing); formats are numbered ordinal + 1.
public final class BarcodeWriter implements BarcodeEncoder {

    public final int kind;

    public BarcodeWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public BitGrid encode(String contents, int format, int width, int height, Map hints) {
        // format is 1-based: format 1 picks BarcodeFormat.values()[0], and 0 or any value past the
        // enum's size throws ArrayIndexOutOfBoundsException.
        return new BitGrid(new EAN13Writer().encode(contents, BarcodeFormat.values()[format - 1], width, height, hints));
    }
}
