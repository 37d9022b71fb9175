// Stand-in for DataStore's shaded protobuf Internal: its charset.
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class J1m_7X5dRz_2 {
    public static final Charset T5Hk_wPzJf = StandardCharsets.UTF_8;
}
