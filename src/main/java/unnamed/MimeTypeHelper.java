package unnamed;

/** Mime types of the animation formats. */
public final class MimeTypeHelper {
  private MimeTypeHelper() { }

  /** Lottie animations are JSON documents, plain or compressed. */
  public static boolean isLottieMimeType(String mimeType) {
    return mimeType != null && (mimeType.equals("application/json") || mimeType.contains("lottie"));
  }
}
