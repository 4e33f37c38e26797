package unnamed;

/** Which videos the editor opens. */
public final class VideoPolicy {
  private VideoPolicy() { }

  /** A clip whose length is known and whose local file the editor reads. */
  public static boolean canEditVideo(PendingMedia media) {
    return media.getDuration(false, java.util.concurrent.TimeUnit.MILLISECONDS) > 0 && media.isLocalFileSupported();
  }
}
