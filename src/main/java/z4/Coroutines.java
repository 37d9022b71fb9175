/*
 * Wraps the kotlinx launch builder for calls that carry a default mask: the context can fall back
 * to the empty context, and the start mode is always the default one.
 */
package z4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// launch(scope, context, block) with the defaults that the mask marks (context and start).
public final class Coroutines {

    private Coroutines() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Bit 0 of the mask or a null context selects the empty context, so mask 1 discards even a
        // non-null context that was passed in.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
