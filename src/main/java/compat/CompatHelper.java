/*
 * Asks the accessibility manager how long content should stay on screen, given a default duration
 * in milliseconds.
 */
package compat;

import android.view.accessibility.AccessibilityManager;

public final class CompatHelper {

    // a message with text and no action
    public static int recommendedTimeout(AccessibilityManager manager, int duration) {
        // Passing both the icon and the text flags lets the manager lengthen the timeout for each
        // kind of content.
        return manager.getRecommendedTimeoutMillis(duration,
                AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
