/*
 * Resolves a color resource id through the context's current theme.
 */
package colors;

import android.content.Context;

public final class ColorHelper {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
