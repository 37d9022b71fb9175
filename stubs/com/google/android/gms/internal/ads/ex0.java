// Stand-in for Guava's CharMatcher.is as the Mobile Ads SDK ships it; hands on to Guava.
package com.google.android.gms.internal.ads;

import com.google.common.base.CharMatcher;

public final class ex0 {

    final CharMatcher matcher;

    public ex0(char c) {
        matcher = CharMatcher.is(c);
    }
}
