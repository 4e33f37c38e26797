package unnamed;

/**
 * Stand-in for androidx.core's view tag ids under the name the copied ViewGroupCompat reads.
 */
public final class TagIds {
  private TagIds() {}

  public static final int transitionGroup = R.id.tag_transition_group;
}
