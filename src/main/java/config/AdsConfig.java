package config;

import com.google.android.gms.internal.ads.fd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The ads client's flag registry: the one store of flag values; a flag not set reads its default.
public final class AdsConfig {

    public static final AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        /**
         * Concurrent, so flags may be set and read from any thread.
         */
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        public Object get(fd flag) {
            // ConcurrentHashMap holds no null values, so null here always means unset.
            Object value = values.get(flag.key);
            return value != null ? value : flag.defaultValue;
        }
    }
}
