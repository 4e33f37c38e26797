package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility delegate that reports the link row of {@link ForumTopicScreen} as a button
 * and describes its click action.
 */
public class TopicAccessibilityDelegate extends View.AccessibilityDelegate {
  private final ForumTopicScreen owner;

  public TopicAccessibilityDelegate (ForumTopicScreen owner) {
    this.owner = owner;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo (View host, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);

    // The row is not a real button, but behaves as one and is reported as such.
    info.setClassName("android.widget.Button");

    // The click label says copy when the link is ready and retry otherwise. Lollipop and later get
    // the labelled action; older versions get a plain click.
    if (host.isEnabled()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        AccessibilityInfoWrapper.wrap(info).addAction(new AccessibilityInfoWrapper.Action(AccessibilityNodeInfo.ACTION_CLICK,
          LayoutDirection.getString(owner.linkState.getState() == ForumTopicState.LoadState.READY
            ? R.string.copyLink : R.string.retry)));
        return;
      }
      info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
    }
  }
}
