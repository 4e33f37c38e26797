// Stand-in for the messaging client library's API classes (org.drinkless.tdlib.TdApi), written from the
// first commit's callers only: the types, fields, constructors and CONSTRUCTOR values that its files use.
package org.drinkless.tdlib;

@SuppressWarnings({"unused", "rawtypes"})
public class TdApi {
    public abstract static class Object {
        public abstract int getConstructor();

        @Override
        public String toString() {
            return Describer.describe(this);
        }
    }

    public abstract static class Function<R extends Object> extends Object {
    }

    public static class AccentColor extends Object {
        public static final int CONSTRUCTOR = 1000;

        public AccentColor() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AgeVerificationParameters extends Object {
        public String country;
        public int minAge;
        public String verificationBotUsername;
        public static final int CONSTRUCTOR = 1001;

        public AgeVerificationParameters() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AnimatedChatPhoto extends Object {
        public File file;
        public double mainFrameTimestamp;
        public static final int CONSTRUCTOR = 1002;

        public AnimatedChatPhoto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Animation extends Object {
        public File animation;
        public int duration;
        public String fileName;
        public boolean hasStickers;
        public int height;
        public String mimeType;
        public Minithumbnail minithumbnail;
        public Thumbnail thumbnail;
        public int width;
        public static final int CONSTRUCTOR = -872359106;

        public Animation() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ArchiveChatListSettings extends Object {
        public boolean archiveAndMuteNewChatsFromUnknownUsers;
        public boolean keepChatsFromFoldersArchived;
        public boolean keepUnmutedChatsArchived;
        public static final int CONSTRUCTOR = 1003;

        public ArchiveChatListSettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AttachmentMenuBot extends Object {
        public long botUserId;
        public boolean supportsBotChats;
        public boolean supportsChannelChats;
        public boolean supportsGroupChats;
        public boolean supportsSelfChat;
        public boolean supportsUserChats;
        public static final int CONSTRUCTOR = 1004;

        public AttachmentMenuBot() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Audio extends Object {
        public Minithumbnail albumCoverMinithumbnail;
        public Thumbnail albumCoverThumbnail;
        public File audio;
        public int duration;
        public Thumbnail[] externalAlbumCovers;
        public String fileName;
        public String mimeType;
        public String performer;
        public String title;
        public static final int CONSTRUCTOR = -166398841;

        public Audio() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthenticationCodeType extends Object {
        public static final int CONSTRUCTOR = 1005;

        public AuthenticationCodeType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AuthorizationState extends Object {
        public static final int CONSTRUCTOR = 1006;

        public AuthorizationState() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AvailableReaction extends Object {
        public static final int CONSTRUCTOR = 1007;

        public AvailableReaction() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AvailableReactions extends Object {
        public AvailableReaction[] popularReactions;
        public AvailableReaction[] recentReactions;
        public AvailableReaction[] topReactions;
        public static final int CONSTRUCTOR = 1008;

        public AvailableReactions() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Background extends Object {
        public static final int CONSTRUCTOR = 1009;

        public Background() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class BackgroundFill extends Object {
        public static final int CONSTRUCTOR = 1010;

        public BackgroundFill() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class BackgroundType extends Object {
        public static final int CONSTRUCTOR = 1011;

        public BackgroundType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class BlockList extends Object {
        public static final int CONSTRUCTOR = 1012;

        public BlockList() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class BotMenuButton extends Object {
        public static final int CONSTRUCTOR = 1013;

        public BotMenuButton() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class BotWriteAccessAllowReason extends Object {
        public static final int CONSTRUCTOR = 1014;

        public BotWriteAccessAllowReason() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class BuiltInTheme extends Object {
        public static final int CONSTRUCTOR = 1015;

        public BuiltInTheme() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class BusinessBotManageBar extends Object {
        public static final int CONSTRUCTOR = 1016;

        public BusinessBotManageBar() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class BusinessChatLinkInfo extends Object {
        public static final int CONSTRUCTOR = 1017;

        public BusinessChatLinkInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class ButtonStyle extends Object {
    }

    public static class ButtonStyleDanger extends ButtonStyleDefault {
        public static final int CONSTRUCTOR = -1637377793;

        public ButtonStyleDanger() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ButtonStyleDefault extends ButtonStyle {
        public static final int CONSTRUCTOR = 588834315;

        public ButtonStyleDefault() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ButtonStyleLink extends ButtonStyleDefault {
        public static final int CONSTRUCTOR = -1454782561;

        public ButtonStyleLink() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ButtonStylePrimary extends ButtonStyleDefault {
        public static final int CONSTRUCTOR = 2048071333;

        public ButtonStylePrimary() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ButtonStyleSuccess extends ButtonStyleDefault {
        public static final int CONSTRUCTOR = 1042215008;

        public ButtonStyleSuccess() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CallServerType extends Object {
        public static final int CONSTRUCTOR = 1019;

        public CallServerType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CanSendMessageToUserResult extends Object {
        public static final int CONSTRUCTOR = 1020;

        public CanSendMessageToUserResult() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CanTransferOwnershipResult extends Object {
        public static final int CONSTRUCTOR = 1021;

        public CanTransferOwnershipResult() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Chat extends Object {
        public boolean canBeDeletedForAllUsers;
        public String id;
        public ChatNotificationSettings notificationSettings;
        public ChatPermissions permissions;
        public ChatType type;
        public boolean viewAsTopics;
        public static final int CONSTRUCTOR = 1022;

        public Chat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatAction extends Object {
        public static final int CONSTRUCTOR = 1023;

        public ChatAction() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatActionBar extends Object {
        public static final int CONSTRUCTOR = 1024;

        public ChatActionBar() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatActiveStories extends Object {
        public static final int CONSTRUCTOR = 1025;

        public ChatActiveStories() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatAdministratorRights extends Object {
        public boolean canChangeInfo;
        public boolean canDeleteMessages;
        public boolean canDeleteStories;
        public boolean canEditMessages;
        public boolean canEditStories;
        public boolean canInviteUsers;
        public boolean canManageChat;
        public boolean canManageDirectMessages;
        public boolean canManageTags;
        public boolean canManageTopics;
        public boolean canManageVideoChats;
        public boolean canPinMessages;
        public boolean canPostMessages;
        public boolean canPostStories;
        public boolean canPromoteMembers;
        public boolean canRestrictMembers;
        public boolean canSendWelcomeMessages;
        public boolean isAnonymous;
        public static final int CONSTRUCTOR = 557943922;

        public ChatAdministratorRights() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatAvailableReactions extends Object {
        public static final int CONSTRUCTOR = 1026;

        public ChatAvailableReactions() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatBackground extends Object {
        public static final int CONSTRUCTOR = 1027;

        public ChatBackground() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatEventAction extends Object {
        public static final int CONSTRUCTOR = 1028;

        public ChatEventAction() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatEventIsAllHistoryAvailableToggled extends Object {
        public static final int CONSTRUCTOR = 1029;

        public ChatEventIsAllHistoryAvailableToggled() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatEventLogFilters extends Object {
        public static final int CONSTRUCTOR = 1030;

        public ChatEventLogFilters() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatFolder extends Object {
        public static final int CONSTRUCTOR = 1031;

        public ChatFolder() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatFolderIcon extends Object {
        public String name;
        public static final int CONSTRUCTOR = 1032;

        public ChatFolderIcon() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatFolderInfo extends Object {
        public int id;
        public ChatFolderName name;
        public static final int CONSTRUCTOR = 1033;

        public ChatFolderInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatFolderInviteLink extends Object {
        public static final int CONSTRUCTOR = 1034;

        public ChatFolderInviteLink() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatFolderInviteLinkInfo extends Object {
        public ChatFolderInfo chatFolderInfo;
        public long[] missingChatIds;
        public static final int CONSTRUCTOR = 1035;

        public ChatFolderInviteLinkInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatFolderName extends Object {
        public String text;
        public static final int CONSTRUCTOR = 1036;

        public ChatFolderName() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatInviteLink extends Object {
        public static final int CONSTRUCTOR = 1037;

        public ChatInviteLink() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatInviteLinkInfo extends Object {
        public boolean createsJoinRequest;
        public String description;
        public long[] memberUserIds;
        public InviteLinkChatType type;
        public static final int CONSTRUCTOR = 1038;

        public ChatInviteLinkInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatJoinRequestsInfo extends Object {
        public static final int CONSTRUCTOR = 1039;

        public ChatJoinRequestsInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatList extends Object {
        public static final int CONSTRUCTOR = 1040;

        public ChatList() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatMember extends Object {
        public ChatMemberStatus status;
        public static final int CONSTRUCTOR = 1041;

        public ChatMember() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatMemberStatus extends Object {
        public static final int CONSTRUCTOR = 1042;

        public ChatMemberStatus() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatMemberStatusAdministrator extends Object {
        public static final int CONSTRUCTOR = 1043;

        public ChatMemberStatusAdministrator() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatMemberStatusMember extends Object {
        public static final int CONSTRUCTOR = 1044;

        public ChatMemberStatusMember() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatMessageSenders extends Object {
        public static final int CONSTRUCTOR = 1045;

        public ChatMessageSenders() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatNotificationSettings extends Object {
        public boolean disableMentionNotifications;
        public boolean disablePinnedMessageNotifications;
        public int muteFor;
        public boolean muteStories;
        public boolean showPreview;
        public boolean showStoryPoster;
        public long soundId;
        public long storySoundId;
        public boolean useDefaultDisableMentionNotifications;
        public boolean useDefaultDisablePinnedMessageNotifications;
        public boolean useDefaultMuteFor;
        public boolean useDefaultMuteStories;
        public boolean useDefaultShowPreview;
        public boolean useDefaultShowStoryPoster;
        public boolean useDefaultSound;
        public boolean useDefaultStorySound;
        public static final int CONSTRUCTOR = 1046;

        public ChatNotificationSettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatPermissions extends Object {
        public static final int CONSTRUCTOR = 1047;

        public ChatPermissions() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatPhoto extends Object {
        public static final int CONSTRUCTOR = 1048;

        public ChatPhoto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatPhotoInfo extends Object {
        public File big;
        public boolean hasAnimation;
        public boolean isPersonal;
        public Minithumbnail minithumbnail;
        public File small;
        public static final int CONSTRUCTOR = 281195686;

        public ChatPhotoInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatPhotoSticker extends Object {
        public static final int CONSTRUCTOR = 1049;

        public ChatPhotoSticker() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatPhotoStickerType extends Object {
        public static final int CONSTRUCTOR = 1050;

        public ChatPhotoStickerType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatPosition extends Object {
        public static final int CONSTRUCTOR = 1051;

        public ChatPosition() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatSource extends Object {
        public static final int CONSTRUCTOR = 1052;

        public ChatSource() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatStatistics extends Object {
        public static final int CONSTRUCTOR = 1053;

        public ChatStatistics() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatStatisticsObjectType extends Object {
        public static final int CONSTRUCTOR = 1054;

        public ChatStatisticsObjectType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatTheme extends Object {
        public static final int CONSTRUCTOR = 1055;

        public ChatTheme() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class ChatType extends Object {
    }

    public static class ChatTypeBasicGroup extends ChatType {
        public static final int CONSTRUCTOR = 1057;

        public ChatTypeBasicGroup() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatTypePrivate extends ChatType {
        public long userId;
        public static final int CONSTRUCTOR = 1058;

        public ChatTypePrivate() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatTypeSecret extends ChatType {
        public static final int CONSTRUCTOR = 1059;

        public ChatTypeSecret() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatTypeSupergroup extends ChatType {
        public boolean isChannel;
        public static final int CONSTRUCTOR = 1060;

        public ChatTypeSupergroup() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CheckChatUsernameResult extends Object {
        public static final int CONSTRUCTOR = 1061;

        public CheckChatUsernameResult() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CheckPremiumGiftCode extends Function<Object> {
        public static final int CONSTRUCTOR = 1062;

        public CheckPremiumGiftCode() {
        }

        public <A0> CheckPremiumGiftCode(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ClosedVectorPath extends Object {
        public static final int CONSTRUCTOR = 1063;

        public ClosedVectorPath() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ComposeRichMessageWithAi extends Function<RichMessage> {
        public static final int CONSTRUCTOR = 1064;

        public ComposeRichMessageWithAi() {
        }

        public <A0, A1, A2, A3, A4> ComposeRichMessageWithAi(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ConnectionState extends Object {
        public static final int CONSTRUCTOR = 1065;

        public ConnectionState() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Contact extends Object {
        public static final int CONSTRUCTOR = 1066;

        public Contact() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Count extends Object {
        public Count count;
        public static final int CONSTRUCTOR = 1067;

        public Count() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CreateForumTopic extends Function<Object> {
        public static final int CONSTRUCTOR = 1068;

        public CreateForumTopic() {
        }

        public <A0, A1, A2, A3> CreateForumTopic(A0 a0, A1 a1, A2 a2, A3 a3) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CreateRichMessageWithAi extends Function<RichMessage> {
        public static final int CONSTRUCTOR = 1069;

        public CreateRichMessageWithAi() {
        }

        public <A0, A1, A2> CreateRichMessageWithAi(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CreateTextCompositionStyle extends Function<TextCompositionStyle> {
        public static final int CONSTRUCTOR = 1070;

        public CreateTextCompositionStyle() {
        }

        public <A0, A1, A2, A3> CreateTextCompositionStyle(A0 a0, A1 a1, A2 a2, A3 a3) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DateTimeFormattingType extends Object {
        public static final int CONSTRUCTOR = 1071;

        public DateTimeFormattingType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DateTimeFormattingTypeAbsolute extends Object {
        public DateTimePartPrecision datePrecision;
        public boolean showDayOfWeek;
        public DateTimePartPrecision timePrecision;
        public static final int CONSTRUCTOR = 47463317;

        public DateTimeFormattingTypeAbsolute() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DateTimeFormattingTypeRelative extends Object {
        public static final int CONSTRUCTOR = -648483424;

        public DateTimeFormattingTypeRelative() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DateTimePartPrecision extends Object {
        public static final int CONSTRUCTOR = 1072;

        public DateTimePartPrecision() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DateTimePartPrecisionLong extends Object {
        public static final int CONSTRUCTOR = -105378824;

        public DateTimePartPrecisionLong() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DateTimePartPrecisionNone extends Object {
        public static final int CONSTRUCTOR = 1790302111;

        public DateTimePartPrecisionNone() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DateTimePartPrecisionShort extends Object {
        public static final int CONSTRUCTOR = 1290158159;

        public DateTimePartPrecisionShort() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DeleteChat extends Function<Object> {
        public static final int CONSTRUCTOR = 1073;

        public DeleteChat() {
        }

        public <A0> DeleteChat(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DeleteForumTopic extends Function<Object> {
        public static final int CONSTRUCTOR = 1074;

        public DeleteForumTopic() {
        }

        public <A0, A1> DeleteForumTopic(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DeleteTextCompositionStyle extends Function<Ok> {
        public static final int CONSTRUCTOR = 1075;

        public DeleteTextCompositionStyle() {
        }

        public <A0> DeleteTextCompositionStyle(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DeviceToken extends Object {
        public static final int CONSTRUCTOR = 1076;

        public DeviceToken() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DiceStickers extends Object {
        public static final int CONSTRUCTOR = 1077;

        public DiceStickers() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Document extends Object {
        public File document;
        public String fileName;
        public String mimeType;
        public Minithumbnail minithumbnail;
        public Thumbnail thumbnail;
        public static final int CONSTRUCTOR = -1357271080;

        public Document() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DraftMessage extends Object {
        public DraftMessageContent content;
        public int date;
        public long effectId;
        public InputMessageReplyTo replyTo;
        public InputSuggestedPostInfo suggestedPostInfo;
        public static final int CONSTRUCTOR = 1078;

        public DraftMessage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class DraftMessageContent extends Object {
    }

    public static class DraftMessageContentInputRichMessage extends DraftMessageContent {
        public InputRichMessage message;
        public static final int CONSTRUCTOR = 1460683903;

        public DraftMessageContentInputRichMessage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DraftMessageContentRichMessage extends DraftMessageContent {
        public RichMessage message;
        public static final int CONSTRUCTOR = 600501905;

        public DraftMessageContentRichMessage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DraftMessageContentText extends DraftMessageContent {
        public String text;
        public static final int CONSTRUCTOR = -190258892;

        public DraftMessageContentText() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DraftMessageContentVideoNote extends DraftMessageContent {
        public String filePath;
        public static final int CONSTRUCTOR = 338124851;

        public DraftMessageContentVideoNote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DraftMessageContentVoiceNote extends DraftMessageContent {
        public String filePath;
        public static final int CONSTRUCTOR = -1075540207;

        public DraftMessageContentVoiceNote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EditForumTopic extends Function<Object> {
        public static final int CONSTRUCTOR = 1080;

        public EditForumTopic() {
        }

        public <A0, A1, A2, A3, A4> EditForumTopic(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EditMessageMedia extends Function<Object> {
        public static final int CONSTRUCTOR = 1081;

        public EditMessageMedia() {
        }

        public <A0, A1, A2, A3> EditMessageMedia(A0 a0, A1 a1, A2 a2, A3 a3) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EditMessageText extends Function<Object> {
        public static final int CONSTRUCTOR = 1082;

        public EditMessageText() {
        }

        public <A0, A1, A2, A3> EditMessageText(A0 a0, A1 a1, A2 a2, A3 a3) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EditTextCompositionStyle extends Function<TextCompositionStyle> {
        public static final int CONSTRUCTOR = 1083;

        public EditTextCompositionStyle() {
        }

        public <A0, A1, A2, A3, A4> EditTextCompositionStyle(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EmojiCategorySource extends Object {
        public static final int CONSTRUCTOR = 1084;

        public EmojiCategorySource() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EmojiKeyword extends Object {
        public static final int CONSTRUCTOR = 1085;

        public EmojiKeyword() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EmojiStatus extends Object {
        public static final int CONSTRUCTOR = 1086;

        public EmojiStatus() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EmojiStatusType extends Object {
        public static final int CONSTRUCTOR = 1087;

        public EmojiStatusType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EphemeralMessageContent extends Object {
        public static final int CONSTRUCTOR = 1088;

        public EphemeralMessageContent() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Error extends Object {
        public int code;
        public String message;
        public static final int CONSTRUCTOR = -1679978726;

        public Error() {
        }

        public <A0, A1> Error(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class FailedToAddMember extends Object {
        public static final int CONSTRUCTOR = 1089;

        public FailedToAddMember() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class FailedToAddMembers extends Object {
        public static final int CONSTRUCTOR = 1090;

        public FailedToAddMembers() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class File extends Object {
        public long expectedSize;
        public int id;
        public LocalFile local;
        public RemoteFile remote;
        public long size;
        public static final int CONSTRUCTOR = 1263291956;

        public File() {
        }

        public <A0, A1, A2, A3, A4> File(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class FirebaseDeviceVerificationParameters extends Object {
        public static final int CONSTRUCTOR = 1091;

        public FirebaseDeviceVerificationParameters() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class FixRichMessageWithAi extends Function<RichMessage> {
        public static final int CONSTRUCTOR = 1092;

        public FixRichMessageWithAi() {
        }

        public <A0> FixRichMessageWithAi(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class FormattedText extends Object {
        public TextEntity[] entities;
        public CharSequence text;
        public static final int CONSTRUCTOR = -252624564;

        public FormattedText() {
        }

        public <A0, A1> FormattedText(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ForumTopic extends Object {
        public long chatId;
        public ChatList chatList;
        public DraftMessage draftMessage;
        public ForumTopicInfo info;
        public boolean isPinned;
        public Chat lastMessage;
        public long lastReadInboxMessageId;
        public long lastReadOutboxMessageId;
        public int length;
        public ChatNotificationSettings notificationSettings;
        public long order;
        public long topicId;
        public int unreadCount;
        public int unreadMentionCount;
        public int unreadPollVoteCount;
        public int unreadReactionCount;
        public static final int CONSTRUCTOR = 1093;

        public ForumTopic() {
        }

        public <A0, A1, A2, A3, A4, A5, A6, A7, A8, A9, A10, A11> ForumTopic(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5, A6 a6, A7 a7, A8 a8, A9 a9, A10 a10, A11 a11) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ForumTopicIcon extends Object {
        public int color;
        public long customEmojiId;
        public static final int CONSTRUCTOR = 1094;

        public ForumTopicIcon() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ForumTopicInfo extends Object {
        public long chatId;
        public int creationDate;
        public MessageSender creatorId;
        public int forumTopicId;
        public ForumTopicIcon icon;
        public boolean isClosed;
        public boolean isGeneral;
        public boolean isHidden;
        public boolean isNameImplicit;
        public boolean isOutgoing;
        public String name;
        public static final int CONSTRUCTOR = 1095;

        public ForumTopicInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ForumTopics extends Object {
        public int nextOffsetDate;
        public long nextOffsetForumTopicId;
        public long nextOffsetMessageId;
        public ForumTopic[] topics;
        public int totalCount;
        public static final int CONSTRUCTOR = 1096;

        public ForumTopics() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ForwardSource extends Object {
        public static final int CONSTRUCTOR = 1097;

        public ForwardSource() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class FoundChatMessages extends Object {
        public Message messages;
        public long nextFromMessageId;
        public int totalCount;
        public static final int CONSTRUCTOR = 1098;

        public FoundChatMessages() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class FoundMessages extends Object {
        public static final int CONSTRUCTOR = 1099;

        public FoundMessages() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class FoundWebApp extends Object {
        public static final int CONSTRUCTOR = 1100;

        public FoundWebApp() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Game extends Object {
        public Animation animation;
        public String description;
        public Photo photo;
        public FormattedText text;
        public CharSequence title;
        public static final int CONSTRUCTOR = 1101;

        public Game() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetArchiveChatListSettings extends Function<Object> {
        public static final int CONSTRUCTOR = 1102;

        public GetArchiveChatListSettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetChat extends Function<Object> {
        public static final int CONSTRUCTOR = 1103;

        public GetChat() {
        }

        public <A0> GetChat(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetChatMember extends Function<Object> {
        public static final int CONSTRUCTOR = 1104;

        public GetChatMember() {
        }

        public <A0, A1> GetChatMember(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetChatMessageCount extends Function<Object> {
        public static final int CONSTRUCTOR = 1105;

        public GetChatMessageCount() {
        }

        public <A0, A1, A2, A3> GetChatMessageCount(A0 a0, A1 a1, A2 a2, A3 a3) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetCustomEmojiStickers extends Function<Object> {
        public static final int CONSTRUCTOR = 1106;

        public GetCustomEmojiStickers() {
        }

        public <A0> GetCustomEmojiStickers(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetForumTopic extends Function<Object> {
        public long chatId;
        public long forumTopicId;
        public static final int CONSTRUCTOR = 1107;

        public GetForumTopic() {
        }

        public <A0, A1> GetForumTopic(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetForumTopicLink extends Function<Object> {
        public static final int CONSTRUCTOR = 1108;

        public GetForumTopicLink() {
        }

        public <A0, A1> GetForumTopicLink(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetForumTopics extends Function<Object> {
        public static final int CONSTRUCTOR = 1109;

        public GetForumTopics() {
        }

        public <A0, A1, A2, A3, A4, A5> GetForumTopics(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetFullRichMessage extends Function<Object> {
        public static final int CONSTRUCTOR = 1110;

        public GetFullRichMessage() {
        }

        public <A0, A1> GetFullRichMessage(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetGiveawayInfo extends Function<Object> {
        public static final int CONSTRUCTOR = 1111;

        public GetGiveawayInfo() {
        }

        public <A0, A1> GetGiveawayInfo(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetLinkPreview extends Function<Object> {
        public static final int CONSTRUCTOR = 1112;

        public GetLinkPreview() {
        }

        public <A0, A1> GetLinkPreview(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetMessage extends Function<Object> {
        public static final int CONSTRUCTOR = 1113;

        public GetMessage() {
        }

        public <A0, A1> GetMessage(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetMessageProperties extends Function<Object> {
        public static final int CONSTRUCTOR = 1114;

        public GetMessageProperties() {
        }

        public <A0, A1> GetMessageProperties(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetOption extends Function<Object> {
        public static final int CONSTRUCTOR = 1115;

        public GetOption() {
        }

        public <A0> GetOption(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetScopeNotificationSettings extends Function<Object> {
        public static final int CONSTRUCTOR = 1116;

        public GetScopeNotificationSettings() {
        }

        public <A0> GetScopeNotificationSettings(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetStickerSet extends Function<Object> {
        public static final int CONSTRUCTOR = 1117;

        public GetStickerSet() {
        }

        public <A0> GetStickerSet(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Gift extends Object {
        public static final int CONSTRUCTOR = 1118;

        public Gift() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GiftAuction extends Object {
        public static final int CONSTRUCTOR = 1119;

        public GiftAuction() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GiftBackground extends Object {
        public static final int CONSTRUCTOR = 1120;

        public GiftBackground() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GiftPurchaseLimits extends Object {
        public static final int CONSTRUCTOR = 1121;

        public GiftPurchaseLimits() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GiftResaleParameters extends Object {
        public static final int CONSTRUCTOR = 1122;

        public GiftResaleParameters() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class GiveawayInfo extends Object {
    }

    public static class GiveawayInfoCompleted extends GiveawayInfo {
        public int activationCount;
        public int actualWinnersSelectionDate;
        public CharSequence giftCode;
        public boolean wasRefunded;
        public int winnerCount;
        public static final int CONSTRUCTOR = 1124;

        public GiveawayInfoCompleted() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GiveawayInfoOngoing extends GiveawayInfo {
        public GiveawayParticipantStatus status;
        public static final int CONSTRUCTOR = 1125;

        public GiveawayInfoOngoing() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class GiveawayParticipantStatus extends Object {
    }

    public static class GiveawayParticipantStatusAdministrator extends GiveawayParticipantStatus {
        public long chatId;
        public static final int CONSTRUCTOR = 492036975;

        public GiveawayParticipantStatusAdministrator() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GiveawayParticipantStatusDisallowedCountry extends GiveawayParticipantStatus {
        public String userCountryCode;
        public static final int CONSTRUCTOR = 301577632;

        public GiveawayParticipantStatusDisallowedCountry() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class GiveawayPrize extends Object {
    }

    public static class GiveawayPrizePremium extends GiveawayPrize {
        public int monthCount;
        public static final int CONSTRUCTOR = 1128;

        public GiveawayPrizePremium() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GiveawayPrizeStars extends GiveawayPrize {
        public int starCount;
        public static final int CONSTRUCTOR = 1129;

        public GiveawayPrizeStars() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineButton extends Object {
        public ButtonStyle style;
        public RichText text;
        public InlineKeyboardButtonType type;
        public static final int CONSTRUCTOR = 154096361;

        public InlineButton() {
        }

        public <A0, A1, A2> InlineButton(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButton extends Object {
        public static final int CONSTRUCTOR = 1130;

        public InlineKeyboardButton() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class InlineKeyboardButtonType extends Object {
    }

    public static class InlineKeyboardButtonTypeBuy extends Object {
        public static final int CONSTRUCTOR = 1360739440;

        public InlineKeyboardButtonTypeBuy() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeCallback extends Object {
        public byte[] data;
        public static final int CONSTRUCTOR = -1127515139;

        public InlineKeyboardButtonTypeCallback() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeCallbackGame extends Object {
        public static final int CONSTRUCTOR = -383429528;

        public InlineKeyboardButtonTypeCallbackGame() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeCallbackWithPassword extends Object {
        public byte[] data;
        public static final int CONSTRUCTOR = 908018248;

        public InlineKeyboardButtonTypeCallbackWithPassword() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeCopyText extends InlineKeyboardButtonType {
        public String text;
        public static final int CONSTRUCTOR = 68883206;

        public InlineKeyboardButtonTypeCopyText() {
        }

        public <A0> InlineKeyboardButtonTypeCopyText(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeDisabled extends Object {
        public static final int CONSTRUCTOR = -1131063969;

        public InlineKeyboardButtonTypeDisabled() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeLoginUrl extends Object {
        public String forwardText;
        public long id;
        public String url;
        public static final int CONSTRUCTOR = -1203413081;

        public InlineKeyboardButtonTypeLoginUrl() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeSwitchInline extends Object {
        public String query;
        public TargetChat targetChat;
        public static final int CONSTRUCTOR = 544906485;

        public InlineKeyboardButtonTypeSwitchInline() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeUrl extends InlineKeyboardButtonType {
        public String url;
        public static final int CONSTRUCTOR = 1130741420;

        public InlineKeyboardButtonTypeUrl() {
        }

        public <A0> InlineKeyboardButtonTypeUrl(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeUser extends InlineKeyboardButtonType {
        public long userId;
        public static final int CONSTRUCTOR = 1836574114;

        public InlineKeyboardButtonTypeUser() {
        }

        public <A0> InlineKeyboardButtonTypeUser(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeWebApp extends Object {
        public String url;
        public static final int CONSTRUCTOR = -1767471672;

        public InlineKeyboardButtonTypeWebApp() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineQueryResultPhoto extends Object {
        public String id;
        public Photo photo;
        public static final int CONSTRUCTOR = 1132;

        public InlineQueryResultPhoto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputAnimation extends Object {
        public int[] addedStickerFileIds;
        public InputFile animation;
        public int duration;
        public int height;
        public InputThumbnail thumbnail;
        public int width;
        public static final int CONSTRUCTOR = -1927212171;

        public InputAnimation() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputAudio extends Object {
        public InputThumbnail albumCoverThumbnail;
        public InputFile audio;
        public int duration;
        public String performer;
        public String title;
        public static final int CONSTRUCTOR = 198787278;

        public InputAudio() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputChecklist extends Object {
        public static final int CONSTRUCTOR = 1133;

        public InputChecklist() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputChecklistTask extends Object {
        public static final int CONSTRUCTOR = 1134;

        public InputChecklistTask() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputDocument extends Object {
        public boolean disableContentTypeDetection;
        public InputFile document;
        public InputThumbnail thumbnail;
        public static final int CONSTRUCTOR = -2054130470;

        public InputDocument() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class InputFile extends Object {
    }

    public static class InputFileGenerated extends InputFile {
        public String conversion;
        public long expectedSize;
        public String originalPath;
        public static final int CONSTRUCTOR = -1333385216;

        public InputFileGenerated() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputFileId extends Object {
        public int id;
        public static final int CONSTRUCTOR = 1788906253;

        public InputFileId() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputFileLocal extends InputFile {
        public String path;
        public static final int CONSTRUCTOR = 2056030919;

        public InputFileLocal() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputFileRemote extends Object {
        public String id;
        public static final int CONSTRUCTOR = -107574466;

        public InputFileRemote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessageAnimation extends InputMessageContent {
        public Animation animation;
        public FormattedText caption;
        public boolean hasSpoiler;
        public static final int CONSTRUCTOR = 1136;

        public InputMessageAnimation() {
        }

        public <A0, A1, A2, A3> InputMessageAnimation(A0 a0, A1 a1, A2 a2, A3 a3) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessageAudio extends InputMessageContent {
        public static final int CONSTRUCTOR = 1137;

        public InputMessageAudio() {
        }

        public <A0, A1> InputMessageAudio(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class InputMessageContent extends Object {
    }

    public static class InputMessageDocument extends InputMessageContent {
        public FormattedText caption;
        public Document document;
        public static final int CONSTRUCTOR = 1139;

        public InputMessageDocument() {
        }

        public <A0, A1> InputMessageDocument(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessagePhoto extends InputMessageContent {
        public FormattedText caption;
        public boolean hasSpoiler;
        public Photo photo;
        public static final int CONSTRUCTOR = 1140;

        public InputMessagePhoto() {
        }

        public <A0, A1, A2, A3, A4> InputMessagePhoto(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessageReplyTo extends Object {
        public static final int CONSTRUCTOR = 1141;

        public InputMessageReplyTo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessageRichMessage extends Object {
        public static final int CONSTRUCTOR = 1142;

        public InputMessageRichMessage() {
        }

        public <A0, A1> InputMessageRichMessage(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessageVideo extends InputMessageContent {
        public FormattedText caption;
        public boolean hasSpoiler;
        public Video video;
        public static final int CONSTRUCTOR = 1143;

        public InputMessageVideo() {
        }

        public <A0, A1, A2, A3, A4> InputMessageVideo(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class InputPageBlock extends Object {
    }

    public static class InputPageBlockAnchor extends InputPageBlock {
        public String name;
        public static final int CONSTRUCTOR = -870305959;

        public InputPageBlockAnchor() {
        }

        public <A0> InputPageBlockAnchor(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockAnimation extends InputPageBlock {
        public InputAnimation animation;
        public PageBlockCaption caption;
        public boolean hasSpoiler;
        public static final int CONSTRUCTOR = 1405041485;

        public InputPageBlockAnimation() {
        }

        public <A0, A1, A2> InputPageBlockAnimation(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockAudio extends InputPageBlock {
        public InputAudio audio;
        public PageBlockCaption caption;
        public static final int CONSTRUCTOR = -652853196;

        public InputPageBlockAudio() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockBlockQuote extends InputPageBlock {
        public InputPageBlock[] blocks;
        public RichText credit;
        public static final int CONSTRUCTOR = -440940450;

        public InputPageBlockBlockQuote() {
        }

        public <A0, A1> InputPageBlockBlockQuote(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockButtonRow extends InputPageBlock {
        public PageBlockHorizontalAlignment align;
        public InlineButton[] buttons;
        public static final int CONSTRUCTOR = -1417975521;

        public InputPageBlockButtonRow() {
        }

        public <A0, A1> InputPageBlockButtonRow(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockCollage extends InputPageBlock {
        public InputPageBlock[] blocks;
        public PageBlockCaption caption;
        public static final int CONSTRUCTOR = -1311353404;

        public InputPageBlockCollage() {
        }

        public <A0, A1> InputPageBlockCollage(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockDetails extends InputPageBlock {
        public InputPageBlock[] blocks;
        public RichText header;
        public boolean isOpen;
        public static final int CONSTRUCTOR = -517140887;

        public InputPageBlockDetails() {
        }

        public <A0, A1, A2> InputPageBlockDetails(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockDivider extends InputPageBlock {
        public static final int CONSTRUCTOR = -447652807;

        public InputPageBlockDivider() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockDocument extends InputPageBlock {
        public PageBlockCaption caption;
        public InputDocument document;
        public static final int CONSTRUCTOR = -1619787543;

        public InputPageBlockDocument() {
        }

        public <A0, A1> InputPageBlockDocument(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockExpandableBlockQuote extends InputPageBlock {
        public RichText credit;
        public RichText text;
        public static final int CONSTRUCTOR = -1893880215;

        public InputPageBlockExpandableBlockQuote() {
        }

        public <A0, A1> InputPageBlockExpandableBlockQuote(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockFooter extends InputPageBlock {
        public RichText footer;
        public static final int CONSTRUCTOR = 321372553;

        public InputPageBlockFooter() {
        }

        public <A0> InputPageBlockFooter(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockList extends InputPageBlock {
        public InputPageBlockListItem[] items;
        public static final int CONSTRUCTOR = -84608677;

        public InputPageBlockList() {
        }

        public <A0> InputPageBlockList(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockListItem extends Object {
        public InputPageBlock[] blocks;
        public boolean hasCheckbox;
        public boolean isChecked;
        public String type;
        public int value;
        public static final int CONSTRUCTOR = -994904638;

        public InputPageBlockListItem() {
        }

        public <A0, A1, A2, A3, A4> InputPageBlockListItem(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockMap extends InputPageBlock {
        public PageBlockCaption caption;
        public int height;
        public Location location;
        public int width;
        public int zoom;
        public static final int CONSTRUCTOR = 2051912833;

        public InputPageBlockMap() {
        }

        public <A0, A1, A2, A3, A4> InputPageBlockMap(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockMathematicalExpression extends InputPageBlock {
        public String expression;
        public static final int CONSTRUCTOR = 1177329767;

        public InputPageBlockMathematicalExpression() {
        }

        public <A0> InputPageBlockMathematicalExpression(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockParagraph extends InputPageBlock {
        public RichText text;
        public static final int CONSTRUCTOR = -766895937;

        public InputPageBlockParagraph() {
        }

        public <A0> InputPageBlockParagraph(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockPhoto extends InputPageBlock {
        public PageBlockCaption caption;
        public boolean hasSpoiler;
        public InputPhoto photo;
        public static final int CONSTRUCTOR = -322327456;

        public InputPageBlockPhoto() {
        }

        public <A0, A1, A2> InputPageBlockPhoto(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockPreformatted extends InputPageBlock {
        public String language;
        public RichText text;
        public static final int CONSTRUCTOR = -1640868278;

        public InputPageBlockPreformatted() {
        }

        public <A0, A1> InputPageBlockPreformatted(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockPullQuote extends InputPageBlock {
        public RichText credit;
        public RichText text;
        public static final int CONSTRUCTOR = 86080004;

        public InputPageBlockPullQuote() {
        }

        public <A0, A1> InputPageBlockPullQuote(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockSectionHeading extends InputPageBlock {
        public int size;
        public RichText text;
        public static final int CONSTRUCTOR = -990527072;

        public InputPageBlockSectionHeading() {
        }

        public <A0, A1> InputPageBlockSectionHeading(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockSlideshow extends InputPageBlock {
        public InputPageBlock[] blocks;
        public PageBlockCaption caption;
        public static final int CONSTRUCTOR = -979922320;

        public InputPageBlockSlideshow() {
        }

        public <A0, A1> InputPageBlockSlideshow(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockTable extends InputPageBlock {
        public RichText caption;
        public PageBlockTableCell[][] cells;
        public boolean isBordered;
        public boolean isCompact;
        public boolean isStriped;
        public static final int CONSTRUCTOR = 2111596731;

        public InputPageBlockTable() {
        }

        public <A0, A1, A2, A3, A4> InputPageBlockTable(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockThinking extends Object {
        public RichText text;
        public static final int CONSTRUCTOR = 551028356;

        public InputPageBlockThinking() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockVideo extends InputPageBlock {
        public PageBlockCaption caption;
        public boolean hasSpoiler;
        public InputVideo video;
        public static final int CONSTRUCTOR = -364001716;

        public InputPageBlockVideo() {
        }

        public <A0, A1, A2> InputPageBlockVideo(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockVoiceNote extends InputPageBlock {
        public PageBlockCaption caption;
        public InputVoiceNote voiceNote;
        public static final int CONSTRUCTOR = -1336626255;

        public InputPageBlockVoiceNote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPaidMedia extends Object {
        public static final int CONSTRUCTOR = 1145;

        public InputPaidMedia() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPaidMediaType extends Object {
        public static final int CONSTRUCTOR = 1146;

        public InputPaidMediaType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPhoto extends Object {
        public int[] addedStickerFileIds;
        public int height;
        public InputFile photo;
        public InputThumbnail thumbnail;
        public InputFile video;
        public int width;
        public static final int CONSTRUCTOR = -1695176164;

        public InputPhoto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPollMedia extends Object {
        public static final int CONSTRUCTOR = 1147;

        public InputPollMedia() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPollOption extends Object {
        public static final int CONSTRUCTOR = 1148;

        public InputPollOption() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPollType extends Object {
        public static final int CONSTRUCTOR = 1149;

        public InputPollType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputRichMessage extends Object {
        public boolean detectAutomaticBlocks;
        public boolean isRtl;
        public RichMessageSource source;
        public static final int CONSTRUCTOR = 1759178993;

        public InputRichMessage() {
        }

        public <A0, A1, A2> InputRichMessage(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputRichMessageMedia extends Object {
        public static final int CONSTRUCTOR = 1150;

        public InputRichMessageMedia() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputSticker extends Object {
        public static final int CONSTRUCTOR = 1151;

        public InputSticker() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputSuggestedPostInfo extends Object {
        public static final int CONSTRUCTOR = 1152;

        public InputSuggestedPostInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputTextQuote extends Object {
        public String text;
        public static final int CONSTRUCTOR = 1153;

        public InputTextQuote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputThumbnail extends Object {
        public int height;
        public InputFile thumbnail;
        public int width;
        public static final int CONSTRUCTOR = 1582387236;

        public InputThumbnail() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputVideo extends Object {
        public int[] addedStickerFileIds;
        public InputFile cover;
        public int duration;
        public int height;
        public int startTimestamp;
        public boolean supportsStreaming;
        public InputThumbnail thumbnail;
        public InputFile video;
        public int width;
        public static final int CONSTRUCTOR = -102022197;

        public InputVideo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputVideoNote extends Object {
        public static final int CONSTRUCTOR = 1154;

        public InputVideoNote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputVoiceNote extends Object {
        public int duration;
        public InputFile voiceNote;
        public byte[] waveform;
        public static final int CONSTRUCTOR = -1965682819;

        public InputVoiceNote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkType extends Object {
        public static final int CONSTRUCTOR = 1155;

        public InternalLinkType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeAttachmentMenuBot extends Object {
        public String botUsername;
        public TargetChat targetChat;
        public String url;
        public static final int CONSTRUCTOR = 1682719269;

        public InternalLinkTypeAttachmentMenuBot() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeAuthenticationCode extends Object {
        public String code;
        public static final int CONSTRUCTOR = -209235982;

        public InternalLinkTypeAuthenticationCode() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeBackground extends Object {
        public String backgroundName;
        public static final int CONSTRUCTOR = 185411848;

        public InternalLinkTypeBackground() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeBotAddToChannel extends Object {
        public ChatAdministratorRights administratorRights;
        public String botUsername;
        public static final int CONSTRUCTOR = 1401602752;

        public InternalLinkTypeBotAddToChannel() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeBotStart extends Object {
        public boolean autostart;
        public String botUsername;
        public String startParameter;
        public static final int CONSTRUCTOR = 1066950637;

        public InternalLinkTypeBotStart() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeBotStartInGroup extends Object {
        public ChatAdministratorRights administratorRights;
        public String botUsername;
        public String startParameter;
        public static final int CONSTRUCTOR = -905081650;

        public InternalLinkTypeBotStartInGroup() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeBusinessChat extends Object {
        public String linkName;
        public static final int CONSTRUCTOR = -1606751785;

        public InternalLinkTypeBusinessChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeCallsPage extends Object {
        public String section;
        public static final int CONSTRUCTOR = -718405184;

        public InternalLinkTypeCallsPage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeChatAffiliateProgram extends Object {
        public String referrer;
        public String username;
        public static final int CONSTRUCTOR = 632049700;

        public InternalLinkTypeChatAffiliateProgram() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeChatBoost extends Object {
        public String url;
        public static final int CONSTRUCTOR = -716571328;

        public InternalLinkTypeChatBoost() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeChatFolderInvite extends Object {
        public String inviteLink;
        public static final int CONSTRUCTOR = -1984804546;

        public InternalLinkTypeChatFolderInvite() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeChatInvite extends Object {
        public String inviteLink;
        public static final int CONSTRUCTOR = 428621017;

        public InternalLinkTypeChatInvite() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeChatSelection extends Object {
        public static final int CONSTRUCTOR = 621470813;

        public InternalLinkTypeChatSelection() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeContactsPage extends Object {
        public String section;
        public static final int CONSTRUCTOR = 412195917;

        public InternalLinkTypeContactsPage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeDirectMessagesChat extends Object {
        public String channelUsername;
        public static final int CONSTRUCTOR = 1795016752;

        public InternalLinkTypeDirectMessagesChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeGame extends Object {
        public String botUsername;
        public String gameShortName;
        public static final int CONSTRUCTOR = -260788787;

        public InternalLinkTypeGame() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeGiftAuction extends Object {
        public String auctionId;
        public static final int CONSTRUCTOR = 1724902818;

        public InternalLinkTypeGiftAuction() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeGiftCollection extends Object {
        public int collectionId;
        public String giftOwnerUsername;
        public static final int CONSTRUCTOR = -812480347;

        public InternalLinkTypeGiftCollection() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeGroupCall extends Object {
        public String inviteLink;
        public static final int CONSTRUCTOR = 1953084438;

        public InternalLinkTypeGroupCall() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeInstantView extends Object {
        public String fallbackUrl;
        public String url;
        public static final int CONSTRUCTOR = 1776607039;

        public InternalLinkTypeInstantView() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeInvoice extends Object {
        public String invoiceName;
        public static final int CONSTRUCTOR = -213094996;

        public InternalLinkTypeInvoice() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeLanguagePack extends Object {
        public String languagePackId;
        public static final int CONSTRUCTOR = -1450766996;

        public InternalLinkTypeLanguagePack() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeLiveStory extends Object {
        public String storyPosterUsername;
        public static final int CONSTRUCTOR = 665614717;

        public InternalLinkTypeLiveStory() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeMainWebApp extends Object {
        public String botUsername;
        public WebAppOpenMode mode;
        public String startParameter;
        public static final int CONSTRUCTOR = 1574925033;

        public InternalLinkTypeMainWebApp() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeMessage extends Object {
        public String url;
        public static final int CONSTRUCTOR = 978541650;

        public InternalLinkTypeMessage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeMessageDraft extends Object {
        public boolean containsLink;
        public FormattedText text;
        public static final int CONSTRUCTOR = 661633749;

        public InternalLinkTypeMessageDraft() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeMyProfilePage extends Object {
        public String section;
        public static final int CONSTRUCTOR = 1204697133;

        public InternalLinkTypeMyProfilePage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeNewChannelChat extends Object {
        public static final int CONSTRUCTOR = -660273891;

        public InternalLinkTypeNewChannelChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeNewGroupChat extends Object {
        public static final int CONSTRUCTOR = -353196057;

        public InternalLinkTypeNewGroupChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeNewPrivateChat extends Object {
        public static final int CONSTRUCTOR = -1326134340;

        public InternalLinkTypeNewPrivateChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeNewStory extends Object {
        public StoryContentType contentType;
        public static final int CONSTRUCTOR = 1637792663;

        public InternalLinkTypeNewStory() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeOauth extends Object {
        public String url;
        public static final int CONSTRUCTOR = 263255628;

        public InternalLinkTypeOauth() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypePassportDataRequest extends Object {
        public long botUserId;
        public String callbackUrl;
        public String nonce;
        public String publicKey;
        public String scope;
        public static final int CONSTRUCTOR = -988819839;

        public InternalLinkTypePassportDataRequest() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypePhoneNumberConfirmation extends Object {
        public String hash;
        public String phoneNumber;
        public static final int CONSTRUCTOR = 1757375254;

        public InternalLinkTypePhoneNumberConfirmation() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypePremiumFeaturesPage extends Object {
        public String referrer;
        public static final int CONSTRUCTOR = -626346401;

        public InternalLinkTypePremiumFeaturesPage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypePremiumGiftCode extends Object {
        public String code;
        public static final int CONSTRUCTOR = -564356974;

        public InternalLinkTypePremiumGiftCode() {
        }

        public <A0> InternalLinkTypePremiumGiftCode(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypePremiumGiftPurchase extends Object {
        public String referrer;
        public static final int CONSTRUCTOR = -947456567;

        public InternalLinkTypePremiumGiftPurchase() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeProxy extends Object {
        public Proxy proxy;
        public static final int CONSTRUCTOR = 1592321116;

        public InternalLinkTypeProxy() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypePublicChat extends Object {
        public String chatUsername;
        public String draftText;
        public boolean openProfile;
        public String unpaidMessagesToken;
        public static final int CONSTRUCTOR = -1978459296;

        public InternalLinkTypePublicChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeQrCodeAuthentication extends Object {
        public static final int CONSTRUCTOR = -1089332956;

        public InternalLinkTypeQrCodeAuthentication() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeRequestManagedBot extends Object {
        public String managerBotUsername;
        public String suggestedBotName;
        public String suggestedBotUsername;
        public static final int CONSTRUCTOR = 1416354488;

        public InternalLinkTypeRequestManagedBot() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeRestorePurchases extends Object {
        public static final int CONSTRUCTOR = 606090371;

        public InternalLinkTypeRestorePurchases() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeSavedMessages extends Object {
        public static final int CONSTRUCTOR = 248860451;

        public InternalLinkTypeSavedMessages() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeSearch extends Object {
        public static final int CONSTRUCTOR = -591437024;

        public InternalLinkTypeSearch() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeSettings extends Object {
        public SettingsSection section;
        public static final int CONSTRUCTOR = 574986998;

        public InternalLinkTypeSettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeStarPurchase extends Object {
        public String purpose;
        public long starCount;
        public static final int CONSTRUCTOR = -459567298;

        public InternalLinkTypeStarPurchase() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeStickerSet extends Object {
        public boolean expectCustomEmoji;
        public String stickerSetName;
        public static final int CONSTRUCTOR = -1589227614;

        public InternalLinkTypeStickerSet() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeStory extends Object {
        public int storyId;
        public String storyPosterUsername;
        public static final int CONSTRUCTOR = 1852042869;

        public InternalLinkTypeStory() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeStoryAlbum extends Object {
        public int storyAlbumId;
        public String storyAlbumOwnerUsername;
        public static final int CONSTRUCTOR = -332692184;

        public InternalLinkTypeStoryAlbum() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeTextCompositionStyle extends Object {
        public String styleName;
        public static final int CONSTRUCTOR = -2055372583;

        public InternalLinkTypeTextCompositionStyle() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeTheme extends Object {
        public String themeName;
        public static final int CONSTRUCTOR = -200935417;

        public InternalLinkTypeTheme() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeTonConnect extends Object {
        public TonConnectConnectRequest connectRequest;
        public String dappClientId;
        public String returnStrategy;
        public String rpcRequest;
        public String traceId;
        public int version;
        public static final int CONSTRUCTOR = -637887696;

        public InternalLinkTypeTonConnect() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeTonWalletTransfer extends Object {
        public long gramAmount;
        public TonWalletTransferReceiver receiver;
        public static final int CONSTRUCTOR = -1697768710;

        public InternalLinkTypeTonWalletTransfer() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeUnknownDeepLink extends Object {
        public String link;
        public static final int CONSTRUCTOR = 625596379;

        public InternalLinkTypeUnknownDeepLink() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeUpgradedGift extends Object {
        public String name;
        public static final int CONSTRUCTOR = -708405605;

        public InternalLinkTypeUpgradedGift() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeUserPhoneNumber extends Object {
        public String draftText;
        public boolean openProfile;
        public String phoneNumber;
        public String unpaidMessagesToken;
        public static final int CONSTRUCTOR = 1068134051;

        public InternalLinkTypeUserPhoneNumber() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeUserToken extends Object {
        public String token;
        public String unpaidMessagesToken;
        public static final int CONSTRUCTOR = -1224824778;

        public InternalLinkTypeUserToken() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeVideoChat extends Object {
        public String chatUsername;
        public String inviteHash;
        public boolean isLiveStream;
        public static final int CONSTRUCTOR = -2020149068;

        public InternalLinkTypeVideoChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeWebApp extends Object {
        public String botUsername;
        public WebAppOpenMode mode;
        public String startParameter;
        public String webAppShortName;
        public static final int CONSTRUCTOR = 2062112045;

        public InternalLinkTypeWebApp() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InviteLinkChatType extends Object {
        public static final int CONSTRUCTOR = 1156;

        public InviteLinkChatType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Invoice extends Object {
        public static final int CONSTRUCTOR = 1157;

        public Invoice() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class JsonValue extends Object {
        public static final int CONSTRUCTOR = 1158;

        public JsonValue() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class KeyboardButton extends Object {
        public static final int CONSTRUCTOR = 1159;

        public KeyboardButton() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class KeyboardButtonType extends Object {
        public static final int CONSTRUCTOR = 1160;

        public KeyboardButtonType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LabeledPricePart extends Object {
        public static final int CONSTRUCTOR = 1161;

        public LabeledPricePart() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LanguagePackInfo extends Object {
        public static final int CONSTRUCTOR = 1162;

        public LanguagePackInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LanguagePackStringValue extends Object {
        public static final int CONSTRUCTOR = 1163;

        public LanguagePackStringValue() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LanguagePackStrings extends Object {
        public static final int CONSTRUCTOR = 1164;

        public LanguagePackStrings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LinkPreview extends Object {
        public FormattedText description;
        public boolean hasLargeMedia;
        public boolean showLargeMedia;
        public CharSequence siteName;
        public CharSequence title;
        public LinkPreviewType type;
        public String url;
        public static final int CONSTRUCTOR = 1165;

        public LinkPreview() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LinkPreviewAlbumMedia extends Object {
        public static final int CONSTRUCTOR = 1166;

        public LinkPreviewAlbumMedia() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LinkPreviewOptions extends Object {
        public boolean forceLargeMedia;
        public boolean forceSmallMedia;
        public String url;
        public static final int CONSTRUCTOR = 1167;

        public LinkPreviewOptions() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class LinkPreviewType extends Object {
    }

    public static class LinkPreviewTypeAudio extends LinkPreviewType {
        public Audio audio;
        public static final int CONSTRUCTOR = 1977878482;

        public LinkPreviewTypeAudio() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LinkPreviewTypeDocument extends LinkPreviewType {
        public Document document;
        public static final int CONSTRUCTOR = -1090426462;

        public LinkPreviewTypeDocument() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LinkPreviewTypeSticker extends LinkPreviewType {
        public Sticker sticker;
        public static final int CONSTRUCTOR = 610225445;

        public LinkPreviewTypeSticker() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LiveLocation extends Object {
        public static final int CONSTRUCTOR = 1169;

        public LiveLocation() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LocalFile extends Object {
        public boolean canBeDeleted;
        public boolean canBeDownloaded;
        public long downloadOffset;
        public long downloadedPrefixSize;
        public long downloadedSize;
        public boolean isDownloadingActive;
        public boolean isDownloadingCompleted;
        public String path;
        public static final int CONSTRUCTOR = -1562732153;

        public LocalFile() {
        }

        public <A0, A1, A2, A3, A4, A5, A6, A7> LocalFile(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5, A6 a6, A7 a7) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Location extends Object {
        public double horizontalAccuracy;
        public double latitude;
        public double longitude;
        public static final int CONSTRUCTOR = -443392141;

        public Location() {
        }

        public <A0, A1, A2> Location(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class LoginUrlInfo extends Object {
        public static final int CONSTRUCTOR = 1170;

        public LoginUrlInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MaskPoint extends Object {
        public static final int CONSTRUCTOR = 1171;

        public MaskPoint() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MaskPosition extends Object {
        public static final int CONSTRUCTOR = 1172;

        public MaskPosition() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Message extends Object {
        public long chatId;
        public MessageText content;
        public String id;
        public int length;
        public MessageSchedulingState schedulingState;
        public MessageSender senderId;
        public MessageTopic topicId;
        public static final int CONSTRUCTOR = 1173;

        public Message() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageChecklistTasksAdded extends Object {
        public static final int CONSTRUCTOR = 1174;

        public MessageChecklistTasksAdded() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class MessageContent extends MessageText {
    }

    public static class MessageCopyOptions extends Object {
        public static final int CONSTRUCTOR = 1176;

        public MessageCopyOptions() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageForumTopicIsClosedToggled extends MessageContent {
        public boolean isClosed;
        public static final int CONSTRUCTOR = 1177;

        public MessageForumTopicIsClosedToggled() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageForumTopicIsHiddenToggled extends MessageContent {
        public boolean isHidden;
        public static final int CONSTRUCTOR = 12629888;

        public MessageForumTopicIsHiddenToggled() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageForwardInfo extends Object {
        public static final int CONSTRUCTOR = 1178;

        public MessageForwardInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageGame extends MessageContent {
        public Game game;
        public static final int CONSTRUCTOR = 1179;

        public MessageGame() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageGiftedPremium extends Object {
        public static final int CONSTRUCTOR = 1180;

        public MessageGiftedPremium() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageImportInfo extends Object {
        public String senderName;
        public static final int CONSTRUCTOR = 1181;

        public MessageImportInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageInteractionInfo extends Object {
        public static final int CONSTRUCTOR = 1182;

        public MessageInteractionInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageLink extends Object {
        public boolean isPublic;
        public String link;
        public static final int CONSTRUCTOR = 1183;

        public MessageLink() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageOrigin extends Object {
        public static final int CONSTRUCTOR = 1184;

        public MessageOrigin() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageOriginHiddenUser extends Object {
        public String senderName;
        public static final int CONSTRUCTOR = 1185;

        public MessageOriginHiddenUser() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageOriginUser extends Object {
        public long senderUserId;
        public static final int CONSTRUCTOR = 1186;

        public MessageOriginUser() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessagePremiumGiftCode extends Object {
        public String code;
        public MessageSender creatorId;
        public int dayCount;
        public boolean isFromGiveaway;
        public boolean isUnclaimed;
        public int monthCount;
        public static final int CONSTRUCTOR = 1187;

        public MessagePremiumGiftCode() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageProperties extends Object {
        public boolean canBeDeletedForAllUsers;
        public boolean canBeDeletedOnlyForSelf;
        public boolean canBeEdited;
        public boolean canBeForwarded;
        public static final int CONSTRUCTOR = 1188;

        public MessageProperties() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageReaction extends Object {
        public static final int CONSTRUCTOR = 1189;

        public MessageReaction() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageReactions extends Object {
        public MessageReaction[] reactions;
        public static final int CONSTRUCTOR = 1190;

        public MessageReactions() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageReadDate extends Object {
        public static final int CONSTRUCTOR = 1191;

        public MessageReadDate() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageReplyInfo extends Object {
        public static final int CONSTRUCTOR = 1192;

        public MessageReplyInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageReplyTo extends Object {
        public static final int CONSTRUCTOR = 1193;

        public MessageReplyTo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageSchedulingState extends Object {
        public static final int CONSTRUCTOR = 1194;

        public MessageSchedulingState() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageSelfDestructType extends Object {
        public static final int CONSTRUCTOR = 1195;

        public MessageSelfDestructType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageSendOptions extends Object {
        public static final int CONSTRUCTOR = 1196;

        public MessageSendOptions() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class MessageSender extends Object {
    }

    public static class MessageSenderUser extends MessageSender {
        public long userId;
        public static final int CONSTRUCTOR = 1198;

        public MessageSenderUser() {
        }

        public <A0> MessageSenderUser(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageSource extends Object {
        public static final int CONSTRUCTOR = 1199;

        public MessageSource() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageStatistics extends Object {
        public static final int CONSTRUCTOR = 1200;

        public MessageStatistics() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageText extends Object {
        public LinkPreview linkPreview;
        public LinkPreviewOptions linkPreviewOptions;
        public FormattedText text;
        public static final int CONSTRUCTOR = 1201;

        public MessageText() {
        }

        public <A0, A1, A2> MessageText(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class MessageTopic extends Object {
    }

    public static class MessageTopicForum extends MessageTopic {
        public long forumTopicId;
        public static final int CONSTRUCTOR = 1203;

        public MessageTopicForum() {
        }

        public <A0> MessageTopicForum(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageViewer extends Object {
        public int length;
        public long userId;
        public boolean viewDate;
        public static final int CONSTRUCTOR = 1204;

        public MessageViewer() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageViewers extends Object {
        public MessageViewer[] viewers;
        public static final int CONSTRUCTOR = 1205;

        public MessageViewers() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Minithumbnail extends Object {
        public byte[] data;
        public int height;
        public int width;
        public static final int CONSTRUCTOR = -328540758;

        public Minithumbnail() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class NewChatPrivacySettings extends Object {
        public static final int CONSTRUCTOR = 1206;

        public NewChatPrivacySettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class NotificationSettingsScope extends Object {
        public static final int CONSTRUCTOR = 1207;

        public NotificationSettingsScope() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class NotificationSettingsScopeGroupChats extends Object {
        public static final int CONSTRUCTOR = 1208;

        public NotificationSettingsScopeGroupChats() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class NotificationType extends Object {
        public static final int CONSTRUCTOR = 1209;

        public NotificationType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Ok extends Object {
        public static final int CONSTRUCTOR = 1210;

        public Ok() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class OptionValue extends Object {
    }

    public static class OptionValueInteger extends OptionValue {
        public int value;
        public static final int CONSTRUCTOR = 1212;

        public OptionValueInteger() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Outline extends Object {
        public static final int CONSTRUCTOR = 1213;

        public Outline() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlock extends Object {
        public static final int CONSTRUCTOR = 1214;

        public PageBlock() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockAnchor extends Object {
        public String name;
        public static final int CONSTRUCTOR = -837994576;

        public PageBlockAnchor() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockAnimation extends Object {
        public Animation animation;
        public PageBlockCaption caption;
        public boolean hasSpoiler;
        public boolean needAutoplay;
        public static final int CONSTRUCTOR = -789656326;

        public PageBlockAnimation() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockAudio extends Object {
        public Audio audio;
        public PageBlockCaption caption;
        public static final int CONSTRUCTOR = -63371245;

        public PageBlockAudio() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockAuthorDate extends Object {
        public RichText author;
        public int publishDate;
        public static final int CONSTRUCTOR = 1300231184;

        public PageBlockAuthorDate() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockBlockQuote extends Object {
        public PageBlock[] blocks;
        public RichText credit;
        public static final int CONSTRUCTOR = -1349658810;

        public PageBlockBlockQuote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockButtonRow extends Object {
        public PageBlockHorizontalAlignment align;
        public InlineButton[] buttons;
        public static final int CONSTRUCTOR = 468371461;

        public PageBlockButtonRow() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockCaption extends Object {
        public RichText credit;
        public RichText text;
        public static final int CONSTRUCTOR = -1180064650;

        public PageBlockCaption() {
        }

        public <A0, A1> PageBlockCaption(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockChatLink extends Object {
        public int accentColorId;
        public ChatPhotoInfo photo;
        public String title;
        public String username;
        public static final int CONSTRUCTOR = 1646188731;

        public PageBlockChatLink() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockCollage extends Object {
        public PageBlock[] blocks;
        public PageBlockCaption caption;
        public static final int CONSTRUCTOR = 1361466598;

        public PageBlockCollage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockCover extends Object {
        public PageBlock cover;
        public static final int CONSTRUCTOR = 972174080;

        public PageBlockCover() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockDetails extends Object {
        public PageBlock[] blocks;
        public RichText header;
        public boolean isOpen;
        public static final int CONSTRUCTOR = -1257552914;

        public PageBlockDetails() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockDivider extends Object {
        public static final int CONSTRUCTOR = -618614392;

        public PageBlockDivider() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockDocument extends Object {
        public PageBlockCaption caption;
        public Document document;
        public static final int CONSTRUCTOR = 1124474582;

        public PageBlockDocument() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockEmbedded extends Object {
        public boolean allowScrolling;
        public PageBlockCaption caption;
        public int height;
        public String html;
        public boolean isFullWidth;
        public Photo posterPhoto;
        public String url;
        public int width;
        public static final int CONSTRUCTOR = -1942577763;

        public PageBlockEmbedded() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockEmbeddedPost extends Object {
        public String author;
        public Photo authorPhoto;
        public PageBlock[] blocks;
        public PageBlockCaption caption;
        public int date;
        public String url;
        public static final int CONSTRUCTOR = -1671929344;

        public PageBlockEmbeddedPost() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockExpandableBlockQuote extends Object {
        public RichText credit;
        public RichText text;
        public static final int CONSTRUCTOR = -936479389;

        public PageBlockExpandableBlockQuote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockFooter extends Object {
        public RichText footer;
        public static final int CONSTRUCTOR = 886429480;

        public PageBlockFooter() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockHeader extends Object {
        public RichText header;
        public static final int CONSTRUCTOR = 1402854811;

        public PageBlockHeader() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class PageBlockHorizontalAlignment extends Object {
    }

    public static class PageBlockHorizontalAlignmentCenter extends PageBlockHorizontalAlignment {
        public static final int CONSTRUCTOR = -1009203990;

        public PageBlockHorizontalAlignmentCenter() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockHorizontalAlignmentLeft extends PageBlockHorizontalAlignment {
        public static final int CONSTRUCTOR = 848701417;

        public PageBlockHorizontalAlignmentLeft() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockHorizontalAlignmentRight extends PageBlockHorizontalAlignment {
        public static final int CONSTRUCTOR = 1371369214;

        public PageBlockHorizontalAlignmentRight() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockKicker extends Object {
        public RichText kicker;
        public static final int CONSTRUCTOR = 1361282635;

        public PageBlockKicker() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockList extends Object {
        public PageBlockListItem[] items;
        public static final int CONSTRUCTOR = -1037074852;

        public PageBlockList() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockListItem extends Object {
        public PageBlock[] blocks;
        public boolean hasCheckbox;
        public boolean isChecked;
        public String label;
        public String type;
        public int value;
        public static final int CONSTRUCTOR = -788302696;

        public PageBlockListItem() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockMap extends Object {
        public PageBlockCaption caption;
        public int height;
        public Location location;
        public int width;
        public int zoom;
        public static final int CONSTRUCTOR = 1510961171;

        public PageBlockMap() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockMathematicalExpression extends Object {
        public String expression;
        public static final int CONSTRUCTOR = -1728454919;

        public PageBlockMathematicalExpression() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockParagraph extends Object {
        public RichText text;
        public static final int CONSTRUCTOR = 1182402406;

        public PageBlockParagraph() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockPhoto extends Object {
        public PageBlockCaption caption;
        public boolean hasSpoiler;
        public Photo photo;
        public String url;
        public static final int CONSTRUCTOR = 612455231;

        public PageBlockPhoto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockPreformatted extends Object {
        public String language;
        public RichText text;
        public static final int CONSTRUCTOR = -1066346178;

        public PageBlockPreformatted() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockPullQuote extends Object {
        public RichText credit;
        public RichText text;
        public static final int CONSTRUCTOR = 490242317;

        public PageBlockPullQuote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockRelatedArticle extends Object {
        public String author;
        public String description;
        public Photo photo;
        public int publishDate;
        public String title;
        public String url;
        public static final int CONSTRUCTOR = 481199251;

        public PageBlockRelatedArticle() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockRelatedArticles extends Object {
        public PageBlockRelatedArticle[] articles;
        public RichText header;
        public static final int CONSTRUCTOR = -1807324374;

        public PageBlockRelatedArticles() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockSectionHeading extends Object {
        public int size;
        public RichText text;
        public static final int CONSTRUCTOR = 1393322427;

        public PageBlockSectionHeading() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockSlideshow extends Object {
        public PageBlock[] blocks;
        public PageBlockCaption caption;
        public static final int CONSTRUCTOR = -307277099;

        public PageBlockSlideshow() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockSubheader extends Object {
        public RichText subheader;
        public static final int CONSTRUCTOR = 1263956774;

        public PageBlockSubheader() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockSubtitle extends Object {
        public RichText subtitle;
        public static final int CONSTRUCTOR = 264524263;

        public PageBlockSubtitle() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockTable extends Object {
        public RichText caption;
        public PageBlockTableCell[][] cells;
        public boolean isBordered;
        public boolean isCompact;
        public boolean isStriped;
        public static final int CONSTRUCTOR = 1919111089;

        public PageBlockTable() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockTableCell extends Object {
        public PageBlockHorizontalAlignment align;
        public int colspan;
        public boolean isHeader;
        public int length;
        public int rowspan;
        public RichText text;
        public PageBlockVerticalAlignment valign;
        public static final int CONSTRUCTOR = 1417658214;

        public PageBlockTableCell() {
        }

        public <A0, A1, A2, A3, A4, A5> PageBlockTableCell(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockThinking extends Object {
        public RichText text;
        public static final int CONSTRUCTOR = 1009361890;

        public PageBlockThinking() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockTitle extends Object {
        public RichText title;
        public static final int CONSTRUCTOR = 1629664784;

        public PageBlockTitle() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockUnsupported extends Object {
        public static final int CONSTRUCTOR = 324435594;

        public PageBlockUnsupported() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockVerticalAlignment extends Object {
        public static final int CONSTRUCTOR = 1216;

        public PageBlockVerticalAlignment() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockVerticalAlignmentBottom extends Object {
        public static final int CONSTRUCTOR = 2092531158;

        public PageBlockVerticalAlignmentBottom() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockVerticalAlignmentMiddle extends Object {
        public static final int CONSTRUCTOR = -2123096587;

        public PageBlockVerticalAlignmentMiddle() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockVerticalAlignmentTop extends Object {
        public static final int CONSTRUCTOR = 195500454;

        public PageBlockVerticalAlignmentTop() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockVideo extends Object {
        public PageBlockCaption caption;
        public boolean hasSpoiler;
        public boolean isLooped;
        public boolean needAutoplay;
        public Video video;
        public static final int CONSTRUCTOR = 405686413;

        public PageBlockVideo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockVoiceNote extends Object {
        public PageBlockCaption caption;
        public VoiceNote voiceNote;
        public static final int CONSTRUCTOR = 1823310463;

        public PageBlockVoiceNote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PaidMedia extends Object {
        public static final int CONSTRUCTOR = 1217;

        public PaidMedia() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PasswordState extends Object {
        public static final int CONSTRUCTOR = 1218;

        public PasswordState() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Photo extends Object {
        public boolean hasStickers;
        public Minithumbnail minithumbnail;
        public PhotoSize[] sizes;
        public static final int CONSTRUCTOR = -2022871583;

        public Photo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PhotoSize extends Object {
        public int height;
        public File photo;
        public int[] progressiveSizes;
        public String type;
        public int width;
        public static final int CONSTRUCTOR = 1609182352;

        public PhotoSize() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Poll extends Object {
        public static final int CONSTRUCTOR = 1219;

        public Poll() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PollMedia extends Object {
        public static final int CONSTRUCTOR = 1220;

        public PollMedia() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PollOption extends Object {
        public static final int CONSTRUCTOR = 1221;

        public PollOption() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PollType extends Object {
        public static final int CONSTRUCTOR = 1222;

        public PollType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PollVoteRestrictionReason extends Object {
        public static final int CONSTRUCTOR = 1223;

        public PollVoteRestrictionReason() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PollVoter extends Object {
        public int length;
        public MessageSender voterId;
        public static final int CONSTRUCTOR = 1224;

        public PollVoter() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PollVoters extends Object {
        public int totalCount;
        public PollVoter voters;
        public static final int CONSTRUCTOR = 1225;

        public PollVoters() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PremiumGiftCodeInfo extends Object {
        public static final int CONSTRUCTOR = 1226;

        public PremiumGiftCodeInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PremiumLimit extends Object {
        public static final int CONSTRUCTOR = 1227;

        public PremiumLimit() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PremiumLimitType extends Object {
        public static final int CONSTRUCTOR = 1228;

        public PremiumLimitType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ProfilePhoto extends Object {
        public static final int CONSTRUCTOR = 1229;

        public ProfilePhoto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Proxy extends Object {
        public int port;
        public String server;
        public ProxyType type;
        public static final int CONSTRUCTOR = -1636386947;

        public Proxy() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ProxyType extends Object {
        public static final int CONSTRUCTOR = 1230;

        public ProxyType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ProxyTypeHttp extends Object {
        public boolean httpOnly;
        public String password;
        public String username;
        public static final int CONSTRUCTOR = -1547188361;

        public ProxyTypeHttp() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ProxyTypeMtproto extends Object {
        public String secret;
        public static final int CONSTRUCTOR = -1964826627;

        public ProxyTypeMtproto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ProxyTypeSocks5 extends Object {
        public String password;
        public String username;
        public static final int CONSTRUCTOR = -890027341;

        public ProxyTypeSocks5() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ProxyTypeWeb extends Object {
        public String path;
        public String secret;
        public static final int CONSTRUCTOR = -1848134196;

        public ProxyTypeWeb() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PushMessageContent extends Object {
        public static final int CONSTRUCTOR = 1231;

        public PushMessageContent() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReactionNotificationSettings extends Object {
        public static final int CONSTRUCTOR = 1232;

        public ReactionNotificationSettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReactionType extends Object {
        public static final int CONSTRUCTOR = 1233;

        public ReactionType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReadAllChatMentions extends Function<Object> {
        public static final int CONSTRUCTOR = 1234;

        public ReadAllChatMentions() {
        }

        public <A0> ReadAllChatMentions(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReadAllChatReactions extends Function<Object> {
        public static final int CONSTRUCTOR = 1235;

        public ReadAllChatReactions() {
        }

        public <A0> ReadAllChatReactions(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReadAllForumTopicMentions extends Function<Object> {
        public static final int CONSTRUCTOR = 1236;

        public ReadAllForumTopicMentions() {
        }

        public <A0, A1> ReadAllForumTopicMentions(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReadAllForumTopicPollVotes extends Function<Object> {
        public static final int CONSTRUCTOR = 1237;

        public ReadAllForumTopicPollVotes() {
        }

        public <A0, A1> ReadAllForumTopicPollVotes(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReadAllForumTopicReactions extends Function<Object> {
        public static final int CONSTRUCTOR = 1238;

        public ReadAllForumTopicReactions() {
        }

        public <A0, A1> ReadAllForumTopicReactions(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReadDatePrivacySettings extends Object {
        public static final int CONSTRUCTOR = 1239;

        public ReadDatePrivacySettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RecommendedChatFolders extends Object {
        public static final int CONSTRUCTOR = 1240;

        public RecommendedChatFolders() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RemoteFile extends Object {
        public String id;
        public boolean isUploadingActive;
        public boolean isUploadingCompleted;
        public String uniqueId;
        public long uploadedSize;
        public static final int CONSTRUCTOR = 747731030;

        public RemoteFile() {
        }

        public <A0, A1, A2, A3, A4> RemoteFile(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RemoveTextCompositionStyle extends Function<Ok> {
        public static final int CONSTRUCTOR = 1241;

        public RemoveTextCompositionStyle() {
        }

        public <A0> RemoveTextCompositionStyle(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReplyMarkup extends Object {
        public static final int CONSTRUCTOR = 1242;

        public ReplyMarkup() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReportChatResult extends Object {
        public static final int CONSTRUCTOR = 1243;

        public ReportChatResult() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReportReason extends Object {
        public static final int CONSTRUCTOR = 1244;

        public ReportReason() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReportSponsoredResult extends Object {
        public static final int CONSTRUCTOR = 1245;

        public ReportSponsoredResult() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ResetPasswordResult extends Object {
        public static final int CONSTRUCTOR = 1246;

        public ResetPasswordResult() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RestrictionInfo extends Object {
        public static final int CONSTRUCTOR = 1247;

        public RestrictionInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichMessage extends Object {
        public PageBlock[] blocks;
        public boolean isFull;
        public boolean isRtl;
        public static final int CONSTRUCTOR = -854290973;

        public RichMessage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class RichMessageSource extends Object {
    }

    public static class RichMessageSourceBlocks extends RichMessageSource {
        public InputPageBlock[] blocks;
        public static final int CONSTRUCTOR = 711854237;

        public RichMessageSourceBlocks() {
        }

        public <A0> RichMessageSourceBlocks(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichMessageSourceHtml extends RichMessageSource {
        public CharSequence text;
        public static final int CONSTRUCTOR = -1607458262;

        public RichMessageSourceHtml() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichMessageSourceMarkdown extends RichMessageSource {
        public CharSequence text;
        public static final int CONSTRUCTOR = 1525069830;

        public RichMessageSourceMarkdown() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class RichText extends Object {
    }

    public static class RichTextAnchor extends RichText {
        public String name;
        public static final int CONSTRUCTOR = 1316950068;

        public RichTextAnchor() {
        }

        public <A0> RichTextAnchor(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextAnchorLink extends RichText {
        public String anchorName;
        public RichText text;
        public String url;
        public static final int CONSTRUCTOR = -1541418282;

        public RichTextAnchorLink() {
        }

        public <A0, A1, A2> RichTextAnchorLink(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextBankCardNumber extends RichText {
        public String bankCardNumber;
        public RichText text;
        public static final int CONSTRUCTOR = 1587991130;

        public RichTextBankCardNumber() {
        }

        public <A0, A1> RichTextBankCardNumber(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextBold extends RichText {
        public RichText text;
        public static final int CONSTRUCTOR = 1670844268;

        public RichTextBold() {
        }

        public <A0> RichTextBold(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextBotCommand extends RichText {
        public String botCommand;
        public RichText text;
        public static final int CONSTRUCTOR = 1014029558;

        public RichTextBotCommand() {
        }

        public <A0, A1> RichTextBotCommand(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextButton extends RichText {
        public InlineButton button;
        public static final int CONSTRUCTOR = 1817018699;

        public RichTextButton() {
        }

        public <A0> RichTextButton(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextCashtag extends RichText {
        public String cashtag;
        public RichText text;
        public static final int CONSTRUCTOR = -1293987712;

        public RichTextCashtag() {
        }

        public <A0, A1> RichTextCashtag(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextCustomEmoji extends RichText {
        public String alternativeText;
        public long customEmojiId;
        public static final int CONSTRUCTOR = 1216055155;

        public RichTextCustomEmoji() {
        }

        public <A0, A1> RichTextCustomEmoji(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextDateTime extends RichText {
        public DateTimeFormattingType formattingType;
        public RichText text;
        public int unixTime;
        public static final int CONSTRUCTOR = 188956850;

        public RichTextDateTime() {
        }

        public <A0, A1, A2> RichTextDateTime(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextDiff extends RichText {
        public RichText oldText;
        public RichText text;
        public static final int CONSTRUCTOR = -1685283658;

        public RichTextDiff() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextEmailAddress extends RichText {
        public String emailAddress;
        public RichText text;
        public static final int CONSTRUCTOR = 40018679;

        public RichTextEmailAddress() {
        }

        public <A0, A1> RichTextEmailAddress(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextFixed extends RichText {
        public RichText text;
        public static final int CONSTRUCTOR = -1271496249;

        public RichTextFixed() {
        }

        public <A0> RichTextFixed(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextHashtag extends RichText {
        public String hashtag;
        public RichText text;
        public static final int CONSTRUCTOR = -308789407;

        public RichTextHashtag() {
        }

        public <A0, A1> RichTextHashtag(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextIcon extends Object {
        public Document document;
        public int height;
        public int width;
        public static final int CONSTRUCTOR = -1480316158;

        public RichTextIcon() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextItalic extends RichText {
        public RichText text;
        public static final int CONSTRUCTOR = 1853354047;

        public RichTextItalic() {
        }

        public <A0> RichTextItalic(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextMarked extends RichText {
        public RichText text;
        public static final int CONSTRUCTOR = -1271999614;

        public RichTextMarked() {
        }

        public <A0> RichTextMarked(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextMathematicalExpression extends RichText {
        public String expression;
        public static final int CONSTRUCTOR = 1247702820;

        public RichTextMathematicalExpression() {
        }

        public <A0> RichTextMathematicalExpression(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextMention extends RichText {
        public RichText text;
        public String username;
        public static final int CONSTRUCTOR = 1982607169;

        public RichTextMention() {
        }

        public <A0, A1> RichTextMention(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextMentionName extends RichText {
        public RichText text;
        public long userId;
        public static final int CONSTRUCTOR = 120431556;

        public RichTextMentionName() {
        }

        public <A0, A1> RichTextMentionName(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextPhoneNumber extends RichText {
        public String phoneNumber;
        public RichText text;
        public static final int CONSTRUCTOR = 128521539;

        public RichTextPhoneNumber() {
        }

        public <A0, A1> RichTextPhoneNumber(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextPlain extends RichText {
        public CharSequence text;
        public static final int CONSTRUCTOR = 482617702;

        public RichTextPlain() {
        }

        public <A0> RichTextPlain(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextReference extends RichText {
        public String name;
        public RichText text;
        public static final int CONSTRUCTOR = -2014423364;

        public RichTextReference() {
        }

        public <A0, A1> RichTextReference(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextReferenceLink extends RichText {
        public String referenceName;
        public RichText text;
        public String url;
        public static final int CONSTRUCTOR = 1288980228;

        public RichTextReferenceLink() {
        }

        public <A0, A1, A2> RichTextReferenceLink(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextSpoiler extends RichText {
        public RichText text;
        public static final int CONSTRUCTOR = 54708837;

        public RichTextSpoiler() {
        }

        public <A0> RichTextSpoiler(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextStrikethrough extends RichText {
        public RichText text;
        public static final int CONSTRUCTOR = 723413585;

        public RichTextStrikethrough() {
        }

        public <A0> RichTextStrikethrough(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextSubscript extends RichText {
        public RichText text;
        public static final int CONSTRUCTOR = -868197812;

        public RichTextSubscript() {
        }

        public <A0> RichTextSubscript(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextSuperscript extends RichText {
        public RichText text;
        public static final int CONSTRUCTOR = -382241437;

        public RichTextSuperscript() {
        }

        public <A0> RichTextSuperscript(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextTonAddress extends RichText {
        public String address;
        public RichText text;
        public static final int CONSTRUCTOR = -1434939320;

        public RichTextTonAddress() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextUnderline extends RichText {
        public RichText text;
        public static final int CONSTRUCTOR = -536019572;

        public RichTextUnderline() {
        }

        public <A0> RichTextUnderline(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextUrl extends RichText {
        public boolean isCached;
        public RichText text;
        public String url;
        public static final int CONSTRUCTOR = 83939092;

        public RichTextUrl() {
        }

        public <A0, A1, A2> RichTextUrl(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTexts extends RichText {
        public RichText[] texts;
        public static final int CONSTRUCTOR = 1647457821;

        public RichTexts() {
        }

        public <A0> RichTexts(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ScopeNotificationSettings extends Object {
        public int muteFor;
        public static final int CONSTRUCTOR = 1250;

        public ScopeNotificationSettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchChatMessages extends Function<Object> {
        public static final int CONSTRUCTOR = 1251;

        public SearchChatMessages() {
        }

        public <A0, A1, A2, A3, A4, A5, A6, A7> SearchChatMessages(A0 a0, A1 a1, A2 a2, A3 a3, A4 a4, A5 a5, A6 a6, A7 a7) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class SearchMessagesFilter extends Object {
    }

    public static class SearchMessagesFilterPhotoAndVideo extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = 1253;

        public SearchMessagesFilterPhotoAndVideo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchMessagesFilterUnreadPollVote extends Function<Object> {
        public static final int CONSTRUCTOR = 1254;

        public SearchMessagesFilterUnreadPollVote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchSecretMessages extends Object {
        public static final int CONSTRUCTOR = 1255;

        public SearchSecretMessages() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Session extends Object {
        public static final int CONSTRUCTOR = 1256;

        public Session() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetArchiveChatListSettings extends Function<Object> {
        public static final int CONSTRUCTOR = 1257;

        public SetArchiveChatListSettings() {
        }

        public <A0> SetArchiveChatListSettings(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetBio extends Function<Object> {
        public static final int CONSTRUCTOR = 1258;

        public SetBio() {
        }

        public <A0> SetBio(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetBotInfoDescription extends Function<Object> {
        public static final int CONSTRUCTOR = 1259;

        public SetBotInfoDescription() {
        }

        public <A0, A1, A2> SetBotInfoDescription(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetBotInfoShortDescription extends Function<Object> {
        public static final int CONSTRUCTOR = 1260;

        public SetBotInfoShortDescription() {
        }

        public <A0, A1, A2> SetBotInfoShortDescription(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetChatDescription extends Function<Object> {
        public static final int CONSTRUCTOR = 1261;

        public SetChatDescription() {
        }

        public <A0, A1> SetChatDescription(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetForumTopicNotificationSettings extends Function<Object> {
        public static final int CONSTRUCTOR = 1262;

        public SetForumTopicNotificationSettings() {
        }

        public <A0, A1, A2> SetForumTopicNotificationSettings(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetPinnedForumTopics extends Function<Object> {
        public static final int CONSTRUCTOR = 1263;

        public SetPinnedForumTopics() {
        }

        public <A0, A1> SetPinnedForumTopics(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSection extends Object {
        public static final int CONSTRUCTOR = 1264;

        public SettingsSection() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionAppearance extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = 946479657;

        public SettingsSectionAppearance() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionAskQuestion extends Object {
        public static final int CONSTRUCTOR = -977295684;

        public SettingsSectionAskQuestion() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionBusiness extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = 2035727714;

        public SettingsSectionBusiness() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionChatFolders extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = -1689092795;

        public SettingsSectionChatFolders() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionDataAndStorage extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = -677345873;

        public SettingsSectionDataAndStorage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionDevices extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = 1987641411;

        public SettingsSectionDevices() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionEditProfile extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = 654959232;

        public SettingsSectionEditProfile() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionFaq extends Object {
        public static final int CONSTRUCTOR = 689162381;

        public SettingsSectionFaq() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionFeatures extends Object {
        public static final int CONSTRUCTOR = 434930782;

        public SettingsSectionFeatures() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionInAppBrowser extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = 1762505859;

        public SettingsSectionInAppBrowser() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionLanguage extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = 2102087062;

        public SettingsSectionLanguage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionMyGrams extends Object {
        public static final int CONSTRUCTOR = -2071203246;

        public SettingsSectionMyGrams() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionMyStars extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = 324987676;

        public SettingsSectionMyStars() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionNotifications extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = 1517744502;

        public SettingsSectionNotifications() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionPowerSaving extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = 1041090092;

        public SettingsSectionPowerSaving() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionPremium extends Object {
        public static final int CONSTRUCTOR = 1635573221;

        public SettingsSectionPremium() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionPrivacyAndSecurity extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = -1251665482;

        public SettingsSectionPrivacyAndSecurity() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionPrivacyPolicy extends Object {
        public static final int CONSTRUCTOR = -2068087969;

        public SettingsSectionPrivacyPolicy() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionQrCode extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = 1816314456;

        public SettingsSectionQrCode() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionSearch extends Object {
        public static final int CONSTRUCTOR = 686700184;

        public SettingsSectionSearch() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionSendGift extends Object {
        public String subsection;
        public static final int CONSTRUCTOR = -326078;

        public SettingsSectionSendGift() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SpeechRecognitionResult extends Object {
        public static final int CONSTRUCTOR = 1265;

        public SpeechRecognitionResult() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SpeechRecognitionResultError extends Object {
        public Error error;
        public static final int CONSTRUCTOR = 164774908;

        public SpeechRecognitionResultError() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SpeechRecognitionResultPending extends Object {
        public String partialText;
        public static final int CONSTRUCTOR = -1631810048;

        public SpeechRecognitionResultPending() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SpeechRecognitionResultText extends Object {
        public String text;
        public static final int CONSTRUCTOR = -2132377123;

        public SpeechRecognitionResultText() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SponsoredMessage extends Object {
        public static final int CONSTRUCTOR = 1266;

        public SponsoredMessage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StatisticalGraphData extends Object {
        public String jsonData;
        public static final int CONSTRUCTOR = 1267;

        public StatisticalGraphData() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StatisticalValue extends Object {
        public int previousValue;
        public int value;
        public static final int CONSTRUCTOR = 1268;

        public StatisticalValue() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Sticker extends Object {
        public StickerFormat format;
        public int height;
        public Sticker sticker;
        public Thumbnail thumbnail;
        public int width;
        public static final int CONSTRUCTOR = 1269;

        public Sticker() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerFormat extends Object {
        public static final int CONSTRUCTOR = 1270;

        public StickerFormat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerFullType extends Object {
        public static final int CONSTRUCTOR = 1271;

        public StickerFullType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerSet extends Object {
        public static final int CONSTRUCTOR = 1272;

        public StickerSet() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerSetInfo extends Object {
        public int id;
        public String title;
        public static final int CONSTRUCTOR = 1273;

        public StickerSetInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerSets extends Object {
        public static final int CONSTRUCTOR = 1274;

        public StickerSets() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerType extends Object {
        public static final int CONSTRUCTOR = 1275;

        public StickerType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Stickers extends Object {
        public int length;
        public Sticker[] stickers;
        public static final int CONSTRUCTOR = 1276;

        public Stickers() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StoryContentType extends Object {
        public static final int CONSTRUCTOR = 1277;

        public StoryContentType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StoryContentTypeLive extends Object {
        public static final int CONSTRUCTOR = -659651117;

        public StoryContentTypeLive() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StoryContentTypePhoto extends Object {
        public static final int CONSTRUCTOR = -1568510965;

        public StoryContentTypePhoto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StoryContentTypeUnsupported extends Object {
        public static final int CONSTRUCTOR = 642311105;

        public StoryContentTypeUnsupported() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StoryContentTypeVideo extends Object {
        public static final int CONSTRUCTOR = -573976899;

        public StoryContentTypeVideo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StoryList extends Object {
        public static final int CONSTRUCTOR = 1278;

        public StoryList() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SuggestedAction extends Object {
        public static final int CONSTRUCTOR = 1279;

        public SuggestedAction() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SuggestedPostPrice extends Object {
        public static final int CONSTRUCTOR = 1280;

        public SuggestedPostPrice() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Supergroup extends Object {
        public long id;
        public static final int CONSTRUCTOR = 1281;

        public Supergroup() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SupergroupFullInfo extends Object {
        public static final int CONSTRUCTOR = 1282;

        public SupergroupFullInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TargetChat extends Object {
        public static final int CONSTRUCTOR = 1283;

        public TargetChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TargetChatChosen extends Object {
        public TargetChatTypes types;
        public static final int CONSTRUCTOR = -1392978522;

        public TargetChatChosen() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TargetChatCurrent extends Object {
        public static final int CONSTRUCTOR = -416689904;

        public TargetChatCurrent() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TargetChatInternalLink extends Object {
        public InternalLinkType link;
        public static final int CONSTRUCTOR = -579301408;

        public TargetChatInternalLink() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TargetChatTypes extends Object {
        public boolean allowBotChats;
        public boolean allowChannelChats;
        public boolean allowGroupChats;
        public boolean allowUserChats;
        public static final int CONSTRUCTOR = 1513098833;

        public TargetChatTypes() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextCompositionStyle extends Object {
        public long creatorUserId;
        public long customEmojiId;
        public boolean isCreator;
        public boolean isCustom;
        public String name;
        public String prompt;
        public String title;
        public static final int CONSTRUCTOR = 1284;

        public TextCompositionStyle() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntity extends Object {
        public int length;
        public int offset;
        public TextEntityType type;
        public static final int CONSTRUCTOR = -1951688280;

        public TextEntity() {
        }

        public <A0, A1, A2> TextEntity(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class TextEntityType extends Object {
    }

    public static class TextEntityTypeBankCardNumber extends Object {
        public static final int CONSTRUCTOR = 105986320;

        public TextEntityTypeBankCardNumber() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeBlockQuote extends Object {
        public static final int CONSTRUCTOR = -1003999032;

        public TextEntityTypeBlockQuote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeBold extends Object {
        public static final int CONSTRUCTOR = -1128210000;

        public TextEntityTypeBold() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeBotCommand extends Object {
        public static final int CONSTRUCTOR = -1150997581;

        public TextEntityTypeBotCommand() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeCashtag extends Object {
        public static final int CONSTRUCTOR = 1222915915;

        public TextEntityTypeCashtag() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeCode extends Object {
        public static final int CONSTRUCTOR = -974534326;

        public TextEntityTypeCode() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeCustomEmoji extends TextEntityType {
        public long customEmojiId;
        public static final int CONSTRUCTOR = 1724820677;

        public TextEntityTypeCustomEmoji() {
        }

        public <A0> TextEntityTypeCustomEmoji(A0 a0) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeDateTime extends Object {
        public DateTimeFormattingType formattingType;
        public int unixTime;
        public static final int CONSTRUCTOR = -1544268588;

        public TextEntityTypeDateTime() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeEmailAddress extends Object {
        public static final int CONSTRUCTOR = 1425545249;

        public TextEntityTypeEmailAddress() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeExpandableBlockQuote extends Object {
        public static final int CONSTRUCTOR = 36572261;

        public TextEntityTypeExpandableBlockQuote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeHashtag extends Object {
        public static final int CONSTRUCTOR = -1023958307;

        public TextEntityTypeHashtag() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeItalic extends Object {
        public static final int CONSTRUCTOR = -118253987;

        public TextEntityTypeItalic() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeMediaTimestamp extends Object {
        public int mediaTimestamp;
        public static final int CONSTRUCTOR = -1841898992;

        public TextEntityTypeMediaTimestamp() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeMention extends Object {
        public static final int CONSTRUCTOR = 934535013;

        public TextEntityTypeMention() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeMentionName extends Object {
        public long userId;
        public static final int CONSTRUCTOR = -1570974289;

        public TextEntityTypeMentionName() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypePhoneNumber extends Object {
        public static final int CONSTRUCTOR = -1160140246;

        public TextEntityTypePhoneNumber() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypePre extends Object {
        public static final int CONSTRUCTOR = 1648958606;

        public TextEntityTypePre() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypePreCode extends Object {
        public String language;
        public static final int CONSTRUCTOR = -945325397;

        public TextEntityTypePreCode() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeSpoiler extends Object {
        public static final int CONSTRUCTOR = 544019899;

        public TextEntityTypeSpoiler() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeStrikethrough extends Object {
        public static final int CONSTRUCTOR = 961529082;

        public TextEntityTypeStrikethrough() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeTextUrl extends Object {
        public String url;
        public static final int CONSTRUCTOR = 445719651;

        public TextEntityTypeTextUrl() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeTonAddress extends Object {
        public static final int CONSTRUCTOR = 516305059;

        public TextEntityTypeTonAddress() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeUnderline extends Object {
        public static final int CONSTRUCTOR = 792317842;

        public TextEntityTypeUnderline() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeUrl extends TextEntityType {
        public static final int CONSTRUCTOR = -1312762756;

        public TextEntityTypeUrl() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextQuote extends Object {
        public String text;
        public static final int CONSTRUCTOR = 1286;

        public TextQuote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThemeSettings extends Object {
        public static final int CONSTRUCTOR = 1287;

        public ThemeSettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Thumbnail extends Object {
        public File file;
        public ThumbnailFormat format;
        public int height;
        public int width;
        public static final int CONSTRUCTOR = 1243275371;

        public Thumbnail() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormat extends Object {
        public static final int CONSTRUCTOR = 1288;

        public ThumbnailFormat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatGif extends Object {
        public static final int CONSTRUCTOR = 1252205962;

        public ThumbnailFormatGif() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatJpeg extends Object {
        public static final int CONSTRUCTOR = -653503352;

        public ThumbnailFormatJpeg() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatMpeg4 extends Object {
        public static final int CONSTRUCTOR = 278616062;

        public ThumbnailFormatMpeg4() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatPng extends Object {
        public static final int CONSTRUCTOR = 1577490421;

        public ThumbnailFormatPng() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatTgs extends Object {
        public static final int CONSTRUCTOR = 1315522642;

        public ThumbnailFormatTgs() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatWebm extends Object {
        public static final int CONSTRUCTOR = -660084953;

        public ThumbnailFormatWebm() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatWebp extends Object {
        public static final int CONSTRUCTOR = -53588974;

        public ThumbnailFormatWebp() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ToggleChatViewAsTopics extends Function<Object> {
        public static final int CONSTRUCTOR = 1289;

        public ToggleChatViewAsTopics() {
        }

        public <A0, A1> ToggleChatViewAsTopics(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ToggleForumTopicIsClosed extends Function<Object> {
        public static final int CONSTRUCTOR = 1290;

        public ToggleForumTopicIsClosed() {
        }

        public <A0, A1, A2> ToggleForumTopicIsClosed(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ToggleForumTopicIsPinned extends Function<Object> {
        public static final int CONSTRUCTOR = 1291;

        public ToggleForumTopicIsPinned() {
        }

        public <A0, A1, A2> ToggleForumTopicIsPinned(A0 a0, A1 a1, A2 a2) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ToggleGeneralForumTopicIsHidden extends Function<Object> {
        public static final int CONSTRUCTOR = 1292;

        public ToggleGeneralForumTopicIsHidden() {
        }

        public <A0, A1> ToggleGeneralForumTopicIsHidden(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TonConnectConnectItem extends Object {
        public static final int CONSTRUCTOR = 1293;

        public TonConnectConnectItem() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TonConnectConnectItemAddress extends Object {
        public String network;
        public static final int CONSTRUCTOR = -931047459;

        public TonConnectConnectItemAddress() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TonConnectConnectItemProof extends Object {
        public String payload;
        public static final int CONSTRUCTOR = -612391170;

        public TonConnectConnectItemProof() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TonConnectConnectRequest extends Object {
        public TonConnectConnectItem[] items;
        public String manifestUrl;
        public static final int CONSTRUCTOR = -1770854951;

        public TonConnectConnectRequest() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TonWalletTransferReceiver extends Object {
        public static final int CONSTRUCTOR = 1294;

        public TonWalletTransferReceiver() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TonWalletTransferReceiverAddress extends Object {
        public String address;
        public static final int CONSTRUCTOR = 8405880;

        public TonWalletTransferReceiverAddress() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TonWalletTransferReceiverUser extends Object {
        public String username;
        public static final int CONSTRUCTOR = -1279755598;

        public TonWalletTransferReceiverUser() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UnpinAllForumTopicMessages extends Function<Object> {
        public static final int CONSTRUCTOR = 1295;

        public UnpinAllForumTopicMessages() {
        }

        public <A0, A1> UnpinAllForumTopicMessages(A0 a0, A1 a1) {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UnreadReaction extends Object {
        public static final int CONSTRUCTOR = 1296;

        public UnreadReaction() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Update extends Object {
        public static final int CONSTRUCTOR = 1297;

        public Update() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateCall extends Object {
        public static final int CONSTRUCTOR = 1298;

        public UpdateCall() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateForumTopic extends Object {
        public long chatId;
        public DraftMessage draftMessage;
        public long forumTopicId;
        public boolean isPinned;
        public long lastReadInboxMessageId;
        public long lastReadOutboxMessageId;
        public ChatNotificationSettings notificationSettings;
        public int unreadMentionCount;
        public int unreadPollVoteCount;
        public int unreadReactionCount;
        public static final int CONSTRUCTOR = 1299;

        public UpdateForumTopic() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateGroupCall extends Object {
        public static final int CONSTRUCTOR = 1300;

        public UpdateGroupCall() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateGroupCallMessagesDeleted extends Object {
        public static final int CONSTRUCTOR = 1301;

        public UpdateGroupCallMessagesDeleted() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateGroupCallVerificationState extends Object {
        public static final int CONSTRUCTOR = 1302;

        public UpdateGroupCallVerificationState() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateNewGroupCallMessage extends Object {
        public static final int CONSTRUCTOR = 1303;

        public UpdateNewGroupCallMessage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateNewGroupCallPaidReaction extends Object {
        public static final int CONSTRUCTOR = 1304;

        public UpdateNewGroupCallPaidReaction() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateStoryPostFailed extends Object {
        public static final int CONSTRUCTOR = 1305;

        public UpdateStoryPostFailed() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpgradedGift extends Object {
        public static final int CONSTRUCTOR = 1306;

        public UpgradedGift() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpgradedGiftAttributeRarity extends Object {
        public static final int CONSTRUCTOR = 1307;

        public UpgradedGiftAttributeRarity() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpgradedGiftBackdrop extends Object {
        public static final int CONSTRUCTOR = 1308;

        public UpgradedGiftBackdrop() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpgradedGiftBackdropColors extends Object {
        public static final int CONSTRUCTOR = 1309;

        public UpgradedGiftBackdropColors() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpgradedGiftColors extends Object {
        public static final int CONSTRUCTOR = 1310;

        public UpgradedGiftColors() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpgradedGiftModel extends Object {
        public static final int CONSTRUCTOR = 1311;

        public UpgradedGiftModel() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpgradedGiftOriginalDetails extends Object {
        public static final int CONSTRUCTOR = 1312;

        public UpgradedGiftOriginalDetails() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpgradedGiftSymbol extends Object {
        public static final int CONSTRUCTOR = 1313;

        public UpgradedGiftSymbol() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class User extends Object {
        public EmojiStatus emojiStatus;
        public String firstName;
        public long id;
        public boolean isPremium;
        public String lastName;
        public static final int CONSTRUCTOR = 1314;

        public User() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UserFullInfo extends Object {
        public static final int CONSTRUCTOR = 1315;

        public UserFullInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UserPrivacySetting extends Object {
        public static final int CONSTRUCTOR = 1316;

        public UserPrivacySetting() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UserPrivacySettingRule extends Object {
        public static final int CONSTRUCTOR = 1317;

        public UserPrivacySettingRule() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UserPrivacySettingRules extends Object {
        public static final int CONSTRUCTOR = 1318;

        public UserPrivacySettingRules() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UserStatus extends Object {
        public static final int CONSTRUCTOR = 1319;

        public UserStatus() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UserType extends Object {
        public static final int CONSTRUCTOR = 1320;

        public UserType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Usernames extends Object {
        public String[] activeUsernames;
        public String[] disabledUsernames;
        public static final int CONSTRUCTOR = 1321;

        public Usernames() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Users extends Object {
        public long[] userIds;
        public static final int CONSTRUCTOR = 171203420;

        public Users() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class VectorPathCommand extends Object {
        public static final int CONSTRUCTOR = 1322;

        public VectorPathCommand() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Venue extends Object {
        public static final int CONSTRUCTOR = 1323;

        public Venue() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Video extends Object {
        public int duration;
        public String fileName;
        public boolean hasStickers;
        public int height;
        public String mimeType;
        public Minithumbnail minithumbnail;
        public boolean supportsStreaming;
        public Thumbnail thumbnail;
        public File video;
        public int width;
        public static final int CONSTRUCTOR = 832856268;

        public Video() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class VideoChat extends Object {
        public static final int CONSTRUCTOR = 1324;

        public VideoChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class VideoNote extends Object {
        public static final int CONSTRUCTOR = 1325;

        public VideoNote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class VoiceNote extends Object {
        public int duration;
        public String mimeType;
        public SpeechRecognitionResult speechRecognitionResult;
        public File voice;
        public byte[] waveform;
        public static final int CONSTRUCTOR = -1175302923;

        public VoiceNote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class WebAppOpenMode extends Object {
        public static final int CONSTRUCTOR = 1326;

        public WebAppOpenMode() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class WebAppOpenModeCompact extends Object {
        public static final int CONSTRUCTOR = 1711603675;

        public WebAppOpenModeCompact() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class WebAppOpenModeFullScreen extends Object {
        public static final int CONSTRUCTOR = 1871315357;

        public WebAppOpenModeFullScreen() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class WebAppOpenModeFullSize extends Object {
        public static final int CONSTRUCTOR = 189320513;

        public WebAppOpenModeFullSize() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class WebPageInstantView extends Object {
        public static final int CONSTRUCTOR = 1327;

        public WebPageInstantView() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }
}
