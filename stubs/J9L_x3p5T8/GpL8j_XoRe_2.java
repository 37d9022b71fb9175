// Stand-in for the Play services tasks' call(): runs the callable on the executor into a task.
package J9L_x3p5T8;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import d1.Task;

public final class GpL8j_XoRe_2 {

    public static Task GpL8j_XoRe(Callable<?> callable, Executor executor) {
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
