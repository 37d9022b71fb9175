// Stand-in for the Mobile Ads SDK's crash reporter: records each reported throwable with its tag.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class en {

    private static final en instance = new en();

    public final List<String> reported = new CopyOnWriteArrayList<>();

    public static en getInstance(Context context) {
        return instance;
    }

    public void report(String tag, Throwable e) {
        reported.add(tag + ": " + e);
        Log.w("AdsCrashReporter", tag, e);
    }
}
