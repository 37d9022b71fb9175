// Stand-in for the measurement SDK's shaded protobuf Internal: its charset.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a1_2 {
    public static final Charset T5Hk_wPzJf = StandardCharsets.UTF_8;
}
