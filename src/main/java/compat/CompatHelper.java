package compat;

import android.view.accessibility.AccessibilityManager;

public final class CompatHelper {

    private CompatHelper() {
    }

    // A message with text and no action: the timeout the user's accessibility settings ask for.
    public static int recommendedTimeout(AccessibilityManager manager, int duration) {
        return manager.getRecommendedTimeoutMillis(duration,
                AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
