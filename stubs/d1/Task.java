// Stand-in for the Play services task: it completes once with a result or a failure, then runs its queued
// listeners, each on its own executor.
package d1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {

    public interface OnCompleteListener {
        void onComplete(Task task);
    }

    public interface Continuation {
        Task then(Task task) throws Exception;
    }

    public interface SuccessContinuation {
        Task then(Object result) throws Exception;
    }

    public final Task listenerQueue = this;
    private final List<CompleteListenerEntry> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static Task forResult(Object result) {
        Task task = new Task();
        task.complete(result, null);
        return task;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * This returns the stored result even if the task is incomplete (null) or failed, whereas Play
     * services' getResult throws IllegalStateException or RuntimeExecutionException.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * A second call overwrites the outcome and runs any newly queued listeners, whereas Play
     * services throws when a task is completed twice.
     */
    public void complete(Object result, Exception exception) {
        synchronized (this) {
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        runListeners();
    }

    public synchronized void add(CompleteListenerEntry listener) {
        listeners.add(listener);
    }

    // Runs the queued listeners once the task is complete.
    public void runListeners() {
        List<CompleteListenerEntry> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListenerEntry listener : ready) {
            listener.run(this);
        }
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        add(new CompleteListenerEntry(executor, task -> {
            try {
                Task inner = continuation.then(task);
                inner.add(new CompleteListenerEntry(Runnable::run, done -> next.complete(done.getResult(), done.getException())));
                inner.runListeners();
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        runListeners();
        return next;
    }

    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        return continueWithTask(executor, task -> task.isSuccessful() ? continuation.then(task.getResult()) : task);
    }
}
