// Stand-in for androidx.activity's ActivityResultCallback.
package androidx.activity.result;

public interface w_EB2mqXhG_2 {
    void dV3_kPz9LQ(Object result);
}
