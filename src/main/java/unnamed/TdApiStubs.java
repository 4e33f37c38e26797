/*
 * Every static method here takes no arguments, touches no state and returns null, declared as one
 * specific TdApi class. The class declares no instance members, so callers reach it only through
 * these static methods. Because each result is null, any field access or method call on it throws
 * NullPointerException, so callers must treat the value purely as a typed null.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * Typed null values of TdApi types.
 */
public abstract class TdApiStubs {

    /**
     * Each getter below behaves alike: the declared return type fixes the compile-time type of the
     * null expression. A call can therefore be passed where an overload or generic parameter needs
     * that exact TdApi type, with no cast.
     */
    public static final TdApi.DeviceToken getDeviceToken() {
        return null;
    }

    /**
     * Marking a static method final makes any subclass that declares the same signature fail to
     * compile, so these getters cannot be hidden.
     */
    public static final TdApi.RichMessageSource getRichMessageSource() {
        return null;
    }

    public static final TdApi.DiceStickers getDiceStickers() {
        return null;
    }

    public static final TdApi.RichText getRichText() {
        return null;
    }

    public static final TdApi.DraftMessageContent getDraftMessageContent() {
        return null;
    }

    public static final TdApi.SearchMessagesFilter getSearchMessagesFilter() {
        return null;
    }

    public static final TdApi.EmojiCategorySource getEmojiCategorySource() {
        return null;
    }

    public static final TdApi.SettingsSection getSettingsSection() {
        return null;
    }

    public static final TdApi.EmojiStatusType getEmojiStatusType() {
        return null;
    }

    public static final TdApi.SpeechRecognitionResult getSpeechRecognitionResult() {
        return null;
    }

    public static final TdApi.FirebaseDeviceVerificationParameters getFirebaseDeviceVerificationParameters() {
        return null;
    }

    public static final TdApi.StickerFormat getStickerFormat() {
        return null;
    }

    public static final TdApi.GiveawayInfo getGiveawayInfo() {
        return null;
    }

    public static final TdApi.StickerFullType getStickerFullType() {
        return null;
    }

    public static final TdApi.GiveawayParticipantStatus getGiveawayParticipantStatus() {
        return null;
    }

    public static final TdApi.StickerType getStickerType() {
        return null;
    }

    public static final TdApi.GiveawayPrize getGiveawayPrize() {
        return null;
    }

    public static final TdApi.StoryContentType getStoryContentType() {
        return null;
    }

    public static final TdApi.InlineKeyboardButtonType getInlineKeyboardButtonType() {
        return null;
    }

    public static final TdApi.StoryList getStoryList() {
        return null;
    }

    public static final TdApi.InputFile getInputFile() {
        return null;
    }

    public static final TdApi.SuggestedAction getSuggestedAction() {
        return null;
    }

    public static final TdApi.InputMessageContent getInputMessageContent() {
        return null;
    }

    public static final TdApi.SuggestedPostPrice getSuggestedPostPrice() {
        return null;
    }

    public static final TdApi.InputMessageReplyTo getInputMessageReplyTo() {
        return null;
    }

    public static final TdApi.TargetChat getTargetChat() {
        return null;
    }

    public static final TdApi.InputPageBlock getInputPageBlock() {
        return null;
    }

    public static final TdApi.TextEntityType getTextEntityType() {
        return null;
    }

    public static final TdApi.InputPaidMediaType getInputPaidMediaType() {
        return null;
    }

    public static final TdApi.ThumbnailFormat getThumbnailFormat() {
        return null;
    }

    public static final TdApi.InputPollMedia getInputPollMedia() {
        return null;
    }

    public static final TdApi.TonConnectConnectItem getTonConnectConnectItem() {
        return null;
    }

    public static final TdApi.InputPollType getInputPollType() {
        return null;
    }

    public static final TdApi.TonWalletTransferReceiver getTonWalletTransferReceiver() {
        return null;
    }

    public static final TdApi.InternalLinkType getInternalLinkType() {
        return null;
    }

    /**
     * Like the rest, this returns null every time, so it never yields an actual update object.
     */
    public static final TdApi.Update getUpdate() {
        return null;
    }

    public static final TdApi.InviteLinkChatType getInviteLinkChatType() {
        return null;
    }

    public static final TdApi.UpgradedGiftAttributeRarity getUpgradedGiftAttributeRarity() {
        return null;
    }

    public static final TdApi.KeyboardButtonType getKeyboardButtonType() {
        return null;
    }

    public static final TdApi.UserPrivacySettingRule getUserPrivacySettingRule() {
        return null;
    }

    public static final TdApi.LanguagePackStringValue getLanguagePackStringValue() {
        return null;
    }

    public static final TdApi.UserPrivacySetting getUserPrivacySetting() {
        return null;
    }

    public static final TdApi.LinkPreviewAlbumMedia getLinkPreviewAlbumMedia() {
        return null;
    }

    public static final TdApi.UserStatus getUserStatus() {
        return null;
    }

    public static final TdApi.LinkPreviewType getLinkPreviewType() {
        return null;
    }

    public static final TdApi.UserType getUserType() {
        return null;
    }

    public static final TdApi.LoginUrlInfo getLoginUrlInfo() {
        return null;
    }

