package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import org.drinkless.tdlib.TdApi;

/** The account's uploads: files of a content are prepared as soon as they are picked, before the send. */
public final class UploadManager {
  /** The local paths of the prepared files. */
  private final Set<String> prepared = new LinkedHashSet<>();

  /** Registers the content's local file for upload; isSecret files aren't kept. */
  public void prepareUpload(TdApi.InputMessageContent content, boolean isSecret) {
    TdApi.InputFile file = null;
    if (content instanceof TdApi.InputMessagePhoto) file = ((TdApi.InputMessagePhoto) content).photo.photo;
    else if (content instanceof TdApi.InputMessageVideo) file = ((TdApi.InputMessageVideo) content).video.video;
    else if (content instanceof TdApi.InputMessageAnimation) file = ((TdApi.InputMessageAnimation) content).animation.animation;
    else if (content instanceof TdApi.InputMessageAudio) file = ((TdApi.InputMessageAudio) content).audio.audio;
    else if (content instanceof TdApi.InputMessageDocument) file = ((TdApi.InputMessageDocument) content).document.document;
    if (file instanceof TdApi.InputFileLocal && !isSecret) {
      prepared.add(((TdApi.InputFileLocal) file).path);
    }
  }
}
