// Stand-in for the Mobile Ads request-configuration parcel.
package u;

public final class Q6T_1x9p7L_2 {

    public final n.X4l_JzP0Rf_2 configuration;

    public Q6T_1x9p7L_2(n.X4l_JzP0Rf_2 configuration) {
        this.configuration = configuration;
    }
}
