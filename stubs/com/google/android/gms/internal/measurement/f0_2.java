// Stand-in for the measurement SDK's shaded protobuf AbstractMessageLite: its size is what its schema writes.
package com.google.android.gms.internal.measurement;

import app.bridge.ProtoWriter;

public abstract class f0_2 implements y1_2 {

    public int T5Hk_wPzJf(k2_2 schema) {
        p0_2 body = new p0_2();
        schema.Y7u_6HdWfp(this, new ProtoWriter(body));
        return body.toByteArray().length;
    }
}
