/*
 * Encodes text into a BitGrid for a format, size and hints.
 */
package callbacks;

import bitmatrix.BitGrid;

import java.util.Map;

public interface BarcodeEncoder {
    BitGrid encode(String contents, int format, int width, int height, Map hints);
}
