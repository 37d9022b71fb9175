// Stand-in for the ads SDK's event.
package com.google.android.gms.internal.ads;

public class e4_2 {
}
