// Stand-in for the Mobile Ads request-configuration parcel.
package u;

public final class RequestConfigurationParcel {

    public final n.RequestConfiguration configuration;

    public RequestConfigurationParcel(n.RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
