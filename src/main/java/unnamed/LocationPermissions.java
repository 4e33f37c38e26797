/*
 * Stores per-account, per-bot grant state for mini-app location and biometry access in private
 * SharedPreferences, with one file per kind, and drives the runtime location permission request. A
 * location grant counts only while the app still holds coarse or fine location permission. A
 * biometry grant relies on the stored flag alone.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import org.thunderdog.challegram.BaseActivity;

public abstract class LocationPermissions {
    public static SharedPreferences getPrefs(Context context, AccountContext accountContext, long botId, boolean biometry) {
        // Example: for a test account 5 and bot 42 without biometry, the file is
        // miniapp-location-test-5-42.
        return context.getSharedPreferences("miniapp-" + (biometry ? "biometry-" : "location-") + prefsKey(accountContext, botId), Context.MODE_PRIVATE);
    }

    public static boolean hasLocationPermission(Context context) {
        return AndroidComponent.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
                AndroidComponent.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationGranted(Context context, AccountContext accountContext, long botId, boolean biometry) {
        return getPrefs(context, accountContext, botId, biometry).getBoolean("granted", false) &&
                (biometry || hasLocationPermission(context));
    }

    public static boolean isRequested(Context context, AccountContext accountContext, long botId, boolean biometry) {
        return getPrefs(context, accountContext, botId, biometry).getBoolean("requested", false);
    }

    public static boolean isEmojiRequested(Context context, AccountContext accountContext, long botId) {
        return getPrefs(context, accountContext, botId, false).getBoolean("emoji_requested", false);
    }

    public static String prefsKey(AccountContext accountContext, long botId) {
        return (accountContext.config().isTest() ? "test-" : "production-") + accountContext.accountId() + "-" + botId;
    }

    public static void requestPermission(BaseActivity context, AccountContext accountContext, long botId, boolean biometry, Runnable onDone) {
        SharedPreferences preferences = getPrefs(context, accountContext, botId, biometry);
        // Read before any request is made, so proceed sees the earlier state.
        boolean granted = isLocationGranted(context, accountContext, botId, biometry);
        boolean result = !granted;

        Runnable proceed = () -> {
            // An existing grant is inverted: if access was already granted, this stores granted as
            // false. Otherwise the stored value follows the permission outcome, or is true for
            // biometry.
            boolean grantedAfterRequest = !granted && (biometry || hasLocationPermission(context));
            SharedPreferences.Editor editor = preferences.edit()
                    .putBoolean("requested", true)
                    .putBoolean("granted", grantedAfterRequest);
            // result is false only when access was already granted, so for location this removes
            // the stored keys prefixed html: when the grant is cleared.
            if (!result && !biometry) {
                for (String key : preferences.getAll().keySet()) {
                    if (key.startsWith("html:")) {
                        editor.remove(key);
                    }
                }
            }
            editor.apply();
            onDone.run();
        };

        if (!biometry && !granted) {
            // When requestPermissions returns true, proceed runs later from its callback, whatever
            // the result code. A false return falls through and runs proceed at once.
            if (context.permissions().requestPermissions(code -> proceed.run(),
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION")) {
                return;
            }
        }

        proceed.run();
    }
}
