package unnamed;

import android.util.Log;

import java.util.Locale;

/** Stand-in for the Play Core logger: tagged messages to android.util.Log. */
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void d(String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(Locale.US, format, args));
        }
    }

    /** The static form that the update options builder reports missing values with. */
    public static void error(String message) {
        Log.e("PlayCore", message);
    }
}
