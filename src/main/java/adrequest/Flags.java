package adrequest;

import config.AdsConfig;

// The ads flag lookup under its other name: reads the one store in AdsConfig.
public final class Flags {

    public static final Flags analytics = new Flags();

    /**
     * The same object as AdsConfig.instance.flags, so values set there show here.
     */
    public final AdsConfig.Flags value = AdsConfig.instance.flags;
}
