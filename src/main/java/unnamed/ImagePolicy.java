package unnamed;

/** Which pictures the editor opens. */
public final class ImagePolicy {
  private ImagePolicy() { }

  /** A still picture whose local file the editor reads; animations are sent as they are. */
  public static boolean canEditImage(PendingMedia media) {
    return !media.isAnimated() && media.isLocalFileSupported();
  }
}
