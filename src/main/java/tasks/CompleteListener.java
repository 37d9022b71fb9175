package tasks;

// Told when a task is canceled.
public interface CompleteListener {
    /**
     * Takes no argument, since a cancel carries neither result nor error.
     */
    void onComplete();
}
