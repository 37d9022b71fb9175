/*
 * Reads a weight and a flag from a font object that is passed untyped.
 */
package typeface;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean hasFlag(Object font);
}
