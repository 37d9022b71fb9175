package bitmatrix;

import com.google.zxing.common.BitMatrix;

// A barcode's grid of set and unset modules.
public final class BitGrid {

    /**
     * Holds the ZXing matrix itself, so changes to it show here.
     */
    public final BitMatrix matrix;

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
    }
}
