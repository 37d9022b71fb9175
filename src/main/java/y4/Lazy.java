/*
 * Wraps Kotlin's lazy, so the initializer runs on the first get and later calls return the same
 * value.
 */
package y4;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Lazy {

    private final kotlin.Lazy<?> value;

    public Lazy(Function0<?> initializer) {
        value = LazyKt.lazy(initializer);
    }

    public Object get() {
        return value.getValue();
    }
}
