// Stand-in for the remote-config step that drops a fetch result.
package i;

import d1.Task;

public final class DropResult implements Task.SuccessContinuation {

    public DropResult(int variant) {
    }

    @Override
    public Task then(Object result) {
        return Task.forResult(null);
    }
}
