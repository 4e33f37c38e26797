// Stand-in for the support library's accessibility node wrapper (androidx.core's
// AccessibilityNodeInfoCompat under a short name): hands on to it.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityInfoWrapper {
  private final AccessibilityNodeInfoCompat info;

  private AccessibilityInfoWrapper (AccessibilityNodeInfoCompat info) {
    this.info = info;
  }

  public static AccessibilityInfoWrapper wrap (AccessibilityNodeInfo info) {
    return new AccessibilityInfoWrapper(AccessibilityNodeInfoCompat.wrap(info));
  }

  public void addAction (Action action) {
    info.addAction(action.action);
  }

  public static final class Action {
    final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

    public Action (int actionId, CharSequence label) {
      action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, label);
    }
  }
}
