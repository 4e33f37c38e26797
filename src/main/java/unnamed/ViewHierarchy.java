package unnamed;

import android.view.View;

import java.util.List;

/** A view tree seen through providers that tell each view's children. */
public final class ViewHierarchy {
  private ViewHierarchy() { }

  /** Tells the children of a view. */
  public interface Provider {
    List getChildren(View parent);

    default int getChildCount(View parent) {
      return ViewHierarchyDefaults.getChildCount(this, parent);
    }
  }
}
