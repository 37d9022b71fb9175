package work;

// A work item's state, in the order its stored int follows.
public enum WorkState {
    /**
     * The stored int is the ordinal, so append new states only at the end.
     */
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
