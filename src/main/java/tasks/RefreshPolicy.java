package tasks;

import common.StateHolder;

// Whether a cached ad not yet shown may be replaced by a new load.
public final class RefreshPolicy {

    public static final StateHolder state = new StateHolder();

    /**
     * Decided by state.on at each call, not cached.
     */
    public static boolean canReload() {
        return state.on;
    }
}
