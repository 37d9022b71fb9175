/*
 * Wraps a modal AlertDialog that stores both callbacks at construction and invokes one when its
 * button is tapped. setCancelable(false) keeps back presses and outside taps from closing it, so
 * the prompt closes only through OK or Cancel, and one of the two callbacks runs.
 */
package p4;

import android.app.Activity;
import android.app.AlertDialog;

import com.bravilin.pixtunnel.R;

import kotlin.jvm.functions.Function0;

// Asks before a disconnect: OK runs onConfirm, Cancel runs onCancel.
public final class PromptDialog {

    private final Function0<?> onConfirm;
    private final Function0<?> onCancel;

    public PromptDialog(Function0<?> onConfirm, Function0<?> onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    public void show(Activity host) {
        new AlertDialog.Builder(host)
                .setMessage(R.string.disconnect)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onCancel.invoke())
                .show();
    }
}
