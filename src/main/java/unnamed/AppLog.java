/*
 * Wraps android.util.Log so a message is written only when its level passes a process-wide
 * threshold or the platform's per-tag setting. Every logging and query method first shortens the
 * tag and then asks isLoggable, so setLevel and resetLevel change the outcome of all later calls.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public abstract class AppLog {
    /**
     * Lowest level that is always written. 3 is Log.DEBUG, so by default debug, info, warn and
     * error pass, while verbose (2) depends on the platform's setting for the tag.
     */
    public static int minLevel= 3;

    public static void logDebug(String tag, String message) {
        tag= truncateTag(tag);
        if (isLoggable(tag, 3)) {
            Log.d(tag, message);
        }
    }

    public static void logDebugWithThrowable(String tag, String message, Throwable tr) {
        tag= truncateTag(tag);
        if (isLoggable(tag, 3)) {
            Log.d(tag, message, tr);
        }
    }

    public static void logError(String tag, String message) {
        tag= truncateTag(tag);
        if (isLoggable(tag, 6)) {
            Log.e(tag, message);
        }
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable tr) {
        tag= truncateTag(tag);
        if (isLoggable(tag, 6)) {
            Log.e(tag, message, tr);
        }
    }

    public static void logInfo(String tag, String message) {
        tag= truncateTag(tag);
        if (isLoggable(tag, 4)) {
            Log.i(tag, message);
        }
    }

    public static boolean isDebugEnabled(String tag) {
        tag= truncateTag(tag);
        return isLoggable(tag, 3);
    }

    public static boolean isLoggable(String tag, int level) {
        // Either condition is enough: with minLevel raised to 6, a debug message still passes if
        // the platform enables DEBUG for that tag.
        return minLevel<= level || Log.isLoggable(tag, level);
    }

    public static boolean isVerboseEnabled(String tag) {
        tag= truncateTag(tag);
        return isLoggable(tag, 2);
    }

    public static void resetLevel() {
        minLevel= 3;
    }

    public static void setLevel(int minLevel) {
        AppLog.minLevel= minLevel;
    }

    // Up to API 25 log tags may be at most 23 characters long.
    public static String truncateTag(String tag) {
        // On API 25 a 30-character tag keeps only its first 23 characters; from API 26 on, tags
        // pass unchanged.
        if (Build.VERSION.SDK_INT>= 26 || tag.length()<= 23) {
            return tag;
        }
        return tag.substring(0, 23);
    }

    public static void logWarning(String tag, String message) {
        tag= truncateTag(tag);
        if (isLoggable(tag, 5)) {
            Log.w(tag, message);
        }
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable tr) {
        tag= truncateTag(tag);
        if (isLoggable(tag, 5)) {
            Log.w(tag, message, tr);
        }
    }
}
