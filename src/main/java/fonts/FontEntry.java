package fonts;

// A font file's weight and style.
public class FontEntry {

    /**
     * Kept as given, with no range check.
     */
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
