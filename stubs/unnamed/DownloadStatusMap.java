package unnamed;

/** Stand-in for the generated enum map of {@link DefaultMessage.DownloadStatus}, of which the files call no member. */
public final class DownloadStatusMap implements Interceptor {
}
