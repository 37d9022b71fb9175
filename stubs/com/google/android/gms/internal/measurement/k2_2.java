// Stand-in for the measurement SDK's shaded protobuf Schema: writes a message through a writer.
package com.google.android.gms.internal.measurement;

public interface k2_2 {
    void Y7u_6HdWfp(Object message, Object writer);
}
