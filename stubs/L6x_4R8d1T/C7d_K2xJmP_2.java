// Stand-in for the remote-config step that stores the fetch settings in the metadata.
package L6x_4R8d1T;

import java.util.concurrent.Callable;

import androidx.emoji2.text.J5R_y8W3Ld_2;
import r3.RemoteConfig;

public final class C7d_K2xJmP_2 implements Callable<Object> {

    private final RemoteConfig config;
    private final J5R_y8W3Ld_2 settings;

    public C7d_K2xJmP_2(RemoteConfig config, int variant, J5R_y8W3Ld_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.R0z_lTxPqM.J9Mq_B2lKX.T5Hk_wPzJf.edit()
                .putLong("fetch_timeout_in_seconds", settings.T5Hk_wPzJf)
                .putLong("minimum_fetch_interval_in_seconds", settings.w_EB2mqXhG)
                .commit();
        return null;
    }
}
