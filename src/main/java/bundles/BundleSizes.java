/*
 * Static helpers that store a Size or a SizeF in a Bundle under a key, replacing any value already
 * held there.
 */
package bundles;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class BundleSizes {

    public static void putSize(Bundle bundle, String key, Size value) {
        bundle.putSize(key, value);
    }

    public static void putSizeF(Bundle bundle, String key, SizeF value) {
        bundle.putSizeF(key, value);
    }
}
