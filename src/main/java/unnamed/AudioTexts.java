package unnamed;

import org.drinkless.tdlib.TdApi;

/** Display texts of an audio file. */
public final class AudioTexts {
  private AudioTexts() {
  }

  /** The title, else the file name. */
  public static String primaryText(TdApi.Audio audio) {
    return !TextUtilsKt.isNullOrEmpty(audio.title) ? audio.title : audio.fileName;
  }

  /** The performer after a dash, or nothing. */
  public static String secondaryText(TdApi.Audio audio) {
    return TextUtilsKt.isNullOrEmpty(audio.performer) ? "" : " \u2014 " + audio.performer;
  }
}
