// Stand-in for androidx.fragment's LaunchedFragmentInfo: which fragment started a request, and its code.
package androidx.fragment.app;

public final class T9Q_v2LkG6_2 {

    public final String G4X_p7Tj9L;
    public final int J5R_y8W3Ld;

    public T9Q_v2LkG6_2(String who, int requestCode) {
        G4X_p7Tj9L = who;
        J5R_y8W3Ld = requestCode;
    }
}
