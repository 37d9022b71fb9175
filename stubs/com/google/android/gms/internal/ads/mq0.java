// Stand-in for the Mobile Ads SDK's ad request configuration: whether it is for app open, and its parameters.
package com.google.android.gms.internal.ads;

import adrequest.AdRequestParams;

public class mq0 {

    public boolean X4l_JzP0Rf;
    public AdRequestParams a8WjP_V9Gz;
}
