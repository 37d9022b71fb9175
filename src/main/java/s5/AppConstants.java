/*
 * Exposes the coroutines IO dispatcher as a constant read once at class load.
 */
package s5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppConstants {

    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private AppConstants() {
    }
}
