package unnamed;

/**
 * Stand-in for the lifecycle libraries' view-tree tag ids under the name the copied view-tree
 * owner setters read: LIFECYCLE for the lifecycle owner, TAG for the view model store owner.
 */
public final class TagKeys {
  private TagKeys() {}

  public static final int LIFECYCLE = R.id.view_tree_lifecycle_owner;
  public static final int TAG = R.id.view_tree_view_model_store_owner;
}
