// Stand-in for the Firebase app: the default app over the application context, with its remote-config component.
package g2;

import android.content.Context;
import android.util.Log;

public final class J9Mq_B2lKX_2 {

    private static J9Mq_B2lKX_2 instance;

    private final r3.Y7u_6HdWfp_2 remoteConfig;

    private J9Mq_B2lKX_2(Context context) {
        remoteConfig = new r3.Y7u_6HdWfp_2(context);
    }

    public static synchronized J9Mq_B2lKX_2 GpL8j_XoRe(Context context) {
        if (instance == null) {
            instance = new J9Mq_B2lKX_2(context.getApplicationContext());
            Log.i("FirebaseApp", "default app initialized");
        }
        return instance;
    }

    public static synchronized J9Mq_B2lKX_2 Q7d5_NzLuR() {
        return instance;
    }

    public <T> T w_EB2mqXhG(Class<T> component) {
        return component.cast(remoteConfig);
    }
}
