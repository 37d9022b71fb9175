// Stand-in for Guava's Splitter as the Mobile Ads SDK ships it; hands on to Guava.
package com.google.android.gms.internal.ads;

import com.google.common.base.Splitter;

import java.util.List;

public final class sd0 {

    private final Splitter splitter;

    private sd0(Splitter splitter) {
        this.splitter = splitter;
    }

    public static sd0 Y7u_6HdWfp(ex0 separator) {
        return new sd0(Splitter.on(separator.matcher));
    }

    public List<String> C4rX_T8yLJ(CharSequence text) {
        return splitter.splitToList(text);
    }
}
