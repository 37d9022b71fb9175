package z1;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.bravilin.pixtunnel.R;

// A message bar at the bottom of its parent while the queue shows it.
public final class SnackbarPopup {

    public static final int[] CONTENT_STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    private final ViewGroup parent;
    public final ViewGroup view;
    public int duration;
    public final AccessibilityManager accessibilityManager;
    /**
     * The queue must receive this exact object, because isCurrent compares by identity.
     */
    public final SnackbarCallbacks managerCallback = new SnackbarCallbacks() {
        @Override
        public void show() {
            // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height, with the bar pinned to
            // the bottom.
            parent.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            // The queue is told only after removal, so the next bar appears once this one is gone.
            SnackbarQueue.getInstance().onDismissed(this);
        }
    };

    // the fourth argument would animate the content; nothing animates here
    public SnackbarPopup(Context context, ViewGroup parent, View content, View contentAnimator) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
        view.setTag(this); // the queue holds the callbacks weakly
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
