/*
 * Dispatches the main screen's no-argument callbacks on an integer id, so one class serves as many
 * Function0 values. Some ids return an object for the caller to use, such as the spinner animator
 * or the prompt. Others act on the activity or the VPN and return Unit. Id 2 wires ids 3 and 4 in
 * as the prompt's OK and Cancel.
 */
package s4;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;

import com.bravilin.pixtunnel.R;
import com.bravilin.pixtunnel.pages.MainActivity;
import com.bravilin.pixtunnel.pages.PageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import p4.PromptDialog;
import r4.ConnectionState;
import r4.ConnectionStateHolder;
import v4.VpnController;

// The main screen's callbacks without argument, by id.
public final class Action implements Function0<Object> {

    private final MainActivity owner;
    private final int id;

    public Action(MainActivity owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0: // the connecting spinner
                // Builds an animator that turns the power image a full turn each second, repeating
                // until the caller cancels it; it is returned unstarted.
                ObjectAnimator spin = ObjectAnimator.ofFloat(owner.getBinding().powerImage, View.ROTATION, 0f, 360f);
                spin.setDuration(1000);
                spin.setRepeatCount(ValueAnimator.INFINITE);
                return spin;
            case 2:
                return new PromptDialog(new Action(owner, 3), new Action(owner, 4));
            case 3: // disconnect
                VpnController.stop();
                break;
            case 4: // disconnect called off
                ConnectionStateHolder.setState(ConnectionState.IDLE);
                // After the reset, runs ErrorHandler's status branch with no value, which
                // refreshes the screen only if it is resumed.
                return new ErrorHandler(owner, 2).invoke(null);
            case 5:
                return open(R.string.menu);
            case 7:
                return open(R.string.premium);
            case 10:
                return open(R.string.settings);
            case 13:
                return open(R.string.more);
            case 14:
                return open(R.string.servers);
            case 15:
                owner.onPowerClicked();
                break;
            // Both splash outcomes continue the same way, whether the ad was shown and closed or
            // never arrived.
            case 16: // the splash ad closed
            case 17: // no splash ad in time
                owner.checkAdsAndConnect();
                break;
            default: // 19: its lazy value is never read
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the shared page screen and passes the title's string resource id as the "title" extra.
     */
    private Object open(int title) {
        owner.startActivity(new Intent(owner, PageActivity.class).putExtra("title", title));
        return Unit.INSTANCE;
    }
}
