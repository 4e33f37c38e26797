package unnamed;

/** Stand-in for the generated enum verifier of {@link DefaultMessage.DownloadStatus}, of which the files call no member. */
public final class DownloadStatusVerifier implements Factory {
  public static final Factory INSTANCE = new DownloadStatusVerifier();
}
