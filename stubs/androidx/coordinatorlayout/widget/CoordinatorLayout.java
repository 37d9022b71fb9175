// Stands in for AndroidX CoordinatorLayout: lays its children out as a FrameLayout does (no behaviors).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
