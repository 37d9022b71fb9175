// Stand-in for androidx.activity's ActivityResult: a result code and its data.
package androidx.activity.result;

import android.content.Intent;

public final class T5Hk_wPzJf_2 {

    public final int G4X_p7Tj9L;
    public final Intent J5R_y8W3Ld;

    public T5Hk_wPzJf_2(int resultCode, Intent data) {
        G4X_p7Tj9L = resultCode;
        J5R_y8W3Ld = data;
    }
}
