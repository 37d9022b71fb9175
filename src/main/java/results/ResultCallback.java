/*
 * Receives the outcome of the VPN permission request and moves the main activity's connect flow on
 * from it.
 */
package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bravilin.pixtunnel.pages.MainActivity;

import r4.ConnectionState;
import r4.ConnectionStateHolder;

// The VPN permission (id 19): granted starts the VPN, refused ends the pending power action.
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {

    private final MainActivity owner;

    /**
     * The id argument is ignored; only the owner is kept.
     */
    public ResultCallback(int id, MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any code other than RESULT_OK, including the user backing out, counts as refused and
        // puts the pending action back to IDLE.
        if (result.getResultCode() == Activity.RESULT_OK) {
            owner.applyVpnState(true);
        } else {
            ConnectionStateHolder.setState(ConnectionState.IDLE);
        }
    }
}
