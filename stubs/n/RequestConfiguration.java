// Stand-in for the Mobile Ads request configuration: child-directed and under-age tags, -1 when unset.
package n;

public final class RequestConfiguration {

    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
