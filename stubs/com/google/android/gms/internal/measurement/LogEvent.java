// Stand-in for the measurement proxy's log-event entry.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEvent {

    public final String name;
    public final Bundle params;

    public LogEvent(MeasurementProxy proxy, String origin, String name, Bundle params, boolean flag) {
        this.name = name;
        this.params = params;
    }
}
