// Stand-in for the measurement SDK's shaded protobuf CodedOutputStream; protobuf-javalite's encoder writes the bytes.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class p0_2 {

    private interface Write {
        void to(CodedOutputStream out) throws IOException;
    }

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // The writer wrapping this output.
    public Object Q7d5_NzLuR;

    // The callers declare no IOException, so it is rethrown unchecked.
    private void write(Write write) {
        try {
            write.to(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public byte[] toByteArray() {
        write(CodedOutputStream::flush);
        return bytes.toByteArray();
    }

    public void Q9x_H2m8Rw(int field, int wireType) {
        write(o -> o.writeTag(field, wireType));
    }

    public void fT1_qRzK9L(long value) {
        write(o -> o.writeUInt64NoTag(value));
    }

    public void U3d_kL7CpM(int value) {
        write(o -> o.writeUInt32NoTag(value));
    }

    public void B8D_r3C2Vp(int value) {
        write(o -> o.writeInt32NoTag(value));
    }

    public void a8WjP_V9Gz(int value) {
        write(o -> o.writeFixed32NoTag(value));
    }

    public void R0z_lTxPqM(long value) {
        write(o -> o.writeFixed64NoTag(value));
    }

    public void GpL8j_XoRe(n0_2 value) {
        write(o -> o.writeByteArrayNoTag(value.bytes));
    }

    public void Q7d5_NzLuR(byte value) {
        write(o -> o.write(value));
    }
}
