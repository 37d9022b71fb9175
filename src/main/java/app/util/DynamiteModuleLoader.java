/*
 * Asks the Play services Chimera content provider for a module's version and, when it reports one
 * above 0, builds a context that carries the Play services package's code. The first module loaded
 * in the process also sets its class loader on the shared dynamite loader thread. load is the only
 * way to build an instance, which just holds that module context.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

// A Play services module, loaded from the installed Play services package.
class DynamiteModuleLoader {

    // Prefer the copy in Play services (the app ships none of its own).
    static final int versionPolicy = 1;

    final Context moduleContext;

    private DynamiteModuleLoader(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    static DynamiteModuleLoader load(Context context, int policy, String moduleId) throws Exception {
        int version = 0;
        Cursor cursor = context.getContentResolver().query(
                Uri.parse("content://com.google.android.gms.chimera/api/" + moduleId), null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    version = cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }
        }
        // A null cursor, an empty cursor or a first column of 0 or less all leave version at 0 or
        // below, so the module counts as unavailable.
        if (version <= 0) {
            throw new Exception("No acceptable module " + moduleId + " found. Local version is 0 and remote version is " + version + ".");
        }
        Context moduleContext = context.createPackageContext("com.google.android.gms",
                Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
        AppInfoUtil.getDynamiteClassLoader();
        Thread thread = AppInfoUtil.dynamiteLoaderThread;
        // Locking on the thread makes the null check and the set one step, so with concurrent
        // loads the first module's class loader is kept.
        synchronized (thread) {
            if (thread.getContextClassLoader() == null) {
                thread.setContextClassLoader(moduleContext.getClassLoader());
            }
        }
        return new DynamiteModuleLoader(moduleContext);
    }
}
