// Stand-in for the measurement SDK's shaded protobuf MessageLite.
package com.google.android.gms.internal.measurement;

public interface y1_2 {
}
