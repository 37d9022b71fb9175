// Stand-in for DataStore's shaded protobuf CodedOutputStream; protobuf-javalite's encoder writes the bytes.
package androidx.datastore.preferences.protobuf;

import app.bridge.ProtoWriter;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class U3d_kL7CpM_2 {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // The writer wrapping this output.
    public Object Q7d5_NzLuR;

    public byte[] toByteArray() throws IOException {
        out.flush();
        return bytes.toByteArray();
    }

    public void p7J_m8L1TQ(int field, int wireType) throws IOException {
        out.writeTag(field, wireType);
    }

    public void qK3_x6J7Ld(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void W3d_X9r5Lk(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    public void N2d_7W8YpL(int field, int value) throws IOException {
        out.writeFixed32(field, value);
    }

    public void Q8L_2K5mW9(int field, long value) throws IOException {
        out.writeUInt64(field, value);
    }

    public void R1L_m8X7Qw(int field, long value) throws IOException {
        out.writeFixed64(field, value);
    }

    public void H3R_z8pJ7X(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void Y2d_T1J8Qp(int field, C4rX_T8yLJ_2 value) throws IOException {
        out.writeByteArray(field, value.bytes);
    }

    // A message is written length-delimited: its schema writes the body through a writer of its own output.
    public void X6L_r3P5Wk(int field, w_EB2mqXhG_2 message, R4L_x2p1J7_2 schema) throws IOException {
        // The message body is written into a separate buffer, and its bytes go out with a length
        // prefix, whereas protobuf's encoder asks the schema for the serialized size first.
        U3d_kL7CpM_2 body = new U3d_kL7CpM_2();
        schema.dV3_kPz9LQ(message, new ProtoWriter(body));
        out.writeByteArray(field, body.toByteArray());
    }
}
