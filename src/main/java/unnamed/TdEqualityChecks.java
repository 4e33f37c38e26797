/*
 * Named equality checks for TdApi values and arrays, each a thin call to TdDeepEquality.deepEquals
 * in its strict mode, so files are compared in every field and formatted texts together with their
 * entities. Results follow that method's shared rules. The same reference or two nulls are equal,
 * while one null or different runtime classes are not; otherwise every public instance field must
 * match recursively. Arrays must match in length and order, and an array whose element type has a
 * registered element check is compared through that check. The equalsTo overloads repeat the same
 * checks under one overloaded name.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** Equality checks of TdApi values, one per type that the code compares; each compares deeply. */
public final class TdEqualityChecks {
  private TdEqualityChecks() {
  }

  public static boolean isEqualChatPhotoStickerType(TdApi.ChatPhotoStickerType a, TdApi.ChatPhotoStickerType b) {
    // Two different subtypes never match, even if their ids hold equal numbers, because the
    // runtime class is checked before any field.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualKeyboardButtonType(TdApi.KeyboardButtonType a, TdApi.KeyboardButtonType b) {
    // A subtype with no public instance fields matches any other instance of the same subtype,
    // since the field walk has nothing to compare and returns true.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualTargetChatTypes(TdApi.TargetChatTypes a, TdApi.TargetChatTypes b) {
    // Boolean fields compare as boxed Booleans, and a single differing flag makes the result
    // false.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatSource(TdApi.ChatSource a, TdApi.ChatSource b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualLabeledPricePart(TdApi.LabeledPricePart a, TdApi.LabeledPricePart b) {
    // A single part is compared field by field, while arrays of parts may instead go through the
    // element check registered for their type.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualTextEntity(TdApi.TextEntity a, TdApi.TextEntity b) {
    // Offset, length and entity type must all match, so an entity shifted by one character counts
    // as a different entity.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualContact(TdApi.Contact a, TdApi.Contact b) {
    // Strings compare case-sensitively, and a null string field never equals an empty one.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualTextEntityType(TdApi.TextEntityType a, TdApi.TextEntityType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualDateTimeFormattingType(TdApi.DateTimeFormattingType a, TdApi.DateTimeFormattingType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualThemeSettings(TdApi.ThemeSettings a, TdApi.ThemeSettings b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualDateTimePartPrecision(TdApi.DateTimePartPrecision a, TdApi.DateTimePartPrecision b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualLinkPreviewAlbumMedia(TdApi.LinkPreviewAlbumMedia a, TdApi.LinkPreviewAlbumMedia b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualThumbnail(TdApi.Thumbnail a, TdApi.Thumbnail b) {
    // Any File inside is compared strictly, so a change anywhere in it, such as its local download
    // state, makes two thumbnails unequal.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualDeviceToken(TdApi.DeviceToken a, TdApi.DeviceToken b) {
    // Tokens of different subtypes differ by class even when their string contents are the same.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualThumbnailFormat(TdApi.ThumbnailFormat a, TdApi.ThumbnailFormat b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualDocument(TdApi.Document a, TdApi.Document b) {
    // Strict mode applies all the way down: two documents that point to the same file id still
    // differ if their File objects differ in any field.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualLinkPreviewType(TdApi.LinkPreviewType a, TdApi.LinkPreviewType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualTonConnectConnectItem(TdApi.TonConnectConnectItem a, TdApi.TonConnectConnectItem b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualLiveLocation(TdApi.LiveLocation a, TdApi.LiveLocation b) {
    // Coordinates inside compare through Double.equals with no tolerance, so 55.75 and 55.7500001
    // are different locations.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualTonConnectConnectRequest(TdApi.TonConnectConnectRequest a, TdApi.TonConnectConnectRequest b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualLocalFile(TdApi.LocalFile a, TdApi.LocalFile b) {
    // Every field, including the numeric size counters, must match exactly.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualTonWalletTransferReceiver(TdApi.TonWalletTransferReceiver a, TdApi.TonWalletTransferReceiver b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualDraftMessageContent(TdApi.DraftMessageContent a, TdApi.DraftMessageContent b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualLocation(TdApi.Location a, TdApi.Location b) {
    // Latitude and longitude compare through Double.equals: 0.0 and -0.0 differ, and NaN equals
    // NaN.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualUpgradedGift(TdApi.UpgradedGift a, TdApi.UpgradedGift b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualError(TdApi.Error a, TdApi.Error b) {
    // Both the numeric code and the message text must match exactly.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualMaskPoint(TdApi.MaskPoint a, TdApi.MaskPoint b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualUpgradedGiftAttributeRarity(TdApi.UpgradedGiftAttributeRarity a, TdApi.UpgradedGiftAttributeRarity b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualMaskPosition(TdApi.MaskPosition a, TdApi.MaskPosition b) {
    // Double-valued shifts and scale compare bit for bit through Double.equals, not within a
    // tolerance.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualUpgradedGiftBackdrop(TdApi.UpgradedGiftBackdrop a, TdApi.UpgradedGiftBackdrop b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualMessageCopyOptions(TdApi.MessageCopyOptions a, TdApi.MessageCopyOptions b) {
    // A nested caption is compared together with its entities, because this path is strict.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualUpgradedGiftBackdropColors(TdApi.UpgradedGiftBackdropColors a, TdApi.UpgradedGiftBackdropColors b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualUpgradedGiftColors(TdApi.UpgradedGiftColors a, TdApi.UpgradedGiftColors b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualUpgradedGiftModel(TdApi.UpgradedGiftModel a, TdApi.UpgradedGiftModel b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualGift(TdApi.Gift a, TdApi.Gift b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualUpgradedGiftOriginalDetails(TdApi.UpgradedGiftOriginalDetails a, TdApi.UpgradedGiftOriginalDetails b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualGiftAuction(TdApi.GiftAuction a, TdApi.GiftAuction b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualMessageSelfDestructType(TdApi.MessageSelfDestructType a, TdApi.MessageSelfDestructType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualUpgradedGiftSymbol(TdApi.UpgradedGiftSymbol a, TdApi.UpgradedGiftSymbol b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualGiftBackground(TdApi.GiftBackground a, TdApi.GiftBackground b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualMessageSender(TdApi.MessageSender a, TdApi.MessageSender b) {
    // A user sender and a chat sender never match, even with the same numeric id, because their
    // runtime classes differ.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualUserPrivacySettingRule(TdApi.UserPrivacySettingRule a, TdApi.UserPrivacySettingRule b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualGiftPurchaseLimits(TdApi.GiftPurchaseLimits a, TdApi.GiftPurchaseLimits b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean areMessageTopicsEqual(TdApi.MessageTopic a, TdApi.MessageTopic b) {
    // Two null topics count as equal, so two values that both lack a topic match.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualUserStatus(TdApi.UserStatus a, TdApi.UserStatus b) {
    // Every field is compared, so two online statuses with different expiry values are unequal.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualGiftResaleParameters(TdApi.GiftResaleParameters a, TdApi.GiftResaleParameters b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualUsernames(TdApi.Usernames a, TdApi.Usernames b) {
    // The name arrays must agree in length and order, so the same names listed in another order
    // compare unequal.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInlineButton(TdApi.InlineButton a, TdApi.InlineButton b) {
    // A single button is compared by walking its fields directly; only the array overloads look up
    // a registered element check.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualOptionValue(TdApi.OptionValue a, TdApi.OptionValue b) {
    // Numeric option values compare as boxed Long or Double through equals, and an integer option
    // never equals a string option.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualVenue(TdApi.Venue a, TdApi.Venue b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInlineKeyboardButton(TdApi.InlineKeyboardButton a, TdApi.InlineKeyboardButton b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlock(TdApi.PageBlock a, TdApi.PageBlock b) {
    // The recursion goes as deep as the blocks are nested, one Java call per level, and stops at
    // the first difference found.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualVideo(TdApi.Video a, TdApi.Video b) {
    // Any File inside is compared in every field, not by id alone.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInlineKeyboardButtonType(TdApi.InlineKeyboardButtonType a, TdApi.InlineKeyboardButtonType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlockCaption(TdApi.PageBlockCaption a, TdApi.PageBlockCaption b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualVideoNote(TdApi.VideoNote a, TdApi.VideoNote b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputAnimation(TdApi.InputAnimation a, TdApi.InputAnimation b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlockHorizontalAlignment(TdApi.PageBlockHorizontalAlignment a, TdApi.PageBlockHorizontalAlignment b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputAudio(TdApi.InputAudio a, TdApi.InputAudio b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlockListItem(TdApi.PageBlockListItem a, TdApi.PageBlockListItem b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualWebAppOpenMode(TdApi.WebAppOpenMode a, TdApi.WebAppOpenMode b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputChecklist(TdApi.InputChecklist a, TdApi.InputChecklist b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlockRelatedArticle(TdApi.PageBlockRelatedArticle a, TdApi.PageBlockRelatedArticle b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualDocumentArray(TdApi.Document[] a, TdApi.Document[] b) {
    // Lengths are compared first, then each pair in order. If Document is a key of the
    // element-check table, that check compares each pair.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputChecklistTask(TdApi.InputChecklistTask a, TdApi.InputChecklistTask b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlockTableCell(TdApi.PageBlockTableCell a, TdApi.PageBlockTableCell b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInlineButtonArray(TdApi.InlineButton[] a, TdApi.InlineButton[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputDocument(TdApi.InputDocument a, TdApi.InputDocument b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlockVerticalAlignment(TdApi.PageBlockVerticalAlignment a, TdApi.PageBlockVerticalAlignment b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInlineKeyboardButtonArray(TdApi.InlineKeyboardButton[] a, TdApi.InlineKeyboardButton[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputFile(TdApi.InputFile a, TdApi.InputFile b) {
    // Two inputs of different subtypes are unequal even if they refer to the same file, since the
    // classes differ.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPhoto(TdApi.Photo a, TdApi.Photo b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputChecklistTaskArray(TdApi.InputChecklistTask[] a, TdApi.InputChecklistTask[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputMessageContent(TdApi.InputMessageContent a, TdApi.InputMessageContent b) {
    // A caption inside the content is compared together with its entities, so adding bold to one
    // word makes the contents unequal.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPhotoSize(TdApi.PhotoSize a, TdApi.PhotoSize b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPageBlockArray(TdApi.InputPageBlock[] a, TdApi.InputPageBlock[] b) {
    // If InputPageBlock has a registered element check, each pair goes through it; otherwise each
    // pair is walked field by field.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualAccentColor(TdApi.AccentColor a, TdApi.AccentColor b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPageBlockListItemArray(TdApi.InputPageBlockListItem[] a, TdApi.InputPageBlockListItem[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualAnimatedChatPhoto(TdApi.AnimatedChatPhoto a, TdApi.AnimatedChatPhoto b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPageBlock(TdApi.InputPageBlock a, TdApi.InputPageBlock b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPaidMediaArray(TdApi.InputPaidMedia[] a, TdApi.InputPaidMedia[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualAnimation(TdApi.Animation a, TdApi.Animation b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPageBlockListItem(TdApi.InputPageBlockListItem a, TdApi.InputPageBlockListItem b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPollOptionArray(TdApi.InputPollOption[] a, TdApi.InputPollOption[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualAudio(TdApi.Audio a, TdApi.Audio b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPaidMedia(TdApi.InputPaidMedia a, TdApi.InputPaidMedia b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPollVoteRestrictionReason(TdApi.PollVoteRestrictionReason a, TdApi.PollVoteRestrictionReason b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputRichMessageMediaArray(TdApi.InputRichMessageMedia[] a, TdApi.InputRichMessageMedia[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualBackground(TdApi.Background a, TdApi.Background b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPaidMediaType(TdApi.InputPaidMediaType a, TdApi.InputPaidMediaType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualProxy(TdApi.Proxy a, TdApi.Proxy b) {
    // Server, port and type must all match, and the port compares as a boxed Integer.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualKeyboardButtonArray(TdApi.KeyboardButton[] a, TdApi.KeyboardButton[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualBackgroundFill(TdApi.BackgroundFill a, TdApi.BackgroundFill b) {
    // Color values compare as exact integers, so colors differing only in the alpha byte are
    // unequal.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPhoto(TdApi.InputPhoto a, TdApi.InputPhoto b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualProxyType(TdApi.ProxyType a, TdApi.ProxyType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualLabeledPricePartArray(TdApi.LabeledPricePart[] a, TdApi.LabeledPricePart[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPollMedia(TdApi.InputPollMedia a, TdApi.InputPollMedia b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualReactionType(TdApi.ReactionType a, TdApi.ReactionType b) {
    // Reactions of different subtypes never match, and string-keyed ones compare with
    // String.equals, code unit by code unit.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualLinkPreviewAlbumMediaArray(TdApi.LinkPreviewAlbumMedia[] a, TdApi.LinkPreviewAlbumMedia[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualBuiltInTheme(TdApi.BuiltInTheme a, TdApi.BuiltInTheme b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPollOption(TdApi.InputPollOption a, TdApi.InputPollOption b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualRemoteFile(TdApi.RemoteFile a, TdApi.RemoteFile b) {
    // Upload counters are compared too, so the same remote file at two points in its upload
    // compares unequal.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualMessageSenderArray(TdApi.MessageSender[] a, TdApi.MessageSender[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualButtonStyle(TdApi.ButtonStyle a, TdApi.ButtonStyle b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputPollType(TdApi.InputPollType a, TdApi.InputPollType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualReplyMarkup(TdApi.ReplyMarkup a, TdApi.ReplyMarkup b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlockArray(TdApi.PageBlock[] a, TdApi.PageBlock[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualCanSendMessageToUserResult(TdApi.CanSendMessageToUserResult a, TdApi.CanSendMessageToUserResult b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputRichMessage(TdApi.InputRichMessage a, TdApi.InputRichMessage b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualRichMessage(TdApi.RichMessage a, TdApi.RichMessage b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlockListItemArray(TdApi.PageBlockListItem[] a, TdApi.PageBlockListItem[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatAction(TdApi.ChatAction a, TdApi.ChatAction b) {
    // Actions of a subtype without fields are always equal to each other, while those carrying
    // progress must have the same progress value.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputRichMessageMedia(TdApi.InputRichMessageMedia a, TdApi.InputRichMessageMedia b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualRichMessageSource(TdApi.RichMessageSource a, TdApi.RichMessageSource b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlockRelatedArticleArray(TdApi.PageBlockRelatedArticle[] a, TdApi.PageBlockRelatedArticle[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatAdministratorRights(TdApi.ChatAdministratorRights a, TdApi.ChatAdministratorRights b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputSticker(TdApi.InputSticker a, TdApi.InputSticker b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualRichText(TdApi.RichText a, TdApi.RichText b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlockTableCellArray(TdApi.PageBlockTableCell[] a, TdApi.PageBlockTableCell[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualSettingsSection(TdApi.SettingsSection a, TdApi.SettingsSection b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatFolderIcon(TdApi.ChatFolderIcon a, TdApi.ChatFolderIcon b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualSpeechRecognitionResult(TdApi.SpeechRecognitionResult a, TdApi.SpeechRecognitionResult b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatFolderName(TdApi.ChatFolderName a, TdApi.ChatFolderName b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputThumbnail(TdApi.InputThumbnail a, TdApi.InputThumbnail b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualSticker(TdApi.Sticker a, TdApi.Sticker b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualRichTextArray(TdApi.RichText[] a, TdApi.RichText[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatList(TdApi.ChatList a, TdApi.ChatList b) {
    // Two instances of a list subtype without fields are equal, because the field walk finds
    // nothing to compare; lists with fields must agree in every one of them.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputVideo(TdApi.InputVideo a, TdApi.InputVideo b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualStickerFormat(TdApi.StickerFormat a, TdApi.StickerFormat b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualStickerArray(TdApi.Sticker[] a, TdApi.Sticker[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatMemberStatus(TdApi.ChatMemberStatus a, TdApi.ChatMemberStatus b) {
    // Nested rights and permission objects are walked as well, so one differing flag deep inside
    // makes the statuses unequal.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputVideoNote(TdApi.InputVideoNote a, TdApi.InputVideoNote b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualStickerFullType(TdApi.StickerFullType a, TdApi.StickerFullType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatPermissions(TdApi.ChatPermissions a, TdApi.ChatPermissions b) {
    // Each boolean permission is compared, and the first one that differs ends the walk with
    // false.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputVoiceNote(TdApi.InputVoiceNote a, TdApi.InputVoiceNote b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualStickerType(TdApi.StickerType a, TdApi.StickerType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualThumbnailArray(TdApi.Thumbnail[] a, TdApi.Thumbnail[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInternalLinkType(TdApi.InternalLinkType a, TdApi.InternalLinkType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualStoryContentType(TdApi.StoryContentType a, TdApi.StoryContentType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualTonConnectConnectItemArray(TdApi.TonConnectConnectItem[] a, TdApi.TonConnectConnectItem[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatPhoto(TdApi.ChatPhoto a, TdApi.ChatPhoto b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInviteLinkChatType(TdApi.InviteLinkChatType a, TdApi.InviteLinkChatType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualStoryList(TdApi.StoryList a, TdApi.StoryList b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInlineKeyboardButtonMatrix(TdApi.InlineKeyboardButton[][] a, TdApi.InlineKeyboardButton[][] b) {
    // The outer array's element type is InlineKeyboardButton[]. If that row type has a registered
    // check, it compares whole rows; otherwise rows are walked as plain arrays and each row's
    // buttons are looked up in the table. Two rows against three fails on length before any button
    // is read.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatPhotoInfo(TdApi.ChatPhotoInfo a, TdApi.ChatPhotoInfo b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInvoice(TdApi.Invoice a, TdApi.Invoice b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualSuggestedAction(TdApi.SuggestedAction a, TdApi.SuggestedAction b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualKeyboardButtonMatrix(TdApi.KeyboardButton[][] a, TdApi.KeyboardButton[][] b) {
    // The same row-wise rule as the inline keyboard matrix applies, and rows of unequal length
    // fail before their buttons are compared.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatPhotoSticker(TdApi.ChatPhotoSticker a, TdApi.ChatPhotoSticker b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualKeyboardButton(TdApi.KeyboardButton a, TdApi.KeyboardButton b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualTargetChat(TdApi.TargetChat a, TdApi.TargetChat b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPageBlockTableCellMatrix(TdApi.PageBlockTableCell[][] a, TdApi.PageBlockTableCell[][] b) {
    // Tables are compared row by row in order, so the same cells arranged in different rows are
    // unequal.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.Document a, TdApi.Document b) {
    // Gives the same result as isEqualDocument. Because equalsTo is overloaded on many types, an
    // untyped null argument is ambiguous at compile time, so cast it to the wanted type.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.InlineButton a, TdApi.InlineButton b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.InlineKeyboardButton a, TdApi.InlineKeyboardButton b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.InlineKeyboardButton[] a, TdApi.InlineKeyboardButton[] b) {
    // An array argument selects this overload, which may use the element check registered for
    // InlineKeyboardButton, while the single-button overload walks fields.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.InputChecklistTask a, TdApi.InputChecklistTask b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.InputPageBlock a, TdApi.InputPageBlock b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.InputPageBlockListItem a, TdApi.InputPageBlockListItem b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.InputPaidMedia a, TdApi.InputPaidMedia b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.InputPollOption a, TdApi.InputPollOption b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.InputRichMessageMedia a, TdApi.InputRichMessageMedia b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.KeyboardButton a, TdApi.KeyboardButton b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.KeyboardButton[] a, TdApi.KeyboardButton[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.LabeledPricePart a, TdApi.LabeledPricePart b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.LinkPreviewAlbumMedia a, TdApi.LinkPreviewAlbumMedia b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.MessageSender a, TdApi.MessageSender b) {
    // Gives the same result as isEqualMessageSender: a user and a chat with equal numeric ids are
    // unequal.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.PageBlock a, TdApi.PageBlock b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.PageBlockListItem a, TdApi.PageBlockListItem b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.PageBlockRelatedArticle a, TdApi.PageBlockRelatedArticle b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.PageBlockTableCell a, TdApi.PageBlockTableCell b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.PageBlockTableCell[] a, TdApi.PageBlockTableCell[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.RichText a, TdApi.RichText b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.Sticker a, TdApi.Sticker b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.Thumbnail a, TdApi.Thumbnail b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean equalsTo(TdApi.TonConnectConnectItem a, TdApi.TonConnectConnectItem b) {
    // Items of different subtypes never match, and items of the same subtype must agree in every
    // public field.
    return TdDeepEquality.deepEquals(a, b);
  }
}
