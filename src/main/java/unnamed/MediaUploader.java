package unnamed;

/** Uploads of a message's media. */
public final class MediaUploader {
  private MediaUploader() {
  }

  /** Handed along with an upload by its owner. */
  public interface UploadListener {
  }
}
