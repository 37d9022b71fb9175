package com.bravilin.pixtunnel.pixAd;

import java.util.Collections;
import org.json.JSONObject;

// A placement without an entry in the ad config has no ad unit id and no caps.
public class Ad {

    private final String tag, ids;
    private final int display, click, level;

    public Ad(String tag) {
        // An entry holding only the tag, so every other field takes its default.
        this(new JSONObject(Collections.singletonMap("tag", tag)));
    }

    public Ad(JSONObject o) {
        tag = o.optString("tag");
        // Empty string when the entry has no ids.
        ids = o.optString("ids");
        // A missing cap reads as Integer.MAX_VALUE, which means no cap.
        display = o.optInt("display", Integer.MAX_VALUE);
        click = o.optInt("click", Integer.MAX_VALUE);
        // A missing level reads as 0.
        level = o.optInt("level");
    }

    public String getTag() { return tag; }
    public String getIds() { return ids; }
    public int getDisplay() { return display; }
    public int getClick() { return click; }
    public int getLevel() { return level; }
}
