// Stand-in for the remote-config step that drops a fetch result.
package i;

import d1.Task;

public final class dV3_kPz9LQ_2 implements Task.SuccessContinuation {

    public dV3_kPz9LQ_2(int variant) {
    }

    @Override
    public Task then(Object result) {
        return Task.forResult(null);
    }
}
