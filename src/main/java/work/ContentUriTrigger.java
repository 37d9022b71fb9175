/*
 * One content URI to watch, and whether changes under its descendant paths count as well.
 */
package work;

import android.net.Uri;

public final class ContentUriTrigger {

    public final boolean isTriggerForDescendants;
    public final Uri uri;

    public ContentUriTrigger(boolean isTriggerForDescendants, Uri uri) {
        this.isTriggerForDescendants = isTriggerForDescendants;
        this.uri = uri;
    }
}
