package core;

import java.util.UUID;

// This run of the app: an id made when it starts.
public final class Session {

    /**
     * Made once per process, when the class first loads; never stored.
     */
    private static final String id = UUID.randomUUID().toString();

    private Session() {
    }

    public static String getValue() {
        return id;
    }
}
