package unnamed;

/** Drawables that previews draw by resource id. */
public final class Drawables {
  private Drawables() { }

  /** The sign above a video preview. */
  public static final int previewIcon = R.drawable.ic_videos;
}
