package ads;

// A Play services module could not be loaded.
public class DynamiteLoadException extends Exception {

    /**
     * Keeps the load failure as the cause for callers to inspect.
     */
    public DynamiteLoadException(Throwable cause) {
        super(cause);
    }
}
