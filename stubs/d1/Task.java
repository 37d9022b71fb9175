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

    // The listener queue
    public final Task w_EB2mqXhG = this;
    private final List<hG9_LnM5Wq_2> listeners = new ArrayList<>();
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

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void complete(Object result, Exception exception) {
        synchronized (this) {
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        fT1_qRzK9L();
    }

    public synchronized void J9Mq_B2lKX(hG9_LnM5Wq_2 listener) {
        listeners.add(listener);
    }

    // Runs the queued listeners once the task is complete.
    public void fT1_qRzK9L() {
        List<hG9_LnM5Wq_2> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (hG9_LnM5Wq_2 listener : ready) {
            listener.run(this);
        }
    }

    // continueWithTask
    public Task R0z_lTxPqM(Executor executor, Continuation continuation) {
        Task next = new Task();
        J9Mq_B2lKX(new hG9_LnM5Wq_2(executor, task -> {
            try {
                Task inner = continuation.then(task);
                inner.J9Mq_B2lKX(new hG9_LnM5Wq_2(Runnable::run, done -> next.complete(done.getResult(), done.getException())));
                inner.fT1_qRzK9L();
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        fT1_qRzK9L();
        return next;
    }

    // onSuccessTask
    public Task N1Wg_mR5Yp(Executor executor, SuccessContinuation continuation) {
        return R0z_lTxPqM(executor, task -> task.isSuccessful() ? continuation.then(task.getResult()) : task);
    }
}
