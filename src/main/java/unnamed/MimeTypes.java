package unnamed;

import org.drinkless.tdlib.TdApi;

/** Helpers over the messaging client's objects: names, files, stickers, texts and errors. */
public final class MimeTypes {
  private MimeTypes() { }

  /** First and last name joined by a space, either may be empty. */
  public static String joinName(String firstName, String lastName) {
    boolean hasFirst = firstName != null && !firstName.trim().isEmpty();
    boolean hasLast = lastName != null && !lastName.trim().isEmpty();
    if (hasFirst && hasLast) {
      return firstName.trim() + " " + lastName.trim();
    }
    return hasFirst ? firstName.trim() : hasLast ? lastName.trim() : "";
  }

  public static String getUserName(TdApi.User user) {
    return joinName(user.firstName, user.lastName);
  }

  /** Up to two letters: the first letters of the name's first two words. */
  public static String initials(String name) {
    StringBuilder b = new StringBuilder(2);
    if (name != null) {
      for (String word : name.trim().split("\\s+")) {
        if (!word.isEmpty()) {
          b.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
          if (b.length() >= 2) break;
        }
      }
    }
    return b.toString();
  }

  public static boolean isFileLoaded(TdApi.File file) {
    return file != null && file.local != null && file.local.isDownloadingCompleted;
  }

  public static boolean isAnimated(TdApi.Sticker sticker) {
    return sticker != null && (sticker.format instanceof TdApi.StickerFormatTgs || sticker.format instanceof TdApi.StickerFormatWebm);
  }

  /** text as a formatted text without entities; markdown isn't parsed (callers pass false). */
  public static TdApi.FormattedText toFormattedText(String text, boolean parseMarkdown) {
    return new TdApi.FormattedText(text, new TdApi.TextEntity[0]);
  }

  public static boolean isNotEmpty(TdApi.FormattedText text) {
    return text != null && text.text != null && !text.text.isEmpty();
  }

  /** An error's message; for other objects, their type. */
  /** A person's account: no bot, and no deleted or unknown account. */
  public static boolean isRegularUser(TdApi.User user) {
    return user != null && user.type instanceof TdApi.UserTypeRegular;
  }

  public static String getErrorText(TdApi.Object object) {
    return object instanceof TdApi.Error ? ((TdApi.Error) object).message : object.getClass().getSimpleName();
  }

  // Sharing: contents that go into albums, and the requests that send them

  /** 1 for a content that can stand in an album (photo, video), else 0. */
  public static int countItems(TdApi.InputMessageContent content) {
    return content instanceof TdApi.InputMessagePhoto || content instanceof TdApi.InputMessageVideo ? 1 : 0;
  }

  /**
   * Queues the album's items (one item goes alone) into requests and empties the album, so that
   * it can be filled again; a null or empty album queues nothing.
   */
  public static void sendAlbum(AccountContext tdlib, long chatId, TdApi.MessageSendOptions options, java.util.List<TdApi.Function<?>> requests, java.util.List<TdApi.InputMessageContent> album) {
    if (album == null || album.isEmpty()) {
      return;
    }
    if (album.size() == 1) {
      sendSingle(tdlib, chatId, options, requests, album.get(0));
    } else {
      requests.add(new TdApi.SendMessageAlbum(chatId, null, options, album.toArray(new TdApi.InputMessageContent[0])));
    }
    album.clear();
  }

  /** Queues one content into requests. */
  public static void sendSingle(AccountContext tdlib, long chatId, TdApi.MessageSendOptions options, java.util.List<TdApi.Function<?>> requests, TdApi.InputMessageContent content) {
    TdApi.SendMessage request = new TdApi.SendMessage(chatId, null, content);
    request.options = options;
    requests.add(request);
  }

  /** The still picture of a thumbnail's file. */
  public static ImageFile thumbnailFile(AccountContext tdlib, TdApi.Thumbnail thumbnail) {
    return new ImageFile(tdlib, thumbnail.file);
  }

  /** The reaction that a key names: digits are a custom emoji's id, anything else is an emoji. */
  public static TdApi.ReactionType parse(String key) {
    if (!key.isEmpty() && key.chars().allMatch(Character::isDigit)) {
      return new TdApi.ReactionTypeCustomEmoji(Long.parseLong(key));
    }
    return new TdApi.ReactionTypeEmoji(key);
  }

  /** The mime type that a file's name stands for, by its extension; application/octet-stream when unknown. */
  public static String getMimeType(String path) {
    String type = GeometryUtils.getMimeType(path);
    return type != null ? type : "application/octet-stream";
  }

  /**
   * The content that sends media's local file: a photo (when asPhoto, or for an image), a video,
   * an animation (gif, or an animated media) or, with asFile or for other types, a document.
   */
  public static TdApi.InputMessageContent buildContent(AccountContext client, PendingMedia media, boolean asPhoto, boolean silent, boolean hasSpoiler, boolean asFile, boolean captionAbove) {
    String path = media.file.local.path;
    TdApi.InputFile file = FileHelper.localInputFile(path);
    String mimeType = getMimeType(path);
    TdApi.FormattedText caption = new TdApi.FormattedText("", new TdApi.TextEntity[0]);
    if (!asFile && (mimeType.equals("image/gif") || (media.flags & 1) != 0)) {
      TdApi.InputAnimation animation = new TdApi.InputAnimation();
      animation.animation = file;
      animation.width = media.width;
      animation.height = media.height;
      animation.duration = (int) (media.durationMillis / 1000L);
      return new TdApi.InputMessageAnimation(animation, caption, captionAbove, hasSpoiler);
    }
    if (!asFile && (asPhoto || mimeType.startsWith("image/"))) {
      TdApi.InputPhoto photo = new TdApi.InputPhoto();
      photo.photo = file;
      photo.width = media.width;
      photo.height = media.height;
      return new TdApi.InputMessagePhoto(photo, caption, captionAbove, null, hasSpoiler);
    }
    if (!asFile && mimeType.startsWith("video/")) {
      TdApi.InputVideo video = new TdApi.InputVideo();
      video.video = file;
      video.width = media.width;
      video.height = media.height;
      video.duration = (int) (media.durationMillis / 1000L);
      video.supportsStreaming = true;
      return new TdApi.InputMessageVideo(video, caption, captionAbove, null, hasSpoiler);
    }
    TdApi.InputDocument document = new TdApi.InputDocument();
    document.document = file;
    return new TdApi.InputMessageDocument(document, caption);
  }
}