    public static final TdApi.VectorPathCommand getVectorPathCommand() {
        return null;
    }

    public static final TdApi.MaskPoint getMaskPoint() {
        return null;
    }

    public static final TdApi.WebAppOpenMode getWebAppOpenMode() {
        return null;
    }

    public static final TdApi.MessageContent getMessageContent() {
        return null;
    }

    public static final TdApi.AuthenticationCodeType getAuthenticationCodeType() {
        return null;
    }

    public static final TdApi.MessageOrigin getMessageOrigin() {
        return null;
    }

    public static final TdApi.AuthorizationState getAuthorizationState() {
        return null;
    }

    public static final TdApi.MessageReadDate getMessageReadDate() {
        return null;
    }

    public static final TdApi.BackgroundFill getBackgroundFill() {
        return null;
    }

    public static final TdApi.MessageReplyTo getMessageReplyTo() {
        return null;
    }

    public static final TdApi.BackgroundType getBackgroundType() {
        return null;
    }

    public static final TdApi.MessageSelfDestructType getMessageSelfDestructType() {
        return null;
    }

    public static final TdApi.BotWriteAccessAllowReason getBotWriteAccessAllowReason() {
        return null;
    }

    public static final TdApi.MessageSender getMessageSender() {
        return null;
    }

    public static final TdApi.BuiltInTheme getBuiltInTheme() {
        return null;
    }

    public static final TdApi.MessageSource getMessageSource() {
        return null;
    }

    public static final TdApi.ButtonStyle getButtonStyle() {
        return null;
    }

    public static final TdApi.MessageTopic getMessageTopic() {
        return null;
    }

    public static final TdApi.CallServerType getCallServerType() {
        return null;
    }

    public static final TdApi.NotificationSettingsScope getNotificationSettingsScope() {
        return null;
    }

    public static final TdApi.CanSendMessageToUserResult getCanSendMessageToUserResult() {
        return null;
    }

    public static final TdApi.NotificationType getNotificationType() {
        return null;
    }

    public static final TdApi.CanTransferOwnershipResult getCanTransferOwnershipResult() {
        return null;
    }

    public static final TdApi.OptionValue getOptionValue() {
        return null;
    }

    public static final TdApi.ChatActionBar getChatActionBar() {
        return null;
    }

    public static final TdApi.PageBlockHorizontalAlignment getPageBlockHorizontalAlignment() {
        return null;
    }

    public static final TdApi.ChatAction getChatAction() {
        return null;
    }

    public static final TdApi.PageBlockVerticalAlignment getPageBlockVerticalAlignment() {
        return null;
    }

    public static final TdApi.ChatAvailableReactions getChatAvailableReactions() {
        return null;
    }

    public static final TdApi.PageBlock getPageBlock() {
        return null;
    }

    public static final TdApi.ChatEventAction getChatEventAction() {
        return null;
    }

    public static final TdApi.PaidMedia getPaidMedia() {
        return null;
    }

    public static final TdApi.ChatList getChatList() {
        return null;
    }

    public static final TdApi.PollMedia getPollMedia() {
        return null;
    }

    public static final TdApi.ChatMemberStatus getChatMemberStatus() {
        return null;
    }

    public static final TdApi.PollType getPollType() {
        return null;
    }

    public static final TdApi.ChatPhotoStickerType getChatPhotoStickerType() {
        return null;
    }

    public static final TdApi.PollVoteRestrictionReason getPollVoteRestrictionReason() {
        return null;
    }

    public static final TdApi.ChatSource getChatSource() {
        return null;
    }

    public static final TdApi.PremiumLimitType getPremiumLimitType() {
        return null;
    }

    public static final TdApi.ChatStatisticsObjectType getChatStatisticsObjectType() {
        return null;
    }

    public static final TdApi.ProxyType getProxyType() {
        return null;
    }

    public static final TdApi.ChatStatistics getChatStatistics() {
        return null;
    }

    public static final TdApi.PushMessageContent getPushMessageContent() {
        return null;
    }

    public static final TdApi.ChatTheme getChatTheme() {
        return null;
    }

    public static final TdApi.ReactionType getReactionType() {
        return null;
    }

    public static final TdApi.ChatType getChatType() {
        return null;
    }

    public static final TdApi.ReplyMarkup getReplyMarkup() {
        return null;
    }

    public static final TdApi.CheckChatUsernameResult getCheckChatUsernameResult() {
        return null;
    }

    public static final TdApi.ReportChatResult getReportChatResult() {
        return null;
    }

    public static final TdApi.ConnectionState getConnectionState() {
        return null;
    }

    public static final TdApi.ReportReason getReportReason() {
        return null;
    }

    public static final TdApi.DateTimeFormattingType getDateTimeFormattingType() {
        return null;
    }

    public static final TdApi.ReportSponsoredResult getReportSponsoredResult() {
        return null;
    }

    public static final TdApi.DateTimePartPrecision getDateTimePartPrecision() {
        return null;
    }

    public static final TdApi.ResetPasswordResult getResetPasswordResult() {
        // Same contract as every getter above: no side effects, and the result must be
        // null-checked before use.
        return null;
    }
}
