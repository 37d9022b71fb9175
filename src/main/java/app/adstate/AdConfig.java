package app.adstate;

import android.content.Context;
import android.content.SharedPreferences;
import com.bravilin.pixtunnel.R;
import com.bravilin.pixtunnel.base.PixApp;
import com.bravilin.pixtunnel.pixAd.AdRemote;
import java.util.Scanner;
import org.json.JSONException;
import org.json.JSONObject;

// The ad config (res/raw/ad_config.json, read once) and the display counters' prefs.
public final class AdConfig {

    /**
     * Read on the class's first use; a malformed file fails class init with IllegalStateException.
     */
    public static final AdRemote remote = read();
    public static final SharedPreferences prefs = PixApp.getInstance().getSharedPreferences("AdConfig", Context.MODE_PRIVATE);

    private static AdRemote read() {
        try (Scanner in = new Scanner(PixApp.getInstance().getResources().openRawResource(R.raw.ad_config))) {
            // The "\\A" delimiter makes next() return the whole file as one token.
            return new AdRemote(new JSONObject(in.useDelimiter("\\A").next()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // Counters are kept per day, so the caps start again each day.
    public static String keyPrefix() {
        // "%tF" formats the current time as an ISO 8601 year-month-day date in the default time
        // zone.
        return String.format("%tF", System.currentTimeMillis());
    }
}
