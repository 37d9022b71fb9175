// Stand-in for the measurement proxy's log-event entry.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class R8J_4T7pL6_2 {

    public final String name;
    public final Bundle params;

    public R8J_4T7pL6_2(T6J_4R9kL8_2 proxy, String origin, String name, Bundle params, boolean flag) {
        this.name = name;
        this.params = params;
    }
}
