package unnamed;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.drinkless.tdlib.TdApi;

/** The account's uploads: files of a content are prepared as soon as they are picked, before the send. */
public final class UploadManager {
  private final AccountContext account;
  /** Local path to its length, for each prepared file. */
  private final Map<String, Long> prepared = new LinkedHashMap<>();

  public UploadManager(AccountContext account) {
    this.account = account;
  }

  /** Registers the content's local file for upload; isSecret files aren't kept. */
  public void prepareUpload(TdApi.InputMessageContent content, boolean isSecret) {
    TdApi.InputFile file = null;
    if (content instanceof TdApi.InputMessagePhoto) file = ((TdApi.InputMessagePhoto) content).photo.photo;
    else if (content instanceof TdApi.InputMessageVideo) file = ((TdApi.InputMessageVideo) content).video.video;
    else if (content instanceof TdApi.InputMessageAnimation) file = ((TdApi.InputMessageAnimation) content).animation.animation;
    else if (content instanceof TdApi.InputMessageAudio) file = ((TdApi.InputMessageAudio) content).audio.audio;
    else if (content instanceof TdApi.InputMessageDocument) file = ((TdApi.InputMessageDocument) content).document.document;
    if (file instanceof TdApi.InputFileLocal && !isSecret) {
      String path = ((TdApi.InputFileLocal) file).path;
      prepared.put(path, new File(path).length());
    }
  }

  public boolean isPrepared(String path) {
    return prepared.containsKey(path);
  }
}
