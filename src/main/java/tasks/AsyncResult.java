/*
 * Holds one result or one exception and notifies each listener according to the interface it
 * implements. A listener added before completion waits in the list; one added afterwards is told
 * at once. The lock guards the fields, but listeners are called outside it.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

// A task's outcome; its listeners hear of success or failure once it is set.
public class AsyncResult {

    private final List<Object> listeners = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception error;

    public void addListener(Object listener) {
        synchronized (this) {
            // done is checked under the lock, so a listener is either queued before finish marks
            // completion or told directly, never both.
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        tell(listener);
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    public synchronized Object getResult() {
        if (error != null) {
            // Reading a failed result throws, wrapping the stored exception.
            throw new IllegalStateException(error);
        }
        return result;
    }

    private void finish(Object result, Exception error) {
        synchronized (this) {
            this.result = result;
            this.error = error;
            done = true;
        }
        // Once done is set, addListener stops adding to the list, which lets finish iterate it
        // without holding the lock.
        for (Object listener : listeners) {
            tell(listener);
        }
    }

    private void tell(Object listener) {
        // A listener that implements neither interface, or only the one for the other outcome, is
        // skipped.
        if (error != null && listener instanceof FailureListener) {
            ((FailureListener) listener).onFailure(error);
        } else if (error == null && listener instanceof SuccessListener) {
            ((SuccessListener) listener).onSuccess(result);
        }
    }
}
