package unnamed;

import android.os.PowerManager;

import java.util.WeakHashMap;

/**
 * Stand-in for the work library's holder of the wake locks it created (package-private there),
 * under the name the copied WakeLockUtils uses: one map from lock to tag, weakly keyed.
 * Callers synchronize on INSTANCE.
 */
public final class WakeLockRegistry {
  public static final WakeLockRegistry INSTANCE = new WakeLockRegistry();

  public final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

  private WakeLockRegistry() {}

  /** The live map of tracked wake locks. */
  public WeakHashMap<PowerManager.WakeLock, String> snapshot() {
    return wakeLocks;
  }
}
