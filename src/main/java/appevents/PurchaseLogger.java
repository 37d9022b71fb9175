/*
 * Purchase logging entry point: each instance owns a new PurchaseLoggerImpl, and Companion is one
 * static object that all instances share.
 */
package appevents;

import android.content.Context;
import eventsupport.LoggerCompanion;

public final class PurchaseLogger {

    public static final LoggerCompanion Companion = new LoggerCompanion();

    public final PurchaseLoggerImpl impl = new PurchaseLoggerImpl();

    public PurchaseLogger(Context context) {
    }
}
