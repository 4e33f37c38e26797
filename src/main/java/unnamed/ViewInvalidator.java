/*
 * Static helpers that repaint or re-lay-out the views a ViewHost tracks, either by passing a
 * ViewHost callback or lambda to host.runOnView or by calling a host method. On Lollipop and
 * later, the area and rectangle variants ignore their bounds and make one host-level call. Earlier
 * versions invalidate only the given region on each view or on its parent.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public abstract class ViewInvalidator {
  static {
    // Reading the field initializes ViewHost.
    DataCallback requestLayout = ViewHost.REQUEST_LAYOUT;
  }

  public static boolean containsView (ViewHost host, View view) {
    Iterator iterator = host.iterator();
    while (iterator.hasNext()) {
      // Compares by identity, so a distinct view that is only equal does not count.
      if ((View) iterator.next() == view)
        return true;
    }
    return false;
  }

  public static int getFirstViewWidth (ViewHost host) {
    View view = host.getView();
    // Returns 0 when the host has no view.
    return view != null ? view.getMeasuredWidth() : 0;
  }

  public static void clearViews (ViewHost host) {
    host.runOnView(ViewHost.INVALIDATE);
  }

  public static void invalidateArea (ViewHost host, int l, int t, int r, int b) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      host.invalidate();
    } else {
      host.runOnView(view -> ((View) view).invalidate(l, t, r, b));
    }
  }

  public static void invalidateRect (ViewHost host, Rect rect) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      host.invalidate();
    } else {
      host.runOnView(view -> ((View) view).invalidate(rect));
    }
  }

  public static void invalidateParent (ViewHost host) {
    host.runOnView(view -> {
      ViewParent parent = ((View) view).getParent();
      // A parent that is not a View, such as the view root, is skipped.
      if (parent instanceof View) {
        ((View) parent).invalidate();
      }
    });
  }

  public static void invalidateParentArea (ViewHost host, int l, int t, int r, int b) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      host.prepare();
    } else {
      host.runOnView(view -> {
        ViewParent parent = ((View) view).getParent();
        if (parent instanceof View) {
          ((View) parent).invalidate(l, t, r, b);
        }
      });
    }
  }

  public static void layoutFirst (ViewHost host) {
    // Only the host's single view is passed to ViewBackgrounds.refresh.
    ViewBackgrounds.refresh(
      host.getView()
    );
  }

  public static void invalidateAll (ViewHost host) {
    host.runOnView(ViewHost.REQUEST_LAYOUT);
  }
}
