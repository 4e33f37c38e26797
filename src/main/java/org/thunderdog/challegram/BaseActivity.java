package org.thunderdog.challegram;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Destroyable;
import unnamed.ForceTouchPopup;

/**
 * The app's base window: hosts the screens of one account context, and destroys what was
 * registered with it when it is destroyed.
 */
public class BaseActivity extends Activity {
  public interface VisibilityListener {
    void onVisibilityChanged(BaseActivity context, int state, int prevState);
  }

  private final List<Destroyable> destroyables = new ArrayList<>();

  public void registerDestroyable(Destroyable destroyable) {
    if (!destroyables.contains(destroyable)) {
      destroyables.add(destroyable);
    }
  }

  public void unregisterDestroyable(Destroyable destroyable) {
    destroyables.remove(destroyable);
  }

  /** Shows the screen that intent names: here in a new window. */
  public void open(android.content.Intent intent) {
    startActivity(intent);
  }

  /** Closes the screen shown over another; false when none is. */
  public boolean navigateBack() {
    return false;
  }

  private int flags;
  private int orientationMode;

  /** Turns one of the window's mode flags (such as 16, a page in full screen) on or off. */
  public void setFlag(int flag, boolean enabled) {
    flags = enabled ? (flags | flag) : (flags & ~flag);
  }

  /** 0: the orientation follows the device; 1: a page in full screen holds it in landscape. */
  public void setOrientationMode(int mode, boolean force) {
    if (orientationMode != mode || force) {
      orientationMode = mode;
    }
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
    for (Destroyable destroyable : new ArrayList<>(destroyables)) {
      destroyable.performDestroy();
    }
    destroyables.clear();
  }

  private ForceTouchPopup forceTouch;

  /** Opens the long-press preview of context; false when one is open already. */
  public boolean openForceTouch(ForceTouchPopup.ForceTouchContext context) {
    if (isForceTouchOpen()) {
      return false;
    }
    forceTouch = new ForceTouchPopup(this, context);
    forceTouch.show();
    return true;
  }

  public boolean isForceTouchOpen() {
    return forceTouch != null && forceTouch.isShowing();
  }

  /** The finger moved dx, dy from where the long press began, now at x, y of the pressed view. */
  public void processForceTouchMove(float dx, float dy, float x, float y) {
    if (forceTouch != null) {
      forceTouch.processMove(dx, dy, x, y);
    }
  }

  /** The finger let go: closes the preview, running the button it was over. */
  public void closeForceTouch() {
    if (forceTouch != null) {
      ForceTouchPopup popup = forceTouch;
      forceTouch = null;
      popup.close();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    permissions().onResult(requestCode);
  }

  // Screens shown in this window: the one in front, and the tooltips over them

  private final unnamed.ScreenStack navigation = new unnamed.ScreenStack();
  private final unnamed.TooltipManager tooltips = new unnamed.TooltipManager();

  public final unnamed.ScreenStack navigation() {
    return navigation;
  }

  /** Screens switch at once here, so no switch is ever running. */
  public boolean isAnimating() {
    return false;
  }

  public final unnamed.TooltipManager tooltips() {
    return tooltips;
  }

  /** Hears the result of an activity that was started for one. */
  public interface ActivityResultHandler {
    void onActivityResult(int requestCode, int resultCode, android.content.Intent data);
  }

  private final android.util.SparseArray<ActivityResultHandler> resultHandlers = new android.util.SparseArray<>();

  /** handler hears the result of requestCode; null removes it. */
  public void setActivityResultHandler(int requestCode, ActivityResultHandler handler) {
    if (handler == null) {
      resultHandlers.remove(requestCode);
    } else {
      resultHandlers.put(requestCode, handler);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ActivityResultHandler handler = resultHandlers.get(requestCode);
    if (handler != null) {
      resultHandlers.remove(requestCode);
      handler.onActivityResult(requestCode, resultCode, data);
    }
  }
}
