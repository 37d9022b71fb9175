package r4;

import android.content.res.Resources;

import com.bravilin.pixtunnel.R;
import com.bravilin.pixtunnel.base.PixApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

// The servers from res/raw/servers.json and the selected one (the first until the user picks).
public final class ServerStore {

    public static final List<ServerInfo> servers = new ArrayList<>();
    public static ServerInfo selected;

    static {
        Resources res = PixApp.getInstance().getResources();
        try (Scanner in = new Scanner(res.openRawResource(R.raw.servers), "UTF-8")) {
            JSONArray list = new JSONArray(in.useDelimiter("\\A").next());
            for (int i = 0; i < list.length(); i++) {
                JSONObject server = list.getJSONObject(i);
                servers.add(new ServerInfo(server.getString("domain"), server.getJSONObject("config").toString(),
                        res.getIdentifier(server.getString("flag"), "mipmap", PixApp.getInstance().getPackageName())));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        selected = servers.get(0);
    }

    private ServerStore() {
    }
}
