package org.thunderdog.challegram;

import android.app.Activity;

/**
 * The app's base window: hosts the screens of one account context.
 */
public class BaseActivity extends Activity {
  public interface VisibilityListener {
    void onVisibilityChanged(BaseActivity context, int state, int prevState);
  }

  /** Window state: 0 shown and in front, 1 paused, 2 destroyed. */
  private int status = 1;
  private RuntimePermissions permissions;

  public final int getStatus() {
    return status;
  }

  /** Asks the user for runtime permissions and hands the answer on. */
  public final RuntimePermissions permissions() {
    if (permissions == null) {
      permissions = new RuntimePermissions(this);
    }
    return permissions;
  }

  @Override
  protected void onResume() {
    super.onResume();
    status = 0;
  }

  @Override
  protected void onPause() {
    status = 1;
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    status = 2;
    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    permissions().onResult(requestCode);
  }
}
