/*
 * Turns TDLib API objects into TdDescription values. Each static method takes one TdApi type and
 * passes the object's toString() result to the TdDescription constructor. Because toString is
 * dispatched on the runtime class, a method typed for a base type such as TdApi.Update describes
 * whichever subclass is actually passed. A null argument throws NullPointerException before any
 * TdDescription is created.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * The class is abstract and has only static members, so callers use it without an instance.
 */
public abstract class TdApiDescriptions {
   /**
    * final on these static methods stops a subclass from hiding them with its own versions.
    */
   public static final TdDescription describeDeviceToken(TdApi.DeviceToken token) {
      // The text is built anew on each call and nothing is cached, so describing the same token
      // twice gives two separate TdDescription objects.
      return new TdDescription(token.toString());
   }

   public static final TdDescription describeSpeechRecognitionResult(TdApi.SpeechRecognitionResult result) {
      return new TdDescription(result.toString());
   }

   public static final TdDescription describeDiceStickers(TdApi.DiceStickers stickers) {
      return new TdDescription(stickers.toString());
   }

   public static final TdDescription describeStickerFormat(TdApi.StickerFormat format) {
      return new TdDescription(format.toString());
   }

   public static final TdDescription describeDraftMessageContent(TdApi.DraftMessageContent content) {
      return new TdDescription(content.toString());
   }

