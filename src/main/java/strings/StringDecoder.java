// Stand-in for the app's string decoder: by the owner's rule the hidden strings stay hidden, so it
// decodes nothing and returns an empty string for every input.
package strings;

public final class StringDecoder {

    private StringDecoder() {
    }

    /**
     * Reads neither array; the result never depends on data or key.
     */
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
