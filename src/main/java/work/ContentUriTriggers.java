package work;

import java.util.LinkedHashSet;
import java.util.Set;

// The content URIs whose change starts a work item.
public final class ContentUriTriggers {

    /**
     * Linked set keeps insertion order. ContentUriTrigger does not override equals, so duplicates
     * are dropped only by identity.
     */
    public final Set<ContentUriTrigger> triggers = new LinkedHashSet<>();
}
