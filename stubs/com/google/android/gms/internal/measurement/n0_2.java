// Stand-in for the measurement SDK's shaded protobuf ByteString: the bytes it holds.
package com.google.android.gms.internal.measurement;

public final class n0_2 {

    public final byte[] bytes;

    /**
     * Keeps the caller's array uncopied; protobuf's ByteString.copyFrom copies.
     */
    public n0_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
