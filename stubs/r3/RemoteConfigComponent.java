// Stand-in for the Firebase remote-config component: it holds the default remote config.
package r3;

import android.content.Context;

public final class RemoteConfigComponent {

    private final RemoteConfig config;

    public RemoteConfigComponent(Context context) {
        config = new RemoteConfig(context);
    }

    public RemoteConfig getDefault() {
        return config;
    }
}
