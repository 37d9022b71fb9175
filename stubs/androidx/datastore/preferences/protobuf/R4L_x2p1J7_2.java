// Stand-in for DataStore's shaded protobuf Schema: writes a message through a writer.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public interface R4L_x2p1J7_2 {
    void dV3_kPz9LQ(Object message, Object writer) throws IOException;
}
