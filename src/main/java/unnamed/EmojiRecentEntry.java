/*
 * Wraps a recent-emoji key and its RecentInfo, and marks keys starting with an underscore as
 * internal with a numeric sort order.
 */
package unnamed;

import org.thunderdog.challegram.emoji.RecentInfo;

public class EmojiRecentEntry {
  public final String key;
  public final RecentInfo info;
  public final boolean internal;
  public final long sortOrder;

  public EmojiRecentEntry (String key, RecentInfo info) {
    this.key = key;
    this.info = info;
    this.internal = key.startsWith("_");
    long sortOrder = 0;
    if (internal) {
      try {
        // Any parse failure leaves the order at 0, the same value every non-internal key gets.
        sortOrder = Long.parseLong(StringUtils.extractId(key));
      } catch (Throwable t) {
        sortOrder = 0;
      }
    }
    this.sortOrder = sortOrder;
  }

  public boolean isInternal () {
    return internal;
  }
}
