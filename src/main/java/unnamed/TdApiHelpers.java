/*
 * Static helpers that convert between TdApi values, read single fields out of them, build message
 * send options, and slice, join or split formatted texts. Most checks test only for null. Text
 * helpers go through toTextString, which maps a missing text to "", and most cuts go through the
 * range slicer toFormattedText(text, from, to), which the entity-index, from-index and split
 * helpers build on. Photo helpers choose a size by pixel area, either the smallest or the largest.
 * Send-option builders start from a deep copy of given options or from fresh ones, then overwrite
 * the fields they name.
 */
package unnamed;

import android.graphics.Path;
import android.util.Patterns;

import org.drinkless.tdlib.TdApi;

/** Conversions, checks and small edits of TdApi values that TdEquality hands on. */
public final class TdApiHelpers {
  /**
   * Holds only static members, so no instance is made.
   */
  private TdApiHelpers() {
  }

  public static boolean isValidFormattedText(TdApi.FormattedText formattedText) {
    return formattedText != null;
  }

  public static long getJsonLong(TdApi.JsonValue value, long defaultValue) {
    return defaultValue;
  }

  /**
   * Sets the two media flags to opposite values, so exactly one is on: true asks for large media,
   * false for small. Null options are left alone.
   */
  public static void applyLinkPreviewOptionsFlag(TdApi.LinkPreviewOptions options, boolean flag, int defaultsMask, Object marker) {
    if (options == null) return;
    options.forceLargeMedia = flag;
    options.forceSmallMedia = !flag;
  }

  /**
   * The thumbnail, if there is one, becomes the only size through toPhotoSize; otherwise sizes is
   * an empty array. The result is null only when both inputs are null, so a minithumbnail alone
   * still yields a photo.
   */
  public static TdApi.Photo toPhoto(TdApi.Thumbnail thumbnail, TdApi.Minithumbnail minithumbnail) {
    if (thumbnail == null && minithumbnail == null) return null;
    TdApi.Photo photo = new TdApi.Photo();
    photo.minithumbnail = minithumbnail;
    photo.sizes = thumbnail != null ? new TdApi.PhotoSize[] {toPhotoSize(thumbnail)} : new TdApi.PhotoSize[0];
    return photo;
  }

  public static boolean isValidForwardSource(TdApi.ForwardSource forwardSource) {
    return forwardSource != null;
  }

  /**
   * Reads an integer option, giving 0 when the option is missing or of another kind.
   */
  public static long getOptionLong(TdApi.OptionValue optionValue) {
    return getOptionLong(optionValue, 0L);
  }

  /**
   * Uses the given array as the sizes. Calling with no arguments gives an empty array, and an
   * explicit null array is replaced by an empty one.
   */
  public static TdApi.Photo toPhotoFromSizes(TdApi.PhotoSize... sizes) {
    TdApi.Photo photo = new TdApi.Photo();
    photo.sizes = sizes != null ? sizes : new TdApi.PhotoSize[0];
    return photo;
  }

  public static boolean isValidMessageForwardInfo(TdApi.MessageForwardInfo info) {
    return info != null;
  }

  /**
   * Only OptionValueInteger is read. Any other kind, or null, falls back to defaultValue, and a
   * null defaultValue falls back to 0, so nothing is unboxed from null.
   */
  public static long getOptionLong(TdApi.OptionValue optionValue, Long defaultValue) {
    return optionValue instanceof TdApi.OptionValueInteger ? ((TdApi.OptionValueInteger) optionValue).value : defaultValue != null ? defaultValue : 0L;
  }

  /**
   * Copies the thumbnail's file and dimensions into a new size with no progressive sizes. The
   * thumbnail's format is not kept, so toThumbnail(PhotoSize) on the result reports JPEG whatever
   * the format was.
   */
  public static TdApi.PhotoSize toPhotoSize(TdApi.Thumbnail thumbnail) {
    if (thumbnail == null) return null;
    TdApi.PhotoSize size = new TdApi.PhotoSize();
    size.type = "t";
    size.photo = thumbnail.file;
    size.width = thumbnail.width;
    size.height = thumbnail.height;
    size.progressiveSizes = new int[0];
    return size;
  }

  public static boolean isValidAvailableReactions(TdApi.AvailableReactions availableReactions) {
    return availableReactions != null;
  }

  public static long getJsonLong(TdApi.JsonValue value, long defaultValue, int defaultsMask, Object marker) {
    return getJsonLong(value, defaultValue);
  }

