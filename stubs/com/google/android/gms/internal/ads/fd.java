// Stand-in for the Mobile Ads SDK's flag type: a flag's key and its default value.
package com.google.android.gms.internal.ads;

public final class fd {

    public final String key;
    public final Object defaultValue;

    public fd(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
