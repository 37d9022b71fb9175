/*
 * Sets a click listener that calls onClick, replacing the view's current listener.
 */
package gestures;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class Gestures {

    public static void attach(View view, Function0<?> onClick) {
        view.setOnClickListener(v -> onClick.invoke());
    }
}
