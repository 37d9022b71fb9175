/*
 * Parses the ad config JSON: top-level display and click caps (0 when absent) and one Ad per entry
 * of the "ads" array, in array order.
 */
package com.bravilin.pixtunnel.pixAd;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class AdRemote {

    private final int display, click;
    private final List<Ad> ads = new ArrayList<>();

    public AdRemote(JSONObject o) {
        display = o.optInt("display");
        click = o.optInt("click");
        // The config must contain an "ads" array: optJSONArray returns null without one, and the
        // loop then throws.
        JSONArray list = o.optJSONArray("ads");
        for (int i = 0; i < list.length(); i++) ads.add(new Ad(list.optJSONObject(i)));
    }

    public int getDisplay() { return display; }
    public int getClick() { return click; }
    public List<Ad> getAds() { return ads; }
}
