package work;

// The network a work item needs.
public enum NetworkType {
    /**
     * NOT_REQUIRED lets the work run with no network at all.
     */
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
