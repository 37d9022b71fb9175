// Stand-in for the Play services tasks' call(): runs the callable on the executor into a task.
package d1;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {

    public static Task call(Callable<?> callable, Executor executor) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }
}
