package z1;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.bravilin.pixtunnel.R;

// A message bar at the bottom of a parent: added when the queue shows it, removed when it is dismissed.
public final class SnackbarPopup {

    public static final int[] CONTENT_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    private final ViewGroup parent;
    public final ViewGroup view;
    public int duration;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarCallbacks managerCallback = new SnackbarCallbacks() {
        @Override
        public void show() {
            parent.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
            SnackbarQueue.getInstance().onShown(this);
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            SnackbarQueue.getInstance().onDismissed(this);
        }
    };

    // contentCallback would animate the content in and out; nothing animates here
    public SnackbarPopup(Context context, ViewGroup parent, View content, View contentCallback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
        view.setTag(this); // the queue holds its callbacks weakly: the shown view keeps them
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
