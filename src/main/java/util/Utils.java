/*
 * registerAction ignores its context and logs the action through EventLogger. pxToDp divides by
 * the display density and truncates the result; for example, 300 px at density 2.0 gives 150.
 */
package util;

import android.content.Context;

import app.mods.logging.EventLogger;

/**
 * Logging of user actions and pixel to dp conversion.
 */
public final class Utils {
    public static void registerAction(Context context, String action) {
        EventLogger.log(null, action);
    }

    /** Without a context the pixels are returned unchanged. */
    public static int pxToDp(Context context, int px) {
        return context == null ? px : (int) (px / context.getResources().getDisplayMetrics().density);
    }
}
