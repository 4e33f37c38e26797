package unnamed;

import android.view.View;

/** The shared bodies of ViewHierarchy.Provider's default methods. */
public final class ViewHierarchyDefaults {
  private ViewHierarchyDefaults() { }

  public static int getChildCount(ViewHierarchy.Provider provider, View parent) {
    return provider.getChildren(parent).size();
  }
}
