// Stand-in for the Firebase remote-config component: it holds the default remote config.
package r3;

import android.content.Context;

public final class Y7u_6HdWfp_2 {

    private final RemoteConfig config;

    public Y7u_6HdWfp_2(Context context) {
        config = new RemoteConfig(context);
    }

    public RemoteConfig T5Hk_wPzJf() {
        return config;
    }
}
