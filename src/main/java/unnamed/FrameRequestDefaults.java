/*
 * Default frame-request callbacks, written as static methods that take the delegate and host
 * explicitly. The lookups report nothing (null or -1), isEnabled answers true, shouldSkip answers
 * false, and the lifecycle hooks do nothing. None of them read their arguments.
 */
package unnamed;

import android.view.View;

public abstract class FrameRequestDefaults {
    public static FrameData createFrame(FrameHost.Delegate delegate, FrameHost host) {
        return null;
    }

    /**
     * This and getFrameCount return -1 for any input, so callers relying on these defaults must
     * handle a negative value.
     */
    public static int getFrameIndex(FrameHost.Delegate delegate, FrameHost host) {
        return -1;
    }

    public static int getFrameCount(FrameHost.Delegate delegate, FrameHost host) {
        return -1;
    }

    public static FrameHost selectFrame(FrameHost.Delegate delegate, FrameHost host, int i, int i2) {
        return null;
    }

    public static boolean isEnabled(FrameHost.Delegate delegate) {
        return true;
    }

    public static void onFrameDrawn(FrameHost.Delegate delegate, FrameHost host, View view, EmojiSelection emojiSelection, long j, long j2) {
    }

    public static boolean shouldSkip(FrameHost.Delegate delegate, FrameHost host, EmojiSelection emojiSelection) {
        return false;
    }

    public static void onFrameStart(FrameHost.Delegate delegate, FrameHost host, EmojiSelection emojiSelection) {
    }

    public static void onFrameEnd(FrameHost.Delegate delegate, FrameHost host, EmojiSelection emojiSelection) {
    }

    public static void onFrameError(FrameHost.Delegate delegate, FrameHost host, EmojiSelection emojiSelection) {
    }
}
