// Stand-in for the Mobile Ads request configuration: child-directed and under-age tags, -1 when unset.
package n;

public final class X4l_JzP0Rf_2 {

    public int T5Hk_wPzJf = -1;
    public int w_EB2mqXhG = -1;
}
