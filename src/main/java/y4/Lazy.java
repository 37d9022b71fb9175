package y4;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// A value made on first get(), by Kotlin's synchronized lazy.
public final class Lazy {

    private final kotlin.Lazy<?> value;

    public Lazy(Function0<?> initializer) {
        value = LazyKt.lazy(initializer);
    }

    public Object get() {
        return value.getValue();
    }
}
