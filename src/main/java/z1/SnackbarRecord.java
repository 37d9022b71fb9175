/*
 * Holds a snackbar's display duration and a weak reference to its callbacks, so the record does
 * not keep them reachable.
 */
package z1;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {

    public int duration;
    public final WeakReference<SnackbarCallbacks> callback;

    public SnackbarRecord(int duration, SnackbarCallbacks callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