   public static final TdDescription describeStickerFullType(TdApi.StickerFullType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeEmojiCategorySource(TdApi.EmojiCategorySource source) {
      return new TdDescription(source.toString());
   }

   public static final TdDescription describeStickerType(TdApi.StickerType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeEmojiStatusType(TdApi.EmojiStatusType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeStoryContentType(TdApi.StoryContentType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeFirebaseDeviceVerificationParameters(TdApi.FirebaseDeviceVerificationParameters parameters) {
      return new TdDescription(parameters.toString());
   }

   public static final TdDescription describeStoryList(TdApi.StoryList list) {
      return new TdDescription(list.toString());
   }

   public static final TdDescription describeGiveawayInfo(TdApi.GiveawayInfo info) {
      return new TdDescription(info.toString());
   }

   public static final TdDescription describeSuggestedAction(TdApi.SuggestedAction action) {
      return new TdDescription(action.toString());
   }

   public static final TdDescription describeGiveawayParticipantStatus(TdApi.GiveawayParticipantStatus status) {
      return new TdDescription(status.toString());
   }

   public static final TdDescription describeSuggestedPostPrice(TdApi.SuggestedPostPrice price) {
      return new TdDescription(price.toString());
   }

   public static final TdDescription describeGiveawayPrize(TdApi.GiveawayPrize prize) {
      return new TdDescription(prize.toString());
   }

   public static final TdDescription describeTargetChat(TdApi.TargetChat chat) {
      return new TdDescription(chat.toString());
   }

   public static final TdDescription describeInlineKeyboardButtonType(TdApi.InlineKeyboardButtonType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeTextEntityType(TdApi.TextEntityType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeInputFile(TdApi.InputFile file) {
      return new TdDescription(file.toString());
   }

   public static final TdDescription describeThumbnailFormat(TdApi.ThumbnailFormat format) {
      return new TdDescription(format.toString());
   }

   public static final TdDescription describeInputMessageContent(TdApi.InputMessageContent content) {
      return new TdDescription(content.toString());
   }

   public static final TdDescription describeTonConnectConnectItem(TdApi.TonConnectConnectItem item) {
      return new TdDescription(item.toString());
   }

   public static final TdDescription describeInputMessageReplyTo(TdApi.InputMessageReplyTo to) {
      return new TdDescription(to.toString());
   }

   public static final TdDescription describeTonWalletTransferReceiver(TdApi.TonWalletTransferReceiver receiver) {
      return new TdDescription(receiver.toString());
   }

   public static final TdDescription describeInputPageBlock(TdApi.InputPageBlock block) {
      return new TdDescription(block.toString());
   }

   /**
    * The parameter type only limits what callers may pass; the resulting text comes from the
    * update's own class.
    */
   public static final TdDescription describeUpdate(TdApi.Update update) {
      return new TdDescription(update.toString());
   }

   public static final TdDescription describeInputPaidMediaType(TdApi.InputPaidMediaType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeUpgradedGiftAttributeRarity(TdApi.UpgradedGiftAttributeRarity rarity) {
      return new TdDescription(rarity.toString());
   }

   public static final TdDescription describeInputPollMedia(TdApi.InputPollMedia media) {
      return new TdDescription(media.toString());
   }

   public static final TdDescription describeUserPrivacySetting(TdApi.UserPrivacySetting setting) {
      return new TdDescription(setting.toString());
   }

   public static final TdDescription describeInputPollType(TdApi.InputPollType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeUserPrivacySettingRule(TdApi.UserPrivacySettingRule rule) {
      return new TdDescription(rule.toString());
   }

   public static final TdDescription describeInternalLinkType(TdApi.InternalLinkType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeUserStatus(TdApi.UserStatus status) {
      return new TdDescription(status.toString());
   }

   public static final TdDescription describeInviteLinkChatType(TdApi.InviteLinkChatType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeUserType(TdApi.UserType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeKeyboardButtonType(TdApi.KeyboardButtonType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeVectorPathCommand(TdApi.VectorPathCommand command) {
      return new TdDescription(command.toString());
   }

   public static final TdDescription describeLanguagePackStringValue(TdApi.LanguagePackStringValue value) {
      return new TdDescription(value.toString());
   }

   public static final TdDescription describeWebAppOpenMode(TdApi.WebAppOpenMode mode) {
      return new TdDescription(mode.toString());
   }

   public static final TdDescription describeLinkPreviewAlbumMedia(TdApi.LinkPreviewAlbumMedia media) {
      return new TdDescription(media.toString());
   }

   public static final TdDescription describeLinkPreviewType(TdApi.LinkPreviewType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeLoginUrlInfo(TdApi.LoginUrlInfo info) {
      return new TdDescription(info.toString());
   }

   public static final TdDescription describeMaskPoint(TdApi.MaskPoint point) {
      return new TdDescription(point.toString());
   }

   public static final TdDescription describeMessageContent(TdApi.MessageContent content) {
      return new TdDescription(content.toString());
   }

   public static final TdDescription describeAuthenticationCodeType(TdApi.AuthenticationCodeType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeMessageOrigin(TdApi.MessageOrigin origin) {
      return new TdDescription(origin.toString());
   }

   public static final TdDescription describeAuthorizationState(TdApi.AuthorizationState state) {
      return new TdDescription(state.toString());
   }

   public static final TdDescription describeMessageReadDate(TdApi.MessageReadDate date) {
      return new TdDescription(date.toString());
   }

   public static final TdDescription describeBackgroundFill(TdApi.BackgroundFill fill) {
      return new TdDescription(fill.toString());
   }

   public static final TdDescription describeMessageReplyTo(TdApi.MessageReplyTo to) {
      return new TdDescription(to.toString());
   }

   public static final TdDescription describeBackgroundType(TdApi.BackgroundType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeMessageSelfDestructType(TdApi.MessageSelfDestructType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeBotWriteAccessAllowReason(TdApi.BotWriteAccessAllowReason reason) {
      return new TdDescription(reason.toString());
   }

   public static final TdDescription describeMessageSender(TdApi.MessageSender sender) {
      return new TdDescription(sender.toString());
   }

   public static final TdDescription describeBuiltInTheme(TdApi.BuiltInTheme theme) {
      return new TdDescription(theme.toString());
   }

   public static final TdDescription describeMessageTopic(TdApi.MessageTopic topic) {
      return new TdDescription(topic.toString());
   }

   public static final TdDescription describeButtonStyle(TdApi.ButtonStyle style) {
      return new TdDescription(style.toString());
   }

   public static final TdDescription describeNotificationSettingsScope(TdApi.NotificationSettingsScope scope) {
      return new TdDescription(scope.toString());
   }

   public static final TdDescription describeCallServerType(TdApi.CallServerType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeNotificationType(TdApi.NotificationType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeCanSendMessageToUserResult(TdApi.CanSendMessageToUserResult result) {
      return new TdDescription(result.toString());
   }

   public static final TdDescription describeOptionValue(TdApi.OptionValue value) {
      return new TdDescription(value.toString());
   }

   public static final TdDescription describeCanTransferOwnershipResult(TdApi.CanTransferOwnershipResult result) {
      return new TdDescription(result.toString());
   }

   public static final TdDescription describePageBlock(TdApi.PageBlock block) {
      return new TdDescription(block.toString());
   }

   public static final TdDescription describeChatAction(TdApi.ChatAction action) {
      return new TdDescription(action.toString());
   }

   public static final TdDescription describePageBlockHorizontalAlignment(TdApi.PageBlockHorizontalAlignment alignment) {
      return new TdDescription(alignment.toString());
   }

   public static final TdDescription describeChatActionBar(TdApi.ChatActionBar bar) {
      return new TdDescription(bar.toString());
   }

   public static final TdDescription describePageBlockVerticalAlignment(TdApi.PageBlockVerticalAlignment alignment) {
      return new TdDescription(alignment.toString());
   }

   public static final TdDescription describeChatAvailableReactions(TdApi.ChatAvailableReactions reactions) {
      return new TdDescription(reactions.toString());
   }

   public static final TdDescription describePaidMedia(TdApi.PaidMedia media) {
      return new TdDescription(media.toString());
   }

   public static final TdDescription describeChatEventAction(TdApi.ChatEventAction action) {
      return new TdDescription(action.toString());
   }

   public static final TdDescription describePollType(TdApi.PollType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeChatList(TdApi.ChatList list) {
      return new TdDescription(list.toString());
   }

   public static final TdDescription describePollVoteRestrictionReason(TdApi.PollVoteRestrictionReason reason) {
      return new TdDescription(reason.toString());
   }

   public static final TdDescription describeChatMemberStatus(TdApi.ChatMemberStatus status) {
      return new TdDescription(status.toString());
   }

   public static final TdDescription describePremiumLimitType(TdApi.PremiumLimitType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeChatPhotoStickerType(TdApi.ChatPhotoStickerType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeProxyType(TdApi.ProxyType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeChatSource(TdApi.ChatSource source) {
      return new TdDescription(source.toString());
   }

   public static final TdDescription describePushMessageContent(TdApi.PushMessageContent content) {
      return new TdDescription(content.toString());
   }

   public static final TdDescription describeChatStatistics(TdApi.ChatStatistics statistics) {
      return new TdDescription(statistics.toString());
   }

   public static final TdDescription describeReactionType(TdApi.ReactionType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeChatStatisticsObjectType(TdApi.ChatStatisticsObjectType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeReplyMarkup(TdApi.ReplyMarkup markup) {
      return new TdDescription(markup.toString());
   }

   public static final TdDescription describeChatTheme(TdApi.ChatTheme theme) {
      return new TdDescription(theme.toString());
   }

   public static final TdDescription describeReportChatResult(TdApi.ReportChatResult result) {
      return new TdDescription(result.toString());
   }

   public static final TdDescription describeChatType(TdApi.ChatType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeReportSponsoredResult(TdApi.ReportSponsoredResult result) {
      return new TdDescription(result.toString());
   }

   public static final TdDescription describeCheckChatUsernameResult(TdApi.CheckChatUsernameResult result) {
      return new TdDescription(result.toString());
   }

   public static final TdDescription describeRichMessageSource(TdApi.RichMessageSource source) {
      return new TdDescription(source.toString());
   }

   public static final TdDescription describeConnectionState(TdApi.ConnectionState state) {
      return new TdDescription(state.toString());
   }

   public static final TdDescription describeRichText(TdApi.RichText text) {
      return new TdDescription(text.toString());
   }

   public static final TdDescription describeDateTimeFormattingType(TdApi.DateTimeFormattingType type) {
      return new TdDescription(type.toString());
   }

   public static final TdDescription describeSearchMessagesFilter(TdApi.SearchMessagesFilter filter) {
      return new TdDescription(filter.toString());
   }

   public static final TdDescription describeDateTimePartPrecision(TdApi.DateTimePartPrecision precision) {
      return new TdDescription(precision.toString());
   }

   public static final TdDescription describeSettingsSection(TdApi.SettingsSection section) {
      return new TdDescription(section.toString());
   }
}
