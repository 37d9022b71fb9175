// Stand-in for DataStore's shaded protobuf ByteString: the bytes it holds.
package androidx.datastore.preferences.protobuf;

public final class C4rX_T8yLJ_2 {

    public final byte[] bytes;

    /**
     * Keeps the caller's array uncopied; protobuf's ByteString.copyFrom copies.
     */
    public C4rX_T8yLJ_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
