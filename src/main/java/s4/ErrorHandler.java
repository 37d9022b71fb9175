package s4;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.bravilin.pixtunnel.pages.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import r4.ConnectionState;
import r4.ConnectionStateHolder;

// The main screen's callbacks with one argument, by id: 0 the splash ad failed, 1 the VPN state, 2 the app status.
public final class ErrorHandler implements Function1<Object, Object> {

    private final MainActivity owner;
    private final int id;

    public ErrorHandler(MainActivity owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        // A failed splash ad still lets the connect go on.
        if (id == 0) {
            Log.w("MainActivity", "splash ad: " + value);
            owner.checkAdsAndConnect();
            return Unit.INSTANCE;
        }
        if (id == 1) {
            // A VPN state change ends any pending power action and clears the starting flag. Id 2
            // skips both.
            ConnectionStateHolder.setState(ConnectionState.IDLE);
            owner.isStarting = false;
        }
        // a screen not yet resumed shows the new state when it resumes
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            owner.onResume();
        }
        return Unit.INSTANCE;
    }
}
