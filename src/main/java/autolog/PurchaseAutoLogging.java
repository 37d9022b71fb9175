package autolog;

// Whether purchases are also logged automatically; off unless set.
public final class PurchaseAutoLogging {

    /**
     * Static default is false, so auto logging stays off until set.
     */
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
