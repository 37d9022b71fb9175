// Stand-in for the ads SDK's event listener.
package com.google.android.gms.internal.ads;

public interface d4_2 {
    void onEvent(e4_2 event);
}
