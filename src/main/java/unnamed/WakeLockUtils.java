/*
 * Creates partial wake locks tagged with a "WorkManager: " prefix and records each one with its
 * tag in the shared WakeLockRegistry. A separate method logs a warning for every recorded lock
 * that is still held. Both methods lock the registry while touching its map. Logging copies the
 * map under that lock, so the isHeld checks and the warnings run outside it.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WakeLockUtils {

    public static final String TAG;

    static {
        String tag = androidx.work.Logger.tagWithPrefix("WakeLocks");
        TAG = tag;
    }

    public static final PowerManager.WakeLock newWakeLock(Context context, String tag) {
        // The power service is looked up through the application context, not the given context.
        Object systemService = context.getApplicationContext().getSystemService("power");
        PowerManager powerManager = (PowerManager) systemService;
        String fullTag = "WorkManager: " + tag;
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK.
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, fullTag);
        WakeLockRegistry wakeLockRegistry = WakeLockRegistry.INSTANCE;
        synchronized (wakeLockRegistry) {
            // Records the lock under its full tag while holding the registry lock, the same lock
            // logHeldWakeLocks takes to read the map.
            wakeLockRegistry.snapshot().put(newWakeLock, fullTag);
        }
        return newWakeLock;
    }

    public static final void logHeldWakeLocks() {
        Map<PowerManager.WakeLock, String> map = new LinkedHashMap<>();
        WakeLockRegistry wakeLockRegistry = WakeLockRegistry.INSTANCE;
        synchronized (wakeLockRegistry) {
            // Entries are copied while the lock is held, and the copy is iterated after it is
            // released.
            map.putAll(wakeLockRegistry.snapshot());
            kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        }
        for (Map.Entry entry : map.entrySet()) {
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) entry.getKey();
            String str = (String) entry.getValue();
            // Only locks that are still held are reported, and released ones produce no warning.
            if (wakeLock != null && wakeLock.isHeld()) {
                androidx.work.Logger.get().warning(TAG, "WakeLock held for " + str);
            }
        }
    }
}
