// Stand-in for a task's completion listener entry: runs the listener on its executor.
package d1;

import java.util.concurrent.Executor;

public final class CompleteListenerEntry {

    private final Executor executor;
    private final Task.OnCompleteListener listener;

    public CompleteListenerEntry(Executor executor, Task.OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
