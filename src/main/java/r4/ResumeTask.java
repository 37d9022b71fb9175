package r4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Runs off the main thread on each resume: brings the status up to the stored balances.
public final class ResumeTask implements Function2<Object, Object, Object> {

    /**
     * Both arguments are ignored, so the task keeps no state.
     */
    public ResumeTask(Object owner, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AppState.refresh();
        return Unit.INSTANCE;
    }
}
