/*
 * Wraps a Context for permission and package queries. checkSelfPermission goes through the Context
 * itself and the other methods through its PackageManager. A lookup for a missing package throws
 * NameNotFoundException back to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PermissionHelper {
  public final Context context;

  public PermissionHelper(Context context) {
    this.context = context;
  }

  /**
   * Passes if either the calling IPC process or this app holds the permission. The result is
   * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
   */
  public int checkSelfPermission(String permission) {
    return this.context.checkCallingOrSelfPermission(permission);
  }

  public int checkPermission2(String permission, String packageName) {
    return this.context.getPackageManager().checkPermission(permission, packageName);
  }

  public ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return context.getPackageManager().getApplicationInfo(packageName, flags);
  }


  public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
    // The label is resolved from ApplicationInfo fetched with flags 0.
    return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
  }

  public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
    return this.context.getPackageManager().getPackageInfo(packageName, flags);
  }
}
