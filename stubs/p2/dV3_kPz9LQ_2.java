// Stand-in for Firebase's direct executor: runs a task on the calling thread.
package p2;

import java.util.concurrent.Executor;

public enum dV3_kPz9LQ_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
