/*
 * Wraps android.util.Log with a stored tag that gates each level and an optional prefix added to
 * messages. The level check uses the stored tag, while each call writes under the tag passed to
 * it.
 */
package unnamed;

import android.util.Log;

public final class Logger3 {
    public final String tag;
    public final String prefix;

    public Logger3(String tag, String prefix) {
        Preconditions2.checkNotNull(tag, "log tag cannot be null");
        // Log.isLoggable rejects longer tags on older Android versions, so the limit is checked up
        // front.
        Preconditions2.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.tag = tag;
        // An empty prefix is stored as null, so prefixMessage returns messages unchanged.
        if (prefix == null || prefix.length() <= 0) {
            this.prefix = null;
        } else {
            this.prefix = prefix;
        }
    }

    public boolean isLoggable(int n) {
        return Log.isLoggable(this.tag, n);
    }

    public void debug(String tag, String msg) {
        if (this.isLoggable(3)) {
            Log.d(tag, this.prefixMessage(msg));
        }
    }

    /**
     * The first argument is written as the log tag.
     */
    public void error(String msg, String extra) {
        if (this.isLoggable(6)) {
            Log.e(msg, this.prefixMessage(extra));
        }
    }

    public void errorWithThrowable(String msg, String extra, Throwable throwable) {
        if (this.isLoggable(6)) {
            Log.e(msg, this.prefixMessage(extra), throwable);
        }
    }

    public void verbose(String tag, String msg) {
        if (this.isLoggable(2)) {
            Log.v(tag, this.prefixMessage(msg));
        }
    }

    public void warning(String tag, String msg) {
        if (this.isLoggable(5)) {
            Log.w(tag, this.prefixMessage(msg));
        }
    }

    public final String prefixMessage(String message) {
        if (this.prefix == null) {
            return message;
        }
        return this.prefix.concat(message);
    }
}