  /**
   * Copies, by reflection, each public instance field of StickerSetInfo that StickerSet also has
   * under the same name. Static members such as CONSTRUCTOR are skipped. A field StickerSet lacks
   * makes getField throw NoSuchFieldException; that exception is caught, the field keeps its
   * default, and the loop goes on. Values are assigned by reference, so arrays and nested objects
   * are shared with stickerSet. Null gives null.
   */
  public static TdApi.StickerSetInfo toStickerSetInfo(TdApi.StickerSet stickerSet) {
    if (stickerSet == null) return null;
    TdApi.StickerSetInfo info = new TdApi.StickerSetInfo();
    for (java.lang.reflect.Field field : TdApi.StickerSetInfo.class.getFields()) {
      try {
        if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) field.set(info, TdApi.StickerSet.class.getField(field.getName()).get(stickerSet));
      } catch (ReflectiveOperationException ignored) {
        // StickerSet has no field of this name
      }
    }
    return info;
  }

  public static boolean isValidAvailableReactionArray(TdApi.AvailableReaction[] availableReactionArray) {
    return availableReactionArray != null;
  }

  public static boolean isValidSearchMessagesFilter(TdApi.SearchMessagesFilter searchMessagesFilter) {
    return searchMessagesFilter != null;
  }

  /**
   * Follows the same rule as the two-argument overload with a Long default.
   */
  public static long getOptionLong(TdApi.OptionValue optionValue, Long defaultValue, int defaultsMask, Object marker) {
    return optionValue instanceof TdApi.OptionValueInteger ? ((TdApi.OptionValueInteger) optionValue).value : defaultValue != null ? defaultValue : 0L;
  }

  /**
   * Always marks the format as JPEG. The size's type and progressive sizes have no place in a
   * thumbnail and are left behind.
   */
  public static TdApi.Thumbnail toThumbnail(TdApi.PhotoSize photoSize) {
    if (photoSize == null) return null;
    TdApi.Thumbnail thumbnail = new TdApi.Thumbnail();
    thumbnail.format = new TdApi.ThumbnailFormatJpeg();
    thumbnail.file = photoSize.photo;
    thumbnail.width = photoSize.width;
    thumbnail.height = photoSize.height;
    return thumbnail;
  }

  public static boolean isValidTextEntityType(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  /**
   * A null message never matches, while a null filter and SearchMessagesFilterEmpty match
   * everything. PhotoAndVideo accepts either kind of content. Each other filter accepts exactly
   * one content class.
   */
  public static boolean isMessageMatchingFilter(TdApi.Message message, TdApi.SearchMessagesFilter filter) {
    if (message == null) return false;
    if (filter == null) return true;
    switch (filter.getConstructor()) {
      case TdApi.SearchMessagesFilterVideoNote.CONSTRUCTOR:
        return message.content instanceof TdApi.MessageVideoNote;
      case TdApi.SearchMessagesFilterPhoto.CONSTRUCTOR:
        return message.content instanceof TdApi.MessagePhoto;
      case TdApi.SearchMessagesFilterVideo.CONSTRUCTOR:
        return message.content instanceof TdApi.MessageVideo;
      case TdApi.SearchMessagesFilterPhotoAndVideo.CONSTRUCTOR:
        return message.content instanceof TdApi.MessagePhoto || message.content instanceof TdApi.MessageVideo;
      case TdApi.SearchMessagesFilterAnimation.CONSTRUCTOR:
        return message.content instanceof TdApi.MessageAnimation;
      case TdApi.SearchMessagesFilterDocument.CONSTRUCTOR:
        return message.content instanceof TdApi.MessageDocument;
      case TdApi.SearchMessagesFilterVoiceNote.CONSTRUCTOR:
        return message.content instanceof TdApi.MessageVoiceNote;
      case TdApi.SearchMessagesFilterAudio.CONSTRUCTOR:
        return message.content instanceof TdApi.MessageAudio;
      case TdApi.SearchMessagesFilterEmpty.CONSTRUCTOR:
        return true;
      // Any filter kind not listed above rejects every message.
      default:
        return false;
    }
  }

  /**
   * Returns the sticker's own thumbnail, which may itself be null.
   */
  public static TdApi.Thumbnail toThumbnail(TdApi.Sticker sticker) {
    return sticker != null ? sticker.thumbnail : null;
  }

  public static boolean isValidRestrictionInfo(TdApi.RestrictionInfo info, boolean contentRestrictionsConfigurationSupported) {
    return info != null;
  }

  public static boolean isValidChatNotificationScope(TdApi.ChatType chatType, TdApi.NotificationSettingsScope scope) {
    return chatType != null;
  }

  /**
   * Maps a full sticker type to its short form: mask to mask, custom emoji to custom emoji, every
   * other non-null kind to regular, and null to null.
   */
  public static TdApi.StickerType toStickerType(TdApi.StickerFullType fullType) {
    if (fullType instanceof TdApi.StickerFullTypeMask) return new TdApi.StickerTypeMask();
    if (fullType instanceof TdApi.StickerFullTypeCustomEmoji) return new TdApi.StickerTypeCustomEmoji();
    return fullType != null ? new TdApi.StickerTypeRegular() : null;
  }

  public static boolean isValidMessageReplyInfo(TdApi.MessageReplyInfo info) {
    return info != null;
  }

  public static boolean isValidSupergroup(TdApi.Supergroup supergroup) {
    return supergroup != null;
  }

  public static boolean isEqualMessageTopic(TdApi.MessageTopic topicA, TdApi.MessageTopic topicB) {
    return TdDeepEquality.deepEquals(topicA, topicB);
  }

  /**
   * Never returns null. A missing text becomes a new empty one from toEmptyFormattedText, and a
   * non-null text is returned as the same object.
   */
  public static TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText) {
    return formattedText != null ? formattedText : toEmptyFormattedText();
  }

  public static boolean isValidMessageReplyInfo(TdApi.MessageReplyInfo info, long currentRepliedMessageId) {
    return info != null;
  }

  public static boolean isValidUser(TdApi.User user) {
    return user != null;
  }

  /**
   * Only forum topics carry an id here; any other topic kind, or null, gives 0.
   */
  public static long getMessageTopicId(TdApi.MessageTopic topic) {
    return topic instanceof TdApi.MessageTopicForum ? ((TdApi.MessageTopicForum) topic).forumTopicId : 0;
  }

  /**
   * Takes the smallest size by area through selectPhotoSize, whereas toPhotoSize(Photo) takes the
   * largest. A null photo gives null.
   */
  public static TdApi.PhotoSize toPhotoSizeFromPhoto(TdApi.Photo photo) {
    return photo != null ? selectPhotoSize(photo.sizes) : null;
  }

  public static boolean isValidMessageReplyInfo(TdApi.MessageReplyInfo info, long currentRepliedMessageId, int defaultsMask, Object marker) {
    return isValidMessageReplyInfo(info, currentRepliedMessageId);
  }

  public static boolean isValidMessageContent(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  /**
   * Fresh options with every field at the constructor's defaults.
   */
  public static TdApi.MessageSendOptions getMessageSendOptions() {
    return new TdApi.MessageSendOptions();
  }

  /**
   * Keeps the size with the largest width times height. The product is computed in long, so 50000
   * by 50000 (2.5e9) cannot overflow int. Because the test is strictly greater, a tie keeps the
   * earlier size. Example: 90x90 (8100), 320x240 (76800) and 800x600 (480000) give 800x600. A null
   * or empty array gives null.
   */
  public static TdApi.PhotoSize toPhotoSizeFromArray(TdApi.PhotoSize[] sizes) {
    TdApi.PhotoSize best = null;
    for (int i = 0; sizes != null && i < sizes.length; i++) {
      if (best == null || (long) sizes[i].width * sizes[i].height > (long) best.width * best.height) best = sizes[i];
    }
    return best;
  }

  public static boolean isValidSupergroupPrivacy(TdApi.Supergroup supergroup) {
    return supergroup != null;
  }

  public static boolean isValidTextEntityType2(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  /**
   * Fresh options with only the suggested post and silent-notification fields set.
   */
  public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.InputSuggestedPostInfo info, boolean disableNotification) {
    TdApi.MessageSendOptions result = new TdApi.MessageSendOptions();
    result.suggestedPostInfo = info;
    result.disableNotification = disableNotification;
    return result;
  }

  /**
   * Keeps every address found, since no predicate is passed.
   */
  public static TdApi.TextEntity[] toTextEntities(String text) {
    return toTextEntities(text, null);
  }

  public static boolean isValidUserPrivacy(TdApi.User user) {
    return user != null;
  }

  public static boolean isValidLanguagePackInfo(TdApi.LanguagePackInfo languagePackInfo) {
    return languagePackInfo != null;
  }

  /**
   * Fresh options with five fields set; every other field keeps its default.
   */
  public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground, boolean protectContent, boolean allowPaidBroadcast) {
    TdApi.MessageSendOptions result = new TdApi.MessageSendOptions();
    result.suggestedPostInfo = info;
    result.disableNotification = disableNotification;
    result.fromBackground = fromBackground;
    result.protectContent = protectContent;
    result.allowPaidBroadcast = allowPaidBroadcast;
    return result;
  }

  /**
   * Finds web addresses with Android's Patterns.WEB_URL. Each match becomes a URL entity, with
   * offset and length in UTF-16 units of text, so an address starting at index 4 and 11 chars long
   * gives the entity (4, 11). A null text is searched as "" and yields no entities. An entity
   * whose type invalidTypePredicate accepts is left out; with a null predicate all are kept.
   */
  public static TdApi.TextEntity[] toTextEntities(String text, TextEntityPredicate invalidTypePredicate) {
    java.util.List<TdApi.TextEntity> entities = new java.util.ArrayList<>();
    java.util.regex.Matcher matcher = Patterns.WEB_URL.matcher(text != null ? text : "");
    while (matcher.find()) {
      TdApi.TextEntity entity = new TdApi.TextEntity(matcher.start(), matcher.end() - matcher.start(), new TdApi.TextEntityTypeUrl());
      if (invalidTypePredicate == null || !invalidTypePredicate.test(entity.type)) entities.add(entity);
    }
    return entities.toArray(new TdApi.TextEntity[0]);
  }

  public static boolean isValidUsernames(TdApi.Usernames usernames) {
    return usernames != null;
  }

  public static boolean isValidMessageContent2(TdApi.MessageContent content) {
    return content != null;
  }

  /**
   * Fills every field it names on fresh options; fields it does not name keep the no-argument
   * constructor's defaults.
   */
  public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground, boolean protectContent, boolean allowPaidBroadcast, long paidMessageStarCount, boolean updateOrderOfInstalledStickerSets, TdApi.MessageSchedulingState schedulingState, long effectId, int sendingId, boolean onlyPreview) {
    TdApi.MessageSendOptions result = new TdApi.MessageSendOptions();
    result.suggestedPostInfo = info;
    result.disableNotification = disableNotification;
    result.fromBackground = fromBackground;
    result.protectContent = protectContent;
    result.allowPaidBroadcast = allowPaidBroadcast;
    result.paidMessageStarCount = paidMessageStarCount;
    result.updateOrderOfInstalledStickerSets = updateOrderOfInstalledStickerSets;
    result.schedulingState = schedulingState;
    result.effectId = effectId;
    result.sendingId = sendingId;
    result.onlyPreview = onlyPreview;
    return result;
  }

  /**
   * Sorts a clone, so the caller's array keeps its order. Entities are ordered by offset, and at
   * equal offsets the longer one comes first, so an enclosing entity precedes those inside it. The
   * sort is stable, so exact ties keep their input order. Example: (5,2), (0,3), (0,10) become
   * (0,10), (0,3), (5,2). Null gives an empty array.
   */
  public static TdApi.TextEntity[] toTextEntityArray(TdApi.TextEntity[] entities) {
    TdApi.TextEntity[] sorted = entities != null ? entities.clone() : new TdApi.TextEntity[0];
    java.util.Arrays.sort(sorted, (a, b) -> a.offset != b.offset ? Integer.compare(a.offset, b.offset) : Integer.compare(b.length, a.length));
    return sorted;
  }

  public static boolean isValidUsernames(TdApi.Usernames usernames, boolean deep) {
    return usernames != null;
  }

  public static boolean isValidTextEntityType3(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  /**
   * Fresh options in which only the scheduling state is set.
   */
  public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSchedulingState schedulingState) {
    TdApi.MessageSendOptions result = new TdApi.MessageSendOptions();
    result.schedulingState = schedulingState;
    return result;
  }

  /**
   * Gives "" when the content or its formatted text is missing.
   */
  public static String toMessageText(TdApi.MessageText text) {
    return text != null && text.text != null ? text.text.text : "";
  }

  public static boolean isValidUsernames(TdApi.Usernames usernames, boolean deep, int defaultsMask, Object marker) {
    return isValidUsernames(usernames, deep);
  }

  public static boolean isValidMessageContent3(TdApi.MessageContent content) {
    return content != null;
  }

  public static TdApi.MessageSendOptions copyMessageSendOptions(TdApi.MessageSendOptions options) {
    return options != null ? TdDeepEquality.deepCopy(options) : null;
  }

  public static TdApi.RichText toRichText(TdApi.PageBlock pageBlock, String url) {
    return new TdApi.RichTextUrl(new TdApi.RichTextPlain(url), url, false);
  }

  public static int toInt(TdApi.JsonValue value, int defaultValue) {
    return defaultValue;
  }

  public static boolean isValidMessageContent4(TdApi.MessageContent content) {
    return content != null;
  }

  /**
   * Starts from TdDeepEquality.deepCopy of options, or from fresh options when options is null.
   * Only the suggested post and notification fields are then overwritten; the rest stay as the
   * copy has them.
   */
  public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSendOptions options, TdApi.InputSuggestedPostInfo info, boolean disableNotification) {
    TdApi.MessageSendOptions result = options != null ? TdDeepEquality.deepCopy(options) : new TdApi.MessageSendOptions();
    result.suggestedPostInfo = info;
    result.disableNotification = disableNotification;
    return result;
  }

  /**
   * Links richText to url. When there is no rich text, the url itself is shown as plain text
   * instead.
   */
  public static TdApi.RichText toRichText(TdApi.RichText richText, String url) {
    return richText != null ? new TdApi.RichTextUrl(richText, url, false) : new TdApi.RichTextPlain(url);
  }

  /**
   * Reads an integer option as an int. The cast keeps the low 32 bits, so 4294967297 (2^32 + 1)
   * becomes 1. Any other kind, or null, gives defaultValue, and a null default gives 0.
   */
  public static int toInt(TdApi.OptionValue optionValue, Integer defaultValue) {
    return optionValue instanceof TdApi.OptionValueInteger ? (int) ((TdApi.OptionValueInteger) optionValue).value : defaultValue != null ? defaultValue : 0;
  }

  public static boolean isValidLanguagePackInfo2(TdApi.LanguagePackInfo info) {
    return info != null;
  }

  /**
   * Works like the three-value copy overload and also overwrites fromBackground.
   */
  public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSendOptions options, TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground) {
    TdApi.MessageSendOptions result = options != null ? TdDeepEquality.deepCopy(options) : new TdApi.MessageSendOptions();
    result.suggestedPostInfo = info;
    result.disableNotification = disableNotification;
    result.fromBackground = fromBackground;
    return result;
  }

  public static TdApi.RichText toRichText(TdApi.WebPageInstantView webPageInstantView, String url) {
    return new TdApi.RichTextPlain(url);
  }

  public static int toInt(TdApi.JsonValue value, int defaultValue, int defaultsMask, Object marker) {
    return toInt(value, defaultValue);
  }

  public static boolean isValidTextEntityType4(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  /**
   * Works like the copy overload with fromBackground and also overwrites the scheduling state.
   */
  public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSendOptions options, TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground, TdApi.MessageSchedulingState schedulingState) {
    TdApi.MessageSendOptions result = options != null ? TdDeepEquality.deepCopy(options) : new TdApi.MessageSendOptions();
    result.suggestedPostInfo = info;
    result.disableNotification = disableNotification;
    result.fromBackground = fromBackground;
    result.schedulingState = schedulingState;
    return result;
  }

  public static TdApi.Message toMessage(TdApi.ChatEventAction action) {
    return null;
  }

  /**
   * Follows the same reading and fallback rule as toInt(OptionValue, Integer).
   */
  public static int toInt(TdApi.OptionValue optionValue, Integer defaultValue, int defaultsMask, Object marker) {
    return optionValue instanceof TdApi.OptionValueInteger ? (int) ((TdApi.OptionValueInteger) optionValue).value : defaultValue != null ? defaultValue : 0;
  }

  public static boolean isValidTextEntityType5(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  /**
   * Copies options, or starts fresh when they are null, and replaces only the scheduling state.
   */
  public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSendOptions options, TdApi.MessageSchedulingState schedulingState) {
    TdApi.MessageSendOptions result = options != null ? TdDeepEquality.deepCopy(options) : new TdApi.MessageSendOptions();
    result.schedulingState = schedulingState;
    return result;
  }

  /**
   * Takes the largest size by area through toPhotoSizeFromArray; a null photo gives null.
   */
  public static TdApi.PhotoSize toPhotoSize(TdApi.Photo photo) {
    return photo != null ? toPhotoSizeFromArray(photo.sizes) : null;
  }

  public static boolean isValidStickerFormat(TdApi.StickerFormat stickerFormat) {
    return stickerFormat != null;
  }

  public static boolean isValidTextEntityType17(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  /**
   * Fills the same fields as the eleven-value builder, on fresh options.
   */
  public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground, boolean protectContent, boolean allowPaidBroadcast, long paidMessageStarCount, boolean updateOrderOfInstalledStickerSets, TdApi.MessageSchedulingState schedulingState, long effectId, int sendingId, boolean onlyPreview, int defaultsMask, Object marker) {
    TdApi.MessageSendOptions result = new TdApi.MessageSendOptions();
    result.suggestedPostInfo = info;
    result.disableNotification = disableNotification;
    result.fromBackground = fromBackground;
    result.protectContent = protectContent;
    result.allowPaidBroadcast = allowPaidBroadcast;
    result.paidMessageStarCount = paidMessageStarCount;
    result.updateOrderOfInstalledStickerSets = updateOrderOfInstalledStickerSets;
    result.schedulingState = schedulingState;
    result.effectId = effectId;
    result.sendingId = sendingId;
    result.onlyPreview = onlyPreview;
    return result;
  }

  /**
   * Mirrors toPhotoSizeFromArray but keeps the smallest width times height, also computed in long.
   * A tie keeps the earlier size. Example: 90x90, 320x240 and 800x600 give 90x90. A null or empty
   * array gives null.
   */
  public static TdApi.PhotoSize selectPhotoSize(TdApi.PhotoSize[] sizes) {
    TdApi.PhotoSize best = null;
    for (int i = 0; sizes != null && i < sizes.length; i++) {
      if (best == null || (long) sizes[i].width * sizes[i].height < (long) best.width * best.height) best = sizes[i];
    }
    return best;
  }

  public static boolean isValidMessageContent5(TdApi.MessageContent content) {
    return content != null;
  }

  public static boolean isValidMessageContent7(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  /**
   * Fills the same fields as the copy overload with a scheduling state.
   */
  public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSendOptions options, TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground, TdApi.MessageSchedulingState schedulingState, int defaultsMask, Object marker) {
    TdApi.MessageSendOptions result = options != null ? TdDeepEquality.deepCopy(options) : new TdApi.MessageSendOptions();
    result.suggestedPostInfo = info;
    result.disableNotification = disableNotification;
    result.fromBackground = fromBackground;
    result.schedulingState = schedulingState;
    return result;
  }

  /**
   * Counts the active usernames, giving 0 when the usernames or the array are missing.
   */
  public static int toInt(TdApi.Usernames usernames) {
    return usernames != null && usernames.activeUsernames != null ? usernames.activeUsernames.length : 0;
  }

  /**
   * Returns the id of the array's last element, so the caller's ordering decides which message
   * that is; nothing here sorts. A null or empty array gives 0.
   */
  public static long toMessageId(TdApi.Message[] messages) {
    return messages != null && messages.length > 0 ? messages[messages.length - 1].id : 0;
  }

  public static boolean isValidMessageContent6(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static boolean isValidMessageContent9(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static boolean isValidMessageSelfDestructType(TdApi.MessageSelfDestructType selfDestructType) {
    return selfDestructType != null;
  }

  public static ChatPermissionSet toChatPermissions(TdApi.ChatPermissions permissions, boolean allPermissions) {
    return new ChatPermissionSet(permissions, allPermissions);
  }

  /**
   * Gives one keyword string per entry, in order. Null input gives an empty array, so the loop
   * never reads keywords when it is null.
   */
  public static String[] toStringArray(TdApi.EmojiKeyword[] keywords) {
    String[] result = new String[keywords != null ? keywords.length : 0];
    for (int i = 0; i < result.length; i++) result[i] = keywords[i].keyword;
    return result;
  }

  public static boolean isValidChatMemberStatus(TdApi.ChatMemberStatus chatMemberStatus) {
    return chatMemberStatus != null;
  }

  public static boolean isValidPushMessageContent(TdApi.PushMessageContent content) {
    return content != null;
  }

  public static double toDouble(TdApi.JsonValue value, double defaultValue) {
    return defaultValue;
  }

  /**
   * Finds by reflection every public boolean field whose name begins with "can" and sets it to
   * flag. A right is therefore covered by its name alone, with no list kept here. Booleans with
   * other names keep their values, and null rights are left alone.
   */
  public static void applyChatAdministratorRights(TdApi.ChatAdministratorRights rights, boolean flag) {
    if (rights == null) return;
    for (java.lang.reflect.Field field : TdApi.ChatAdministratorRights.class.getFields()) {
      if (field.getType() == boolean.class && field.getName().startsWith("can")) {
        try {
          field.setBoolean(rights, flag);
        } catch (IllegalAccessException ignored) {
          // public fields only
        }
      }
    }
  }

  /**
   * Returns the status's custom emoji id, or 0 for no status.
   */
  public static long toLong(TdApi.EmojiStatus emojiStatus) {
    return emojiStatus != null ? emojiStatus.customEmojiId : 0;
  }

  /**
   * Appends urlAsString to the plain text, on a new line when joinEntitiesAsArray is true and
   * after one space otherwise: "Look" and "u" give "Look\nu" or "Look u". A null or empty url
   * returns the text unchanged, and entities are not carried into the string.
   */
  public static String toStringFromText(TdApi.FormattedText formattedText, String urlAsString, boolean joinEntitiesAsArray) {
    String text = toTextString(formattedText);
    if (urlAsString == null || urlAsString.isEmpty()) return text;
    return joinEntitiesAsArray ? text + "\n" + urlAsString : text + " " + urlAsString;
  }

  public static boolean isValidMessageContent10(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static boolean isValidSearchMessagesFilter2(TdApi.SearchMessagesFilter searchMessagesFilter) {
    return searchMessagesFilter != null;
  }

  public static double toDouble(TdApi.JsonValue value, double defaultValue, int defaultsMask, Object marker) {
    return toDouble(value, defaultValue);
  }

  public static boolean isValidInputMessageContent(TdApi.InputMessageContent inputMessageContent) {
    return inputMessageContent != null;
  }

  /**
   * Returns the id of the sticker's file, or 0 when the sticker or its file is missing.
   */
  public static long toLong(TdApi.Sticker sticker) {
    return sticker != null && sticker.sticker != null ? sticker.sticker.id : 0;
  }

  /**
   * Searches only activeUsernames, ignoring case, so "Bob" matches "bob". Any null along the way
   * gives false.
   */
  public static boolean isEqualUser(TdApi.User user, String usernameUrlWithoutAt) {
    if (user == null || usernameUrlWithoutAt == null || user.usernames == null || user.usernames.activeUsernames == null) return false;
    for (String username : user.usernames.activeUsernames) {
      if (usernameUrlWithoutAt.equalsIgnoreCase(username)) return true;
    }
    return false;
  }

  public static boolean isValidAvailableReactionsType(TdApi.AvailableReactions availableReactions, TdApi.ReactionType reactionType) {
    return availableReactions != null;
  }

  public static boolean isValidMessageContent11(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static boolean isValidFormattedText2(TdApi.FormattedText formattedText) {
    return formattedText != null;
  }

  public static boolean isValidMessageContent12(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  /**
   * Cuts out the text one entity covers, through toFormattedText(text, from, to), so entities
   * overlapping that range come along, clipped and shifted. Example: "Hi Bob" with bold (3,3) at
   * index 0 gives "Bob" with bold (0,3). An index outside the array, missing entities or a null
   * text give an empty text.
   */
  public static TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText, int inEntityIndex) {
    if (formattedText == null || formattedText.entities == null || inEntityIndex < 0 || inEntityIndex >= formattedText.entities.length) return toEmptyFormattedText();
    TdApi.TextEntity entity = formattedText.entities[inEntityIndex];
    return toFormattedText(formattedText, entity.offset, entity.offset + entity.length);
  }

  public static boolean isValidUser2(TdApi.User user, String usernameUrlWithoutAt, boolean identifyByAnyUsername) {
    return user != null;
  }

  public static boolean isValidTextEntityType6(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  public static boolean isValidTextEntityType7(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  /**
   * Gives the supergroup id in decimal, or "" for null.
   */
  public static String toSupergroupString(TdApi.Supergroup supergroup) {
    return supergroup != null ? Long.toString(supergroup.id) : "";
  }

  /**
   * Edits the text in place: a null text becomes "", and the entities are replaced by a sorted
   * copy from toTextEntityArray, with null becoming an empty array.
   */
  public static void applyFormattedText(TdApi.FormattedText formattedText) {
    if (formattedText == null) return;
    if (formattedText.text == null) formattedText.text = "";
    formattedText.entities = toTextEntityArray(formattedText.entities);
  }

  public static boolean isValidJsonBoolean(TdApi.JsonValue value, boolean defaultValue) {
    return value != null;
  }

  /**
   * Takes the text from fromIndex to the end, then appends ensureEndsWithTerminalCharacter unless
   * the result is empty or already ends with it. Example: "Hello world" from 6 with "." gives
   * "world.", while "Done." from 0 stays "Done.". The suffix gets no entity, and the slice is a
   * new object, so the input is unchanged.
   */
  public static TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText, int fromIndex, String ensureEndsWithTerminalCharacter) {
    TdApi.FormattedText result = toFormattedTextFromIndex(formattedText, fromIndex);
    if (ensureEndsWithTerminalCharacter != null && !result.text.isEmpty() && !result.text.endsWith(ensureEndsWithTerminalCharacter)) {
      result.text = result.text + ensureEndsWithTerminalCharacter;
    }
    return result;
  }

  public static boolean isValidUsernames2(TdApi.Usernames usernames, String usernameUrlWithoutAt, boolean ignoreDisableState) {
    return usernames != null;
  }

  public static boolean isValidLanguagePackInfo3(TdApi.LanguagePackInfo languagePackInfo) {
    return languagePackInfo != null;
  }

  public static boolean isValidTextEntityType8(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  /**
   * Joins the first and last names with one space, which is left out when either name is missing;
   * null names count as empty. "Ann" and "" give "Ann", and "" and "Lee" give "Lee".
   */
  public static String toUserString(TdApi.User user) {
    if (user == null) return "";
    String first = user.firstName != null ? user.firstName : "";
    String last = user.lastName != null ? user.lastName : "";
    return last.isEmpty() ? first : first.isEmpty() ? last : first + " " + last;
  }

  /**
   * Returns the value of a boolean option. Any other kind, or null, gives defaultValue, and a null
   * defaultValue gives false.
   */
  public static boolean isValidJsonBoolean2(TdApi.OptionValue value, Boolean defaultValue) {
    return value instanceof TdApi.OptionValueBoolean ? ((TdApi.OptionValueBoolean) value).value : defaultValue != null && defaultValue;
  }

  /**
   * Follows the same slicing and suffix rule as the three-argument overload.
   */
  public static TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText, int fromIndex, String ensureEndsWithTerminalCharacter, int defaultsMask, Object marker) {
    TdApi.FormattedText result = toFormattedTextFromIndex(formattedText, fromIndex);
    if (ensureEndsWithTerminalCharacter != null && !result.text.isEmpty() && !result.text.endsWith(ensureEndsWithTerminalCharacter)) {
      result.text = result.text + ensureEndsWithTerminalCharacter;
    }
    return result;
  }

  public static boolean isValidUsernames3(TdApi.User user, String usernameUrlWithoutAt, boolean identifyByAnyUsername, int defaultsMask, Object marker) {
    return isValidUser2(user, usernameUrlWithoutAt, identifyByAnyUsername);
  }

  public static boolean isValidTextEntityType9(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  public static boolean isValidSticker(TdApi.Sticker sticker) {
    return sticker != null;
  }

  /**
   * Returns the first active username, or "" when there is none.
   */
  public static String toUsernameString(TdApi.Usernames usernames) {
    return usernames != null && usernames.activeUsernames != null && usernames.activeUsernames.length > 0 ? usernames.activeUsernames[0] : "";
  }

  public static boolean isValidJsonBoolean3(TdApi.JsonValue value, boolean defaultValue, int defaultsMask, Object marker) {
    return isValidJsonBoolean(value, defaultValue);
  }

  /**
   * Each call makes a new instance, so a caller may change the result without affecting others.
   */
  public static TdApi.FormattedText toEmptyFormattedText() {
    return new TdApi.FormattedText("", new TdApi.TextEntity[0]);
  }

  public static boolean isValidUser3(TdApi.User user, String usernameUrlWithoutAt) {
    return user != null;
  }

  public static boolean isValidTextEntityType10(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  public static boolean isValidStickerFullType(TdApi.StickerFullType stickerFullType) {
    return stickerFullType != null;
  }

  /**
   * Follows the same rule as isValidJsonBoolean2.
   */
  public static boolean isValidOptionBoolean(TdApi.OptionValue value, Boolean defaultValue, int defaultsMask, Object marker) {
    return isValidJsonBoolean2(value, defaultValue);
  }

  public static boolean isValidUser4(TdApi.User user, String usernameUrlWithoutAt, boolean preferPlainUserId) {
    return user != null;
  }

  public static boolean isValidInlineKeyboardButtonTypeCallbackWithPassword(TdApi.InlineKeyboardButtonTypeCallbackWithPassword callbackWithPassword) {
    return callbackWithPassword != null;
  }

  public static boolean isValidMessageContent13(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static Path toPath(TdApi.Outline outline, TdApi.Sticker sticker, float width, float height, Path path) {
    return path != null ? path : new Path();
  }

  public static boolean isValidUsernames4(TdApi.Usernames usernames, String usernameUrlWithoutAt) {
    return usernames != null;
  }

  /**
   * True for any non-zero value, negative ones included.
   */
  public static boolean isValidInt(int value) {
    return value != 0;
  }

  public static boolean isValidSupergroup2(TdApi.Supergroup supergroup) {
    return supergroup != null;
  }

  public static Path toPath(TdApi.ClosedVectorPath[] paths, float scale, float offsetX, float offsetY, Path path) {
    return path != null ? path : new Path();
  }

  public static boolean isValidUsernames5(TdApi.Usernames usernames, String usernameUrlWithoutAt, boolean ignoreDisableState) {
    return usernames != null;
  }

  public static boolean isValidMessageContent14(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static boolean isValidUser5(TdApi.User user) {
    return user != null;
  }

  public static Path toPath(TdApi.ClosedVectorPath[] paths, int width, int height, float offsetX, float offsetY) {
    return toPath(paths, width, height, offsetX, offsetY, null);
  }

  public static boolean isValidUser4(TdApi.User user, String usernameUrlWithoutAt, boolean preferPlainUserId, int defaultsMask, Object marker) {
    return isValidUser4(user, usernameUrlWithoutAt, preferPlainUserId);
  }

  public static boolean isValidMessageContent19(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static boolean isValidInputMessageContent2(TdApi.InputMessageContent inputMessageContent) {
    return inputMessageContent != null;
  }

  /**
   * Splits at each occurrence of separator, scanning left to right without overlap. Each part is
   * cut by toFormattedText(text, from, to), so entities are clipped to their part and the
   * separators drop out. Example: "a, b, " with ", " gives "a", "b" and "". A null or empty
   * separator gives one part holding the whole text, and a null text gives one empty part.
   */
  public static TdApi.FormattedText[] toFormattedTextArray(TdApi.FormattedText formattedText, String separator) {
    java.util.List<TdApi.FormattedText> parts = new java.util.ArrayList<>();
    String text = toTextString(formattedText);
    int start = 0;
    while (separator != null && !separator.isEmpty()) {
      int end = text.indexOf(separator, start);
      if (end == -1) break;
      parts.add(toFormattedText(formattedText, start, end));
      start = end + separator.length();
    }
    parts.add(toFormattedText(formattedText, start, text.length()));
    return parts.toArray(new TdApi.FormattedText[0]);
  }

  public static Path toPath(TdApi.ClosedVectorPath[] paths, int width, int height, float offsetX, float offsetY, Path path) {
    return toPath(paths, 1f, offsetX, offsetY, path);
  }

  public static boolean isValidUsernames6(TdApi.Usernames usernames, String usernameUrlWithoutAt, boolean ignoreDisableState, int defaultsMask, Object marker) {
    return isValidUsernames5(usernames, usernameUrlWithoutAt, ignoreDisableState);
  }

  public static boolean isValidTextEntityType11(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  public static boolean isValidMessageContent15(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static String getJsonString(TdApi.JsonValue value, String defaultValue) {
    return defaultValue;
  }

  public static Path toPath(TdApi.ClosedVectorPath[] paths, float scale, float offsetX, float offsetY, Path path, int defaultsMask, Object marker) {
    return path != null ? path : new Path();
  }

  public static boolean isValidTextEntityType12(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  public static boolean isValidSelfDestructType(TdApi.MessageSelfDestructType selfDestructType) {
    return selfDestructType != null;
  }

  /**
   * Reads a string option, giving "" when it is missing or of another kind.
   */
  public static String toOptionString(TdApi.OptionValue value) {
    return toOptionString(value, "");
  }

  public static Path toPath(TdApi.ClosedVectorPath[] paths, int width, int height, float offsetX, float offsetY, Path path, int defaultsMask, Object marker) {
    return toPath(paths, 1f, offsetX, offsetY, path);
  }

  public static boolean isValidTextEntityType13(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  /**
   * Any kind but OptionValueString gives defaultValue, which may itself be null.
   */
  public static String toOptionString(TdApi.OptionValue value, String defaultValue) {
    return value instanceof TdApi.OptionValueString ? ((TdApi.OptionValueString) value).value : defaultValue;
  }

  /**
   * Builds a forum topic's key as "forum_" plus its id, so id 42 gives "forum_42", which
   * StringUtils.extractId turns back into "42". Other topics give "".
   */
  public static String toMessageTopicString(TdApi.MessageTopic topic) {
    return topic instanceof TdApi.MessageTopicForum ? "forum_" + ((TdApi.MessageTopicForum) topic).forumTopicId : "";
  }

  public static boolean isValidMessageContent16(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static boolean isValidMessageContent8(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static String getJsonString(TdApi.JsonValue value, String defaultValue, int defaultsMask, Object marker) {
    return getJsonString(value, defaultValue);
  }

  public static boolean isValidTextEntityType18(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  public static boolean isValidPushMessageContent2(TdApi.PushMessageContent content) {
    return content != null;
  }

  public static String toOptionString(TdApi.OptionValue value, String defaultValue, int defaultsMask, Object marker) {
    return value instanceof TdApi.OptionValueString ? ((TdApi.OptionValueString) value).value : defaultValue;
  }

  public static boolean isValidMessage(TdApi.Message message) {
    return message != null;
  }

  /**
   * Returns the file's id, or 0 for null.
   */
  public static int toInt(TdApi.File file) {
    return file != null ? file.id : 0;
  }

  public static boolean isValidMessageContent17(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static boolean isValidTextEntityType19(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  /**
   * A text link returns its own url without reading text. Any other entity returns the characters
   * it covers: "go to a.b" with (6,3) gives "a.b". A null text or entity, a negative offset, or a
   * range past the end gives null.
   */
  public static String toLinkString(String text, TdApi.TextEntity entity) {
    if (entity != null && entity.type instanceof TdApi.TextEntityTypeTextUrl) return ((TdApi.TextEntityTypeTextUrl) entity.type).url;
    if (text == null || entity == null || entity.offset < 0 || entity.offset + entity.length > text.length()) return null;
    return text.substring(entity.offset, entity.offset + entity.length);
  }

  public static int toInt(TdApi.AuthenticationCodeType authenticationCodeType, int defaultValue) {
    return defaultValue;
  }

  /**
   * Ranks a status: administrator 2, member 1, any other kind or null 0.
   */
  public static int toInt(TdApi.ChatMemberStatus status) {
    return status instanceof TdApi.ChatMemberStatusAdministrator ? 2 : status instanceof TdApi.ChatMemberStatusMember ? 1 : 0;
  }

  public static boolean isValidSearchMessagesFilter3(TdApi.SearchMessagesFilter searchMessagesFilter) {
    return searchMessagesFilter != null;
  }

  public static boolean isValidChatInviteLink(TdApi.ChatInviteLink inviteLink) {
    return inviteLink != null;
  }

  /**
   * Slices from fromIndex to the end; a negative fromIndex is clamped to 0 by the slicer.
   */
  public static TdApi.FormattedText toFormattedTextFromIndex(TdApi.FormattedText formattedText, int fromIndex) {
    return toFormattedText(formattedText, fromIndex, toTextString(formattedText).length());
  }

  /**
   * Gives the length in UTF-16 units, or 0 for a missing text.
   */
  public static int toInt(TdApi.FormattedText formattedText) {
    return toTextString(formattedText).length();
  }

  /**
   * Returns the message's id, or 0 for null.
   */
  public static long toMessageId(TdApi.Message message) {
    return message != null ? message.id : 0;
  }

  public static boolean isValidTextEntityType14(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  public static boolean isValidMessageContent18(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  /**
   * Slices text and entities to [fromIndex, toIndex). The start is clamped into 0..length and the
   * end into start..length, so reversed or out-of-range bounds give an empty text rather than an
   * exception. Each entity is cut to the slice, moved left by the start, and dropped when nothing
   * is left. Example: "Hello world" with bold (4,3), sliced from 6 to 11: start max(4,6)=6, end
   * min(7,11)=7, so "world" gets bold (0,1).
   */
  public static TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText, int fromIndex, int toIndex) {
    String text = toTextString(formattedText);
    int from = Math.max(0, Math.min(fromIndex, text.length()));
    int to = Math.max(from, Math.min(toIndex, text.length()));
    java.util.List<TdApi.TextEntity> entities = new java.util.ArrayList<>();
    for (int i = 0; formattedText != null && formattedText.entities != null && i < formattedText.entities.length; i++) {
      TdApi.TextEntity entity = formattedText.entities[i];
      int start = Math.max(entity.offset, from);
      int end = Math.min(entity.offset + entity.length, to);
      if (start < end) entities.add(new TdApi.TextEntity(start - from, end - start, entity.type));
    }
    return new TdApi.FormattedText(text.substring(from, to), entities.toArray(new TdApi.TextEntity[0]));
  }

  /**
   * Concatenates a then b through combineFormattedTexts.
   */
  public static TdApi.FormattedText toFormattedText(TdApi.FormattedText a, TdApi.FormattedText b) {
    return combineFormattedTexts(a, b);
  }

  public static long toMessageId(TdApi.Message message, boolean fallbackToLast) {
    return message != null ? message.id : 0;
  }

  public static boolean isValidTextEntityType15(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  /**
   * Follows the same clamping and entity clipping as the three-argument slicer.
   */
  public static TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText, int fromIndex, int toIndex, int defaultsMask, Object marker) {
    String text = toTextString(formattedText);
    int from = Math.max(0, Math.min(fromIndex, text.length()));
    int to = Math.max(from, Math.min(toIndex, text.length()));
    java.util.List<TdApi.TextEntity> entities = new java.util.ArrayList<>();
    for (int i = 0; formattedText != null && formattedText.entities != null && i < formattedText.entities.length; i++) {
      TdApi.TextEntity entity = formattedText.entities[i];
      int start = Math.max(entity.offset, from);
      int end = Math.min(entity.offset + entity.length, to);
      if (start < end) entities.add(new TdApi.TextEntity(start - from, end - start, entity.type));
    }
    return new TdApi.FormattedText(text.substring(from, to), entities.toArray(new TdApi.TextEntity[0]));
  }

  /**
   * Concatenates the texts in order, with nothing between them, skipping null entries. Each entity
   * is moved right by the length of the text before it and keeps its length and type. Example: "Hi
   * " and "Bob" with bold (0,3) give "Hi Bob" with bold (3,3). No texts give an empty text.
   */
  public static TdApi.FormattedText combineFormattedTexts(TdApi.FormattedText... texts) {
    StringBuilder text = new StringBuilder();
    java.util.List<TdApi.TextEntity> entities = new java.util.ArrayList<>();
    for (int i = 0; texts != null && i < texts.length; i++) {
      if (texts[i] == null) continue;
      int shift = text.length();
      text.append(toTextString(texts[i]));
      for (int j = 0; texts[i].entities != null && j < texts[i].entities.length; j++) {
        TdApi.TextEntity entity = texts[i].entities[j];
        entities.add(new TdApi.TextEntity(entity.offset + shift, entity.length, entity.type));
      }
    }
    return new TdApi.FormattedText(text.toString(), entities.toArray(new TdApi.TextEntity[0]));
  }

  public static long toMessageId(TdApi.Message message, boolean fallbackToLast, int defaultsMask, Object marker) {
    return message != null ? message.id : 0;
  }

  public static boolean isValidChatAdministratorRights(TdApi.ChatAdministratorRights rights, TdApi.ChatPermissions permissions) {
    return rights != null;
  }

  public static boolean isValidTextEntityType20(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  public static String getString() {
    return "";
  }

  public static boolean isValidTextEntityType16(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  public static String toStringConstant() {
    return "";
  }

  /**
   * Returns the chat id of the message, not its own id; 0 for null.
   */
  public static long toMessageLong(TdApi.Message message) {
    return message != null ? message.chatId : 0;
  }

  public static boolean isValidTextEntityType21(TdApi.TextEntityType textEntityType) {
    return textEntityType != null;
  }

  public static String toStringDefault() {
    return "";
  }

  /**
   * Returns the user id or the chat id, depending on the sender's kind; null or any other kind
   * gives 0. The number alone does not say which kind it came from.
   */
  public static long toMessageIdFromSender(TdApi.MessageSender sender) {
    return sender instanceof TdApi.MessageSenderUser ? ((TdApi.MessageSenderUser) sender).userId
      : sender instanceof TdApi.MessageSenderChat ? ((TdApi.MessageSenderChat) sender).chatId : 0;
  }

  public static boolean isEqualChatMemberStatusAdministrator(TdApi.ChatMemberStatusAdministrator administrator, TdApi.ChatPermissions permissions) {
    return administrator != null;
  }

  public static boolean isValidSupergroup3(TdApi.Supergroup supergroup) {
    return supergroup != null;
  }

  /**
   * Only a text draft gives a result, as its plain text with no entities; anything else gives
   * null.
   */
  public static TdApi.FormattedText toFormattedTextFromDraft(TdApi.DraftMessage draftMessage) {
    return draftMessage != null && draftMessage.content instanceof TdApi.DraftMessageContentText ? new TdApi.FormattedText(((TdApi.DraftMessageContentText) draftMessage.content).text, new TdApi.TextEntity[0]) : null;
  }

  /**
   * Returns the id of the message's sender as toMessageIdFromSender(MessageSender) reads it, or 0
   * for null.
   */
  public static long toMessageIdFromSender(TdApi.Message message) {
    return message != null ? toMessageIdFromSender(message.senderId) : 0;
  }

  public static boolean isValidUser6(TdApi.User user) {
    return user != null;
  }

  /**
   * Returns the text of a text message, or the caption of photo, video, animation, audio or
   * document content, as the same object. Any other kind, or null, gives null.
   */
  public static TdApi.FormattedText toFormattedTextFromContent(TdApi.InputMessageContent inputMessageContent) {
    if (inputMessageContent instanceof TdApi.InputMessageText) return ((TdApi.InputMessageText) inputMessageContent).text;
    if (inputMessageContent instanceof TdApi.InputMessagePhoto) return ((TdApi.InputMessagePhoto) inputMessageContent).caption;
    if (inputMessageContent instanceof TdApi.InputMessageVideo) return ((TdApi.InputMessageVideo) inputMessageContent).caption;
    if (inputMessageContent instanceof TdApi.InputMessageAnimation) return ((TdApi.InputMessageAnimation) inputMessageContent).caption;
    if (inputMessageContent instanceof TdApi.InputMessageAudio) return ((TdApi.InputMessageAudio) inputMessageContent).caption;
    if (inputMessageContent instanceof TdApi.InputMessageDocument) return ((TdApi.InputMessageDocument) inputMessageContent).caption;
    return null;
  }

  public static long toMessageIdFromSender2(TdApi.MessageSender sender) {
    return toMessageIdFromSender(sender);
  }

  public static boolean isValidInputMessageContent3(TdApi.InputMessageContent inputMessageContent) {
    return inputMessageContent != null;
  }

  /**
   * Counts the reaction entries, giving 0 when there are none.
   */
  public static int toInt(TdApi.MessageReactions reactions) {
    return reactions != null && reactions.reactions != null ? reactions.reactions.length : 0;
  }

  /**
   * Only text content has a formatted text here; any other content gives null.
   */
  public static TdApi.FormattedText toFormattedTextFromMessageContent(TdApi.MessageContent content) {
    return content instanceof TdApi.MessageText ? ((TdApi.MessageText) content).text : null;
  }

  public static boolean isValidMessageContent20(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  public static boolean isValidUserPrivacySetting(TdApi.UserPrivacySetting setting) {
    return setting != null;
  }

  /**
   * Returns the caption's rich text, or null when there is no caption.
   */
  public static TdApi.RichText toRichText(TdApi.PageBlockCaption caption) {
    return caption != null ? caption.text : null;
  }

  /**
   * This null guard is shared by every text helper above, mapping a missing FormattedText or
   * missing text to "".
   */
  public static String toTextString(TdApi.FormattedText formattedText) {
    return formattedText != null && formattedText.text != null ? formattedText.text : "";
  }

  public static boolean isValidInputMessageContent4(TdApi.InputMessageContent inputMessageContent) {
    return inputMessageContent != null;
  }

  public static boolean isValidChatMemberStatus2(TdApi.ChatMemberStatus chatMemberStatus) {
    return chatMemberStatus != null;
  }

  /**
   * Names the theme's kind by its simple Java class name; "" for null.
   */
  public static String toChatThemeString(TdApi.ChatTheme theme) {
    return theme != null ? theme.getClass().getSimpleName() : "";
  }

  public static boolean isValidMessageContent21(TdApi.MessageContent messageContent) {
    return messageContent != null;
  }

  /**
   * When both media flags are set, large wins and small is cleared, so at most one stays on
   * afterwards.
   */
  public static void applyLinkPreviewOptions(TdApi.LinkPreviewOptions options) {
    if (options != null && options.forceSmallMedia && options.forceLargeMedia) options.forceSmallMedia = false;
  }

  public static ReplyTarget toReplyTarget(TdApi.MessageReplyTo replyTo) {
    return replyTo != null ? new ReplyTarget(replyTo) : null;
  }

  public static void copyChatAdministratorRightsInto(TdApi.ChatAdministratorRights obj, TdApi.ChatAdministratorRights copy) {
    TdDeepEquality.copyFields(obj, copy);
  }

  /**
   * Gives the same opposite-flag result as the four-argument overload.
   */
  public static void applyLinkPreviewOptionsFlag(TdApi.LinkPreviewOptions options, boolean flag) {
    if (options == null) return;
    options.forceLargeMedia = flag;
    options.forceSmallMedia = !flag;
  }

  public static TdApi.Photo toPhotoFromChatPhoto(TdApi.ChatPhoto chatPhoto) {
    return null;
  }

  public static void unexpectedBranch() {
    // Marks a branch that a new TdApi type reached; the caller throws the error that follows.
  }

  public static UnsupportedOperationException unexpectedType(TdApi.Object object) {
    TdApiGuard.throwUnsupported(object);
    return null;
  }

  /**
   * TGS and WEBM count as animated, so a WEBM sticker is animated yet not vector, since
   * isVectorFormat accepts only TGS.
   */
  public static boolean isAnimatedFormat(TdApi.StickerFormat format) {
    return format instanceof TdApi.StickerFormatTgs || format instanceof TdApi.StickerFormatWebm;
  }

  public static boolean isVectorFormat(TdApi.StickerFormat format) {
    return format instanceof TdApi.StickerFormatTgs;
  }

  public static boolean isExcludedContent(TdApi.MessageContent content) {
    return content == null;
  }

  public static boolean isRestrictedContent(TdApi.MessageContent content) {
    return content == null;
  }

  /**
   * The whole string must be one address, because matches is used; toTextEntities instead finds
   * addresses inside a longer text. A text with words around an address is therefore not a link.
   */
  public static boolean isLink(String text) {
    return text != null && Patterns.WEB_URL.matcher(text).matches();
  }

  /**
   * True only for text message content; null gives false.
   */
  public static boolean isMessageText(TdApi.MessageContent content) {
    return content instanceof TdApi.MessageText;
  }
}
