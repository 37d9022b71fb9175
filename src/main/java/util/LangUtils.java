/*
 * Static helpers for equality, null checks on parameters and values, and building a coroutine
 * scope from a context.
 */
package util;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

// Kotlin's null checks and the CoroutineScope factory, as the compiled code calls them.
public final class LangUtils {

    private LangUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Objects.equals counts two nulls as equal and never calls equals on a null receiver.
        return Objects.equals(first, second);
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            // Putting the parameter's name in the message ties the failure to the argument that
            // was null.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValue(Object value) {
        if (value == null) {
            // Unlike checkParameter, this one throws without a message.
            throw new NullPointerException();
        }
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
