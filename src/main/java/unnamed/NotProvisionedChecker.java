/*
 * Reports whether a value is an android.media NotProvisionedException.
 */
package unnamed;

import android.media.NotProvisionedException;

public final class NotProvisionedChecker {
  public static boolean isNotProvisioned(Object value) {
    return value instanceof NotProvisionedException;
  }
}
