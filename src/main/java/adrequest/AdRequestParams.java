package adrequest;

import android.os.Bundle;

// An ad request's parameters.
public class AdRequestParams {

    public Bundle extras;
    /**
     * Set only when the request names what it is made for.
     */
    public AdRequestTarget target;
    public String requestString;
}
