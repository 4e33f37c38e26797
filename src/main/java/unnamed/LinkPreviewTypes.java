/*
 * Pulls the media object out of a link preview type by its TDLib subtype. The audio, document and
 * sticker accessors cast only after an instanceof check, so any other subtype gives null. toInt
 * gives the type's constructor number, for matching against the subtypes' CONSTRUCTOR constants,
 * and 0 for null.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** The media that a link preview type carries. */
public final class LinkPreviewTypes {
  private LinkPreviewTypes() {
  }

  public static boolean isValidLinkPreviewType(TdApi.LinkPreviewType linkPreviewType) {
    return linkPreviewType != null;
  }

  public static TdApi.Animation toAnimation(TdApi.LinkPreviewType type) {
    return null;
  }

  public static TdApi.Audio toAudio(TdApi.LinkPreviewType type) {
    return type instanceof TdApi.LinkPreviewTypeAudio ? ((TdApi.LinkPreviewTypeAudio) type).audio : null;
  }

  public static TdApi.Document toDocument(TdApi.LinkPreviewType type) {
    return type instanceof TdApi.LinkPreviewTypeDocument ? ((TdApi.LinkPreviewTypeDocument) type).document : null;
  }

  public static int toInt(TdApi.LinkPreviewType type) {
    // A null type gives 0 rather than throwing.
    return type != null ? type.getConstructor() : 0;
  }

  public static TdApi.Photo toPhoto(TdApi.LinkPreviewType type) {
    return null;
  }

  public static TdApi.Sticker toSticker(TdApi.LinkPreviewType type) {
    return type instanceof TdApi.LinkPreviewTypeSticker ? ((TdApi.LinkPreviewTypeSticker) type).sticker : null;
  }

  public static TdApi.Video toVideo(TdApi.LinkPreviewType type) {
    return null;
  }

  public static TdApi.VoiceNote toVoiceNote(TdApi.LinkPreviewType type) {
    return null;
  }
}
