/*
 * Builds the server list once, when the class loads, from three parallel resource arrays read at
 * the same index, then preselects the first entry.
 */
package r4;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.bravilin.pixtunnel.R;
import com.bravilin.pixtunnel.base.PixApp;

import java.util.ArrayList;
import java.util.List;

// The servers of res/values/servers.xml; the first is selected until the user picks one.
public final class ServerStore {

    public static final List<ServerInfo> servers = new ArrayList<>();
    public static ServerInfo selected;

    static {
        Resources res = PixApp.getInstance().getResources();
        String[] domains = res.getStringArray(R.array.server_domains);
        String[] configs = res.getStringArray(R.array.server_configs);
        TypedArray flags = res.obtainTypedArray(R.array.server_flags);
        // Loops over domains.length, so a configs array with fewer entries throws here.
        for (int i = 0; i < domains.length; i++) {
            servers.add(new ServerInfo(domains[i], configs[i], flags.getResourceId(i, 0)));
        }
        // The flag ids are already copied into the list, so the TypedArray can be recycled.
        flags.recycle();
        // An empty domains array makes get(0) throw, which fails the class load.
        selected = servers.get(0);
    }
}
