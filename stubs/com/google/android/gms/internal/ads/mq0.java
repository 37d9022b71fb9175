// Stand-in for the Mobile Ads SDK's ad request configuration: whether it is for app open, and its parameters.
package com.google.android.gms.internal.ads;

import adrequest.AdRequestParams;

public class mq0 {

    public boolean forAppOpen;
    public AdRequestParams params;
}
