/*
 * Each Delegate method defaults to forwarding to the FrameRequestDefaults static of the same name.
 * It passes the delegate itself as the first argument and the rest unchanged. An implementer
 * overrides only the hooks it needs, and the others keep whatever FrameRequestDefaults does.
 * FrameData is what createFrame hands back for the host.
 */
package unnamed;

import android.view.View;

/** Something that shows frames, each chosen, drawn and reported on by its Delegate. */
public interface FrameHost {
  interface Delegate {
    default FrameData createFrame(FrameHost host) {
      return FrameRequestDefaults.createFrame(this, host);
    }

    default int getFrameIndex(FrameHost host) {
      return FrameRequestDefaults.getFrameIndex(this, host);
    }

    default int getFrameCount(FrameHost host) {
      return FrameRequestDefaults.getFrameCount(this, host);
    }

    default FrameHost selectFrame(FrameHost host, int index, int count) {
      return FrameRequestDefaults.selectFrame(this, host, index, count);
    }

    default boolean isEnabled() {
      return FrameRequestDefaults.isEnabled(this);
    }

    /**
     * start and end reach FrameRequestDefaults.onFrameDrawn unchanged, together with the drawn
     * view and selection.
     */
    default void onFrameDrawn(FrameHost host, View view, EmojiSelection selection, long start, long end) {
      FrameRequestDefaults.onFrameDrawn(this, host, view, selection, start, end);
    }

    default boolean shouldSkip(FrameHost host, EmojiSelection selection) {
      return FrameRequestDefaults.shouldSkip(this, host, selection);
    }

    default void onFrameStart(FrameHost host, EmojiSelection selection) {
      FrameRequestDefaults.onFrameStart(this, host, selection);
    }

    default void onFrameEnd(FrameHost host, EmojiSelection selection) {
      FrameRequestDefaults.onFrameEnd(this, host, selection);
    }

    default void onFrameError(FrameHost host, EmojiSelection selection) {
      FrameRequestDefaults.onFrameError(this, host, selection);
    }
  }
}
