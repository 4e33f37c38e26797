package org.thunderdog.challegram;

import android.app.Activity;

/**
 * The app's base window: hosts the screens of one account context.
 */
public class BaseActivity extends Activity {
  public interface VisibilityListener {
    void onVisibilityChanged(BaseActivity context, int state, int prevState);
  }
}
