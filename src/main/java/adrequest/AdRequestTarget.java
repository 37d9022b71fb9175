package adrequest;

// What an ad request is made for (set when the request names one).
public class AdRequestTarget {
}
