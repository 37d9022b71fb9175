// Stand-in for Firebase's direct executor: runs a task on the calling thread.
package p2;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
