// Stand-in for the messaging client library's API classes (org.drinkless.tdlib.TdApi), written from the
// first commit's callers only: the types, fields, constructors and CONSTRUCTOR values that its files use.
package org.drinkless.tdlib;

@SuppressWarnings({"unused", "rawtypes"})
public class TdApi {
    public abstract static class Object {
        /**
         * Many values returned by getConstructor in this file are plain counting numbers, such as
         * 1000 for AccentColor, and are not the identifiers the library gives these classes. Code
         * that compares against them agrees only with this file.
         */
        public abstract int getConstructor();

        @Override
        public String toString() {
            // In this stub, toString passes the object to Describer.describe. The library's Object
            // declares toString as a native method, so the text produced here need not match the
            // library's.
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
        public String name;
        public boolean isAdded;}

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

    // This class is concrete here, with its own constructor number. In the library,
    // AuthenticationCodeType is abstract, and only its subclasses (SMS, call, flash call and so
    // on) are ever created.
    public static class AuthenticationCodeType extends Object {
        public static final int CONSTRUCTOR = 1005;

        public AuthenticationCodeType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // AuthorizationState is concrete and has no fields here. The library's AuthorizationState is
    // abstract, and only its subclasses, one per step of logging in, are created or delivered in
    // updates.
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

    // BackgroundFill is concrete here. The library makes it abstract, with solid, gradient and
    // freeform gradient subclasses.
    public static class BackgroundFill extends Object {
        public static final int CONSTRUCTOR = 1010;

        public BackgroundFill() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // BackgroundType is concrete here. The library makes it abstract, with wallpaper, pattern,
    // fill and chat theme subclasses.
    public static class BackgroundType extends Object {
        public static final int CONSTRUCTOR = 1011;

        public BackgroundType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class BasicGroupFullInfo extends Object {
        public String description;
        public static final int CONSTRUCTOR = 32004;

        public BasicGroupFullInfo() {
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
        public String text;
        public String url;}

    // This is a concrete class here, while the library's BotWriteAccessAllowReason is abstract and
    // is only met through its subclasses.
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

    public static class ButtonStyleDanger extends ButtonStyle {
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

    public static class ButtonStyleLink extends ButtonStyle {
        public static final int CONSTRUCTOR = -1454782561;

        public ButtonStyleLink() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ButtonStylePrimary extends ButtonStyle {
        public static final int CONSTRUCTOR = 2048071333;

        public ButtonStylePrimary() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ButtonStyleSuccess extends ButtonStyle {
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

    // This is concrete here, while the library's CanSendMessageToUserResult is abstract, with one
    // subclass per outcome.
    public static class CanSendMessageToUserResult extends Object {
        public static final int CONSTRUCTOR = 1020;

        public CanSendMessageToUserResult() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // This is concrete here, while the library's CanTransferOwnershipResult is abstract, with one
    // subclass per outcome.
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
        public long id;
        public ChatNotificationSettings notificationSettings;
        public ChatPermissions permissions;
        public String title;
        public ChatType type;
        public boolean viewAsTopics;
        public static final int CONSTRUCTOR = 1014576710;

        public Chat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    // ChatAction is concrete and has no fields here. The library's ChatAction is abstract, with
    // one subclass per action, such as typing or recording a voice note.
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

    // This is concrete here, while the library's ChatAvailableReactions is abstract, with
    // subclasses for all reactions and for a chosen set.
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

    // ChatEventAction is concrete here. In the library it is abstract, and each kind of chat event
    // log entry is its own subclass.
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
        public boolean isAllHistoryAvailable;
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
        public long[] addedChatIds;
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
        public long chatId;
        public String title;
        public int memberCount;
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

    // ChatList is concrete and has no fields here, so a GetChats request built on it names no
    // particular list. The library's ChatList is abstract, with subclasses for the main list, the
    // archive and a folder.
    public static class ChatList extends Object {
        public static final int CONSTRUCTOR = 1040;

        public ChatList() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // ChatMember here holds only memberId and status. The library's ChatMember also carries
    // inviterUserId and joinedChatDate.
    public static class ChatMember extends Object {
        public MessageSender memberId;
        public ChatMemberStatus status;
        public static final int CONSTRUCTOR = -1910810754;

        public ChatMember() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    public abstract static class ChatMemberStatus extends Object {
    }

    // This status has no fields here. In the library, the administrator status also carries a
    // custom title, whether it can be edited, and the administrator rights.
    public static class ChatMemberStatusAdministrator extends ChatMemberStatus {
        public static final int CONSTRUCTOR = 1043;

        public ChatMemberStatusAdministrator() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatMemberStatusMember extends ChatMemberStatus {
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
        public long id;
        public PhotoSize[] sizes;
        public AnimatedChatPhoto animation;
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

    // ChatSource is concrete here. In the library it is abstract, with subclasses such as the
    // proxy source and the public service announcement source.
    public static class ChatSource extends Object {
        public static final int CONSTRUCTOR = 1052;

        public ChatSource() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // ChatStatistics is concrete here. In the library it is abstract, with separate supergroup and
    // channel statistics subclasses.
    public static class ChatStatistics extends Object {
        public static final int CONSTRUCTOR = 1053;

        public ChatStatistics() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // This is concrete here, while the library's ChatStatisticsObjectType is abstract, with
    // message and story subclasses.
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

    // In the library, ChatTypeBasicGroup carries a basicGroupId. Here it has no fields.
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

    // In the library, ChatTypeSecret carries secretChatId and userId. Here it has no fields.
    public static class ChatTypeSecret extends ChatType {
        public static final int CONSTRUCTOR = 1059;

        public ChatTypeSecret() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // In the library, ChatTypeSupergroup also carries a supergroupId next to isChannel. Here only
    // isChannel is present.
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

    public static class Chats extends Object {
        public long[] chatIds;
        public int totalCount;
        public static final int CONSTRUCTOR = 1253;

        public Chats() {
        }

        public Chats(int totalCount, long[] chatIds) {
            this.totalCount = totalCount;
            this.chatIds = chatIds;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // This is concrete here, while the library's CheckChatUsernameResult is abstract, with one
    // subclass per check outcome.
    public static class CheckChatUsernameResult extends Object {
        public static final int CONSTRUCTOR = 1061;

        public CheckChatUsernameResult() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CheckPremiumGiftCode extends Function<PremiumGiftCodeInfo> {
        public String code;
        public static final int CONSTRUCTOR = 1062;

        public CheckPremiumGiftCode() {
        }

        public CheckPremiumGiftCode(String code) {
            this.code = code;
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
        public String draft;
        public boolean keepOriginal;
        public String language;
        public InputRichMessage message;
        public String styleName;
        public static final int CONSTRUCTOR = 1064;

        public ComposeRichMessageWithAi() {
        }

        public ComposeRichMessageWithAi(InputRichMessage message, String language, String styleName, String draft, boolean keepOriginal) {
            this.message = message;
            this.language = language;
            this.styleName = styleName;
            this.draft = draft;
            this.keepOriginal = keepOriginal;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // ConnectionState is concrete and has no fields here. The library's ConnectionState is
    // abstract, and only subclasses such as waiting for network, connecting, updating and ready
    // are delivered.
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
        public String phoneNumber;
        public String firstName;
        public String lastName;
        public long userId;

        /**
         * This constructor takes four values. The library's Contact also has a vcard string, which
         * comes between lastName and userId in its constructor.
         */
        public Contact(String phoneNumber, String firstName, String lastName, long userId) {
            this.phoneNumber = phoneNumber;
            this.firstName = firstName;
            this.lastName = lastName;
            this.userId = userId;
        }}

    public static class Count extends Object {
        public int count;
        public static final int CONSTRUCTOR = 1067;

        public Count() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CreateForumTopic extends Function<ForumTopicInfo> {
        public long chatId;
        public ForumTopicIcon customIcon;
        public boolean isIconColorSet;
        public String name;
        public static final int CONSTRUCTOR = 1068;

        public CreateForumTopic() {
        }

        public CreateForumTopic(long chatId, String name, boolean isIconColorSet, ForumTopicIcon customIcon) {
            this.chatId = chatId;
            this.name = name;
            this.isIconColorSet = isIconColorSet;
            this.customIcon = customIcon;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CreateRichMessageWithAi extends Function<RichMessage> {
        public String draft;
        public boolean keepOriginal;
        public String language;
        public static final int CONSTRUCTOR = 1069;

        public CreateRichMessageWithAi() {
        }

        public CreateRichMessageWithAi(String draft, String language, boolean keepOriginal) {
            this.draft = draft;
            this.language = language;
            this.keepOriginal = keepOriginal;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CreateTextCompositionStyle extends Function<TextCompositionStyle> {
        public long customEmojiId;
        public boolean isShared;
        public String prompt;
        public String title;
        public static final int CONSTRUCTOR = 1070;

        public CreateTextCompositionStyle() {
        }

        public CreateTextCompositionStyle(String title, long customEmojiId, String prompt, boolean isShared) {
            this.title = title;
            this.customEmojiId = customEmojiId;
            this.prompt = prompt;
            this.isShared = isShared;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class DateTimeFormattingType extends Object {
    }

    public static class DateTimeFormattingTypeAbsolute extends DateTimeFormattingType {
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

    public static class DateTimeFormattingTypeRelative extends DateTimeFormattingType {
        public static final int CONSTRUCTOR = -648483424;

        public DateTimeFormattingTypeRelative() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class DateTimePartPrecision extends Object {
    }

    public static class DateTimePartPrecisionLong extends DateTimePartPrecision {
        public static final int CONSTRUCTOR = -105378824;

        public DateTimePartPrecisionLong() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DateTimePartPrecisionNone extends DateTimePartPrecision {
        public static final int CONSTRUCTOR = 1790302111;

        public DateTimePartPrecisionNone() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DateTimePartPrecisionShort extends DateTimePartPrecision {
        public static final int CONSTRUCTOR = 1290158159;

        public DateTimePartPrecisionShort() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DeleteChat extends Function<Ok> {
        public long chatId;
        public static final int CONSTRUCTOR = 1073;

        public DeleteChat() {
        }

        public DeleteChat(long chatId) {
            this.chatId = chatId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DeleteForumTopic extends Function<Ok> {
        public long chatId;
        public int forumTopicId;
        public static final int CONSTRUCTOR = 1074;

        public DeleteForumTopic() {
        }

        public DeleteForumTopic(long chatId, int forumTopicId) {
            this.chatId = chatId;
            this.forumTopicId = forumTopicId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DeleteTextCompositionStyle extends Function<Ok> {
        public String name;
        public static final int CONSTRUCTOR = 1075;

        public DeleteTextCompositionStyle() {
        }

        public DeleteTextCompositionStyle(String name) {
            this.name = name;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // DeviceToken is concrete here. In the library it is abstract, with one subclass per push
    // service.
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

    public static class EditForumTopic extends Function<Ok> {
        public long chatId;
        public boolean editIconCustomEmoji;
        public int forumTopicId;
        public long iconCustomEmojiId;
        public String name;
        public static final int CONSTRUCTOR = 1080;

        public EditForumTopic() {
        }

        public EditForumTopic(long chatId, int forumTopicId, String name, boolean editIconCustomEmoji, long iconCustomEmojiId) {
            this.chatId = chatId;
            this.forumTopicId = forumTopicId;
            this.name = name;
            this.editIconCustomEmoji = editIconCustomEmoji;
            this.iconCustomEmojiId = iconCustomEmojiId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EditMessageMedia extends Function<Message> {
        public long chatId;
        public InputMessageContent inputMessageContent;
        public long messageId;
        public ReplyMarkup replyMarkup;
        public static final int CONSTRUCTOR = 1081;

        public EditMessageMedia() {
        }

        public EditMessageMedia(long chatId, long messageId, ReplyMarkup replyMarkup, InputMessageContent inputMessageContent) {
            this.chatId = chatId;
            this.messageId = messageId;
            this.replyMarkup = replyMarkup;
            this.inputMessageContent = inputMessageContent;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EditMessageText extends Function<Message> {
        public long chatId;
        public InputMessageContent inputMessageContent;
        public long messageId;
        public ReplyMarkup replyMarkup;
        public static final int CONSTRUCTOR = 1082;

        public EditMessageText() {
        }

        public EditMessageText(long chatId, long messageId, ReplyMarkup replyMarkup, InputMessageContent inputMessageContent) {
            this.chatId = chatId;
            this.messageId = messageId;
            this.replyMarkup = replyMarkup;
            this.inputMessageContent = inputMessageContent;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EditTextCompositionStyle extends Function<TextCompositionStyle> {
        public long customEmojiId;
        public boolean isShared;
        public String name;
        public String prompt;
        public String title;
        public static final int CONSTRUCTOR = 1083;

        public EditTextCompositionStyle() {
        }

        public EditTextCompositionStyle(String name, String title, long customEmojiId, String prompt, boolean isShared) {
            this.name = name;
            this.title = title;
            this.customEmojiId = customEmojiId;
            this.prompt = prompt;
            this.isShared = isShared;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // This is concrete here, while the library's EmojiCategorySource is abstract, with search and
    // premium subclasses.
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
        public String keyword;
        public static final int CONSTRUCTOR = 1085;

        public EmojiKeyword() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class EmojiStatus extends Object {
        public long customEmojiId;
        public static final int CONSTRUCTOR = 1086;

        public EmojiStatus() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // EmojiStatusType is concrete here. In the library it is abstract, with subclasses for a
    // custom emoji and an upgraded gift.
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

        public Error(int code, String message) {
            this.code = code;
            this.message = message;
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

        public File(int id, long size, long expectedSize, LocalFile local, RemoteFile remote) {
            this.id = id;
            this.size = size;
            this.expectedSize = expectedSize;
            this.local = local;
            this.remote = remote;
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
        public InputRichMessage message;
        public static final int CONSTRUCTOR = 1092;

        public FixRichMessageWithAi() {
        }

        public FixRichMessageWithAi(InputRichMessage message) {
            this.message = message;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class FormattedText extends Object {
        public TextEntity[] entities;
        public String text;
        public static final int CONSTRUCTOR = -252624564;

        public FormattedText() {
        }

        public FormattedText(String text, TextEntity[] entities) {
            this.text = text;
            this.entities = entities;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ForumTopic extends Object {
        public DraftMessage draftMessage;
        public ForumTopicInfo info;
        public boolean isPinned;
        public Message lastMessage;
        public long lastReadInboxMessageId;
        public long lastReadOutboxMessageId;
        public ChatNotificationSettings notificationSettings;
        public long order;
        public int unreadCount;
        public int unreadMentionCount;
        public int unreadPollVoteCount;
        public int unreadReactionCount;
        public static final int CONSTRUCTOR = 779443783;

        public ForumTopic() {
        }

        public ForumTopic(ForumTopicInfo info, Message lastMessage, long order, boolean isPinned, int unreadCount, long lastReadInboxMessageId, long lastReadOutboxMessageId, int unreadMentionCount, int unreadReactionCount, int unreadPollVoteCount, ChatNotificationSettings notificationSettings, DraftMessage draftMessage) {
            this.info = info;
            this.lastMessage = lastMessage;
            this.order = order;
            this.isPinned = isPinned;
            this.unreadCount = unreadCount;
            this.lastReadInboxMessageId = lastReadInboxMessageId;
            this.lastReadOutboxMessageId = lastReadOutboxMessageId;
            this.unreadMentionCount = unreadMentionCount;
            this.unreadReactionCount = unreadReactionCount;
            this.unreadPollVoteCount = unreadPollVoteCount;
            this.notificationSettings = notificationSettings;
            this.draftMessage = draftMessage;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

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
        public static final int CONSTRUCTOR = -1951851836;

        public ForumTopicInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    public static class ForumTopics extends Object {
        public int nextOffsetDate;
        public int nextOffsetForumTopicId;
        public long nextOffsetMessageId;
        public ForumTopic[] topics;
        public int totalCount;
        public static final int CONSTRUCTOR = 1877886267;

        public ForumTopics() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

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
        public Message[] messages;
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
        public WebApp webApp;
        public boolean requestWriteAccess;
        public boolean skipConfirmation;}

    // Game here has no id field. The library's Game carries a long id in front of shortName.
    public static class Game extends Object {
        public Animation animation;
        public String description;
        public Photo photo;
        public FormattedText text;
        public String title;
        public static final int CONSTRUCTOR = 1101;

        public Game() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
        public String shortName;}

    public static class GetArchiveChatListSettings extends Function<ArchiveChatListSettings> {
        public static final int CONSTRUCTOR = 1102;

        public GetArchiveChatListSettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetChat extends Function<Chat> {
        public long chatId;
        public static final int CONSTRUCTOR = 1103;

        public GetChat() {
        }

        public GetChat(long chatId) {
            this.chatId = chatId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetChatHistory extends Function<Messages> {
        public long chatId;
        public long fromMessageId;
        public int limit;
        public int offset;
        public static final int CONSTRUCTOR = 1328;

        public GetChatHistory() {
        }

        /**
         * This constructor takes four arguments. The library's GetChatHistory also takes an
         * onlyLocal flag after limit.
         */
        public GetChatHistory(long chatId, long fromMessageId, int offset, int limit) {
            this.chatId = chatId;
            this.fromMessageId = fromMessageId;
            this.offset = offset;
            this.limit = limit;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetChatMember extends Function<ChatMember> {
        public long chatId;
        public MessageSender memberId;
        public static final int CONSTRUCTOR = 1104;

        public GetChatMember() {
        }

        public GetChatMember(long chatId, MessageSender memberId) {
            this.chatId = chatId;
            this.memberId = memberId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetChatMessageCount extends Function<Count> {
        public long chatId;
        public SearchMessagesFilter filter;
        public boolean returnLocal;
        public MessageTopic topicId;
        public static final int CONSTRUCTOR = 1105;

        public GetChatMessageCount() {
        }

        public GetChatMessageCount(long chatId, MessageTopic topicId, SearchMessagesFilter filter, boolean returnLocal) {
            this.chatId = chatId;
            this.topicId = topicId;
            this.filter = filter;
            this.returnLocal = returnLocal;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetChats extends Function<Chats> {
        public ChatList chatList;
        public int limit;
        public static final int CONSTRUCTOR = 1329;

        public GetChats() {
        }

        public GetChats(ChatList chatList, int limit) {
            this.chatList = chatList;
            this.limit = limit;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetCustomEmojiStickers extends Function<Stickers> {
        public long[] customEmojiIds;
        public static final int CONSTRUCTOR = 1106;

        public GetCustomEmojiStickers() {
        }

        public GetCustomEmojiStickers(long[] customEmojiIds) {
            this.customEmojiIds = customEmojiIds;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetForumTopic extends Function<ForumTopic> {
        public long chatId;
        public int forumTopicId;
        public static final int CONSTRUCTOR = 1107;

        public GetForumTopic() {
        }

        public GetForumTopic(long chatId, int forumTopicId) {
            this.chatId = chatId;
            this.forumTopicId = forumTopicId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetForumTopicLink extends Function<MessageLink> {
        public long chatId;
        public int forumTopicId;
        public static final int CONSTRUCTOR = 1108;

        public GetForumTopicLink() {
        }

        public GetForumTopicLink(long chatId, int forumTopicId) {
            this.chatId = chatId;
            this.forumTopicId = forumTopicId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetForumTopics extends Function<ForumTopics> {
        public long chatId;
        public int limit;
        public int offsetDate;
        public int offsetForumTopicId;
        public long offsetMessageId;
        public String query;
        public static final int CONSTRUCTOR = 1109;

        public GetForumTopics() {
        }

        public GetForumTopics(long chatId, String query, int offsetDate, long offsetMessageId, int offsetForumTopicId, int limit) {
            this.chatId = chatId;
            this.query = query;
            this.offsetDate = offsetDate;
            this.offsetMessageId = offsetMessageId;
            this.offsetForumTopicId = offsetForumTopicId;
            this.limit = limit;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetFullRichMessage extends Function<RichMessage> {
        public long chatId;
        public long messageId;
        public static final int CONSTRUCTOR = 1110;

        public GetFullRichMessage() {
        }

        public GetFullRichMessage(long chatId, long messageId) {
            this.chatId = chatId;
            this.messageId = messageId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetGiveawayInfo extends Function<GiveawayInfo> {
        public long chatId;
        public long messageId;
        public static final int CONSTRUCTOR = 1111;

        public GetGiveawayInfo() {
        }

        public GetGiveawayInfo(long chatId, long messageId) {
            this.chatId = chatId;
            this.messageId = messageId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetLinkPreview extends Function<LinkPreview> {
        public LinkPreviewOptions linkPreviewOptions;
        public FormattedText text;
        public static final int CONSTRUCTOR = 1112;

        public GetLinkPreview() {
        }

        public GetLinkPreview(FormattedText text, LinkPreviewOptions linkPreviewOptions) {
            this.text = text;
            this.linkPreviewOptions = linkPreviewOptions;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetMe extends Function<User> {
        public static final int CONSTRUCTOR = 1330;

        public GetMe() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetMessage extends Function<Message> {
        public long chatId;
        public long messageId;
        public static final int CONSTRUCTOR = 1113;

        public GetMessage() {
        }

        public GetMessage(long chatId, long messageId) {
            this.chatId = chatId;
            this.messageId = messageId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetMessageProperties extends Function<MessageProperties> {
        public long chatId;
        public long messageId;
        public static final int CONSTRUCTOR = 1114;

        public GetMessageProperties() {
        }

        public GetMessageProperties(long chatId, long messageId) {
            this.chatId = chatId;
            this.messageId = messageId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetFile extends Function<File> {
        public int fileId;
        public static final int CONSTRUCTOR = 1901;

        public GetFile() {
        }

        public GetFile(int fileId) {
            this.fileId = fileId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetChatDraftMessage extends Function<Ok> {
        public long chatId;
        public MessageTopic topicId;
        public DraftMessage draftMessage;
        public static final int CONSTRUCTOR = 1902;

        public SetChatDraftMessage() {
        }

        public SetChatDraftMessage(long chatId, MessageTopic topicId, DraftMessage draftMessage) {
            this.chatId = chatId;
            this.topicId = topicId;
            this.draftMessage = draftMessage;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetOption extends Function<OptionValue> {
        public String name;
        public static final int CONSTRUCTOR = 1115;

        public GetOption() {
        }

        public GetOption(String name) {
            this.name = name;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetScopeNotificationSettings extends Function<ScopeNotificationSettings> {
        public NotificationSettingsScope scope;
        public static final int CONSTRUCTOR = 1116;

        public GetScopeNotificationSettings() {
        }

        public GetScopeNotificationSettings(NotificationSettingsScope scope) {
            this.scope = scope;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetStickerSet extends Function<StickerSet> {
        public long setId;
        public static final int CONSTRUCTOR = 1117;

        public GetStickerSet() {
        }

        public GetStickerSet(long setId) {
            this.setId = setId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetSupergroup extends Function<Supergroup> {
        public long supergroupId;
        public static final int CONSTRUCTOR = 1331;

        public GetSupergroup() {
        }

        public GetSupergroup(long supergroupId) {
            this.supergroupId = supergroupId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetBasicGroupFullInfo extends Function<BasicGroupFullInfo> {
        public long basicGroupId;
        public static final int CONSTRUCTOR = 32005;

        public GetBasicGroupFullInfo() {
        }

        public GetBasicGroupFullInfo(long basicGroupId) {
            this.basicGroupId = basicGroupId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetSupergroupFullInfo extends Function<SupergroupFullInfo> {
        public long supergroupId;
        public static final int CONSTRUCTOR = 32001;

        public GetSupergroupFullInfo() {
        }

        public GetSupergroupFullInfo(long supergroupId) {
            this.supergroupId = supergroupId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetUserFullInfo extends Function<UserFullInfo> {
        public long userId;
        public static final int CONSTRUCTOR = 32002;

        public GetUserFullInfo() {
        }

        public GetUserFullInfo(long userId) {
            this.userId = userId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class BotInfo extends Object {
        public String shortDescription;
        public String description;
        public static final int CONSTRUCTOR = 32003;

        public BotInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetUser extends Function<User> {
        public long userId;
        public static final int CONSTRUCTOR = 1332;

        public GetUser() {
        }

        public GetUser(long userId) {
            this.userId = userId;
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
        public String giftCode;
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

    // In the library, an ongoing giveaway also carries its creation date and an isEnded flag next
    // to the participant status. Here only the status is present.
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
        public static final int CONSTRUCTOR = 2901;

        public GiveawayParticipantStatusAdministrator() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GiveawayParticipantStatusDisallowedCountry extends GiveawayParticipantStatus {
        public String userCountryCode;
        public static final int CONSTRUCTOR = 2902;

        public GiveawayParticipantStatusDisallowedCountry() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GiveawayParticipantStatusParticipating extends GiveawayParticipantStatus {
        public static final int CONSTRUCTOR = 492036975;

        public GiveawayParticipantStatusParticipating() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GiveawayParticipantStatusIneligible extends GiveawayParticipantStatus {
        public static final int CONSTRUCTOR = 301577632;

        public GiveawayParticipantStatusIneligible() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GiveawayParticipantStatusEligible extends GiveawayParticipantStatus {
        public static final int CONSTRUCTOR = 304799383;

        public GiveawayParticipantStatusEligible() {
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

        public InlineButton(RichText text, ButtonStyle style, InlineKeyboardButtonType type) {
            this.text = text;
            this.style = style;
            this.type = type;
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

    public static class InlineKeyboardButtonTypeBuy extends InlineKeyboardButtonType {
        public static final int CONSTRUCTOR = 1360739440;

        public InlineKeyboardButtonTypeBuy() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeCallback extends InlineKeyboardButtonType {
        public byte[] data;
        public static final int CONSTRUCTOR = -1127515139;

        public InlineKeyboardButtonTypeCallback() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeCallbackGame extends InlineKeyboardButtonType {
        public static final int CONSTRUCTOR = -383429528;

        public InlineKeyboardButtonTypeCallbackGame() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeCallbackWithPassword extends InlineKeyboardButtonType {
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

        public InlineKeyboardButtonTypeCopyText(String text) {
            this.text = text;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeDisabled extends InlineKeyboardButtonType {
        public static final int CONSTRUCTOR = -1131063969;

        public InlineKeyboardButtonTypeDisabled() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeLoginUrl extends InlineKeyboardButtonType {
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

    public static class InlineKeyboardButtonTypeSwitchInline extends InlineKeyboardButtonType {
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

        public InlineKeyboardButtonTypeUrl(String url) {
            this.url = url;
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

        public InlineKeyboardButtonTypeUser(long userId) {
            this.userId = userId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineKeyboardButtonTypeWebApp extends InlineKeyboardButtonType {
        public String url;
        public static final int CONSTRUCTOR = -1767471672;

        public InlineKeyboardButtonTypeWebApp() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // This class extends Object here. In the library, InlineQueryResultPhoto extends the abstract
    // InlineQueryResult, and it also carries a title and a description.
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

    // Here there is only the empty constructor. The library's InputFileGenerated also has a
    // constructor taking originalPath, conversion and expectedSize.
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

    // Here there is only the empty constructor, so the id must be assigned afterwards. The
    // library's InputFileId also has a constructor taking the id.
    public static class InputFileId extends InputFile {
        public int id;
        public static final int CONSTRUCTOR = 1788906253;

        public InputFileId() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // Here there is only the empty constructor, so the path must be assigned afterwards. The
    // library's InputFileLocal also has a constructor taking the path.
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

    // Here there is only the empty constructor. The library's InputFileRemote also has a
    // constructor taking the remote id.
    public static class InputFileRemote extends InputFile {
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
        public InputAnimation animation;
        public FormattedText caption;
        public boolean captionAbove;
        public boolean hasSpoiler;
        public static final int CONSTRUCTOR = 1136;

        public InputMessageAnimation() {
        }

        public InputMessageAnimation(InputAnimation animation, FormattedText caption, boolean captionAbove, boolean hasSpoiler) {
            this.animation = animation;
            this.caption = caption;
            this.captionAbove = captionAbove;
            this.hasSpoiler = hasSpoiler;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessageAudio extends InputMessageContent {
        public InputAudio audio;
        public FormattedText caption;
        public static final int CONSTRUCTOR = 1137;

        public InputMessageAudio() {
        }

        public InputMessageAudio(InputAudio audio, FormattedText caption) {
            this.audio = audio;
            this.caption = caption;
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
        public InputDocument document;
        public static final int CONSTRUCTOR = 1139;

        public InputMessageDocument() {
        }

        public InputMessageDocument(InputDocument document, FormattedText caption) {
            this.document = document;
            this.caption = caption;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessagePhoto extends InputMessageContent {
        public FormattedText caption;
        public boolean captionAbove;
        public boolean hasSpoiler;
        public InputPhoto photo;
        public MessageSelfDestructType selfDestruct;
        public static final int CONSTRUCTOR = 1140;

        public InputMessagePhoto() {
        }

        public InputMessagePhoto(InputPhoto photo, FormattedText caption, boolean captionAbove, MessageSelfDestructType selfDestruct, boolean hasSpoiler) {
            this.photo = photo;
            this.caption = caption;
            this.captionAbove = captionAbove;
            this.selfDestruct = selfDestruct;
            this.hasSpoiler = hasSpoiler;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // InputMessageReplyTo is concrete here. In the library it is abstract, with subclasses for
    // replying to a message, to an external message and to a story.
    public static class InputMessageReplyTo extends Object {
        public static final int CONSTRUCTOR = 1141;

        public InputMessageReplyTo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessageRichMessage extends InputMessageContent {
        public boolean clearDraft;
        public InputRichMessage message;
        public static final int CONSTRUCTOR = 1142;

        public InputMessageRichMessage() {
        }

        public InputMessageRichMessage(InputRichMessage message, boolean clearDraft) {
            this.message = message;
            this.clearDraft = clearDraft;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // Here only the text is carried. The library's InputMessageText also has linkPreviewOptions
    // and clearDraft, and its constructor takes all three.
    public static class InputMessageText extends InputMessageContent {
        public FormattedText text;
        public static final int CONSTRUCTOR = 1333;

        public InputMessageText() {
        }

        public InputMessageText(FormattedText text) {
            this.text = text;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessageVideo extends InputMessageContent {
        public FormattedText caption;
        public boolean captionAbove;
        public boolean hasSpoiler;
        public MessageSelfDestructType selfDestruct;
        public InputVideo video;
        public static final int CONSTRUCTOR = 1143;

        public InputMessageVideo() {
        }

        public InputMessageVideo(InputVideo video, FormattedText caption, boolean captionAbove, MessageSelfDestructType selfDestruct, boolean hasSpoiler) {
            this.video = video;
            this.caption = caption;
            this.captionAbove = captionAbove;
            this.selfDestruct = selfDestruct;
            this.hasSpoiler = hasSpoiler;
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

        public InputPageBlockAnchor(String name) {
            this.name = name;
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

        public InputPageBlockAnimation(InputAnimation animation, PageBlockCaption caption, boolean hasSpoiler) {
            this.animation = animation;
            this.caption = caption;
            this.hasSpoiler = hasSpoiler;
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

        public InputPageBlockBlockQuote(InputPageBlock[] blocks, RichText credit) {
            this.blocks = blocks;
            this.credit = credit;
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

        public InputPageBlockButtonRow(InlineButton[] buttons, PageBlockHorizontalAlignment align) {
            this.buttons = buttons;
            this.align = align;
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

        public InputPageBlockCollage(InputPageBlock[] blocks, PageBlockCaption caption) {
            this.blocks = blocks;
            this.caption = caption;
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

        public InputPageBlockDetails(RichText header, InputPageBlock[] blocks, boolean isOpen) {
            this.header = header;
            this.blocks = blocks;
            this.isOpen = isOpen;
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

        public InputPageBlockDocument(InputDocument document, PageBlockCaption caption) {
            this.document = document;
            this.caption = caption;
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

        public InputPageBlockExpandableBlockQuote(RichText text, RichText credit) {
            this.text = text;
            this.credit = credit;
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

        public InputPageBlockFooter(RichText footer) {
            this.footer = footer;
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

        public InputPageBlockList(InputPageBlockListItem[] items) {
            this.items = items;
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

        public InputPageBlockListItem(InputPageBlock[] blocks, boolean hasCheckbox, boolean isChecked, int value, String type) {
            this.blocks = blocks;
            this.hasCheckbox = hasCheckbox;
            this.isChecked = isChecked;
            this.value = value;
            this.type = type;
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

        public InputPageBlockMap(Location location, int zoom, int width, int height, PageBlockCaption caption) {
            this.location = location;
            this.zoom = zoom;
            this.width = width;
            this.height = height;
            this.caption = caption;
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

        public InputPageBlockMathematicalExpression(String expression) {
            this.expression = expression;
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

        public InputPageBlockParagraph(RichText text) {
            this.text = text;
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

        public InputPageBlockPhoto(InputPhoto photo, PageBlockCaption caption, boolean hasSpoiler) {
            this.photo = photo;
            this.caption = caption;
            this.hasSpoiler = hasSpoiler;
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

        public InputPageBlockPreformatted(RichText text, String language) {
            this.text = text;
            this.language = language;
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

        public InputPageBlockPullQuote(RichText text, RichText credit) {
            this.text = text;
            this.credit = credit;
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

        public InputPageBlockSectionHeading(RichText text, int size) {
            this.text = text;
            this.size = size;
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

        public InputPageBlockSlideshow(InputPageBlock[] blocks, PageBlockCaption caption) {
            this.blocks = blocks;
            this.caption = caption;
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

        public InputPageBlockTable(RichText caption, PageBlockTableCell[][] cells, boolean isBordered, boolean isStriped, boolean isCompact) {
            this.caption = caption;
            this.cells = cells;
            this.isBordered = isBordered;
            this.isStriped = isStriped;
            this.isCompact = isCompact;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputPageBlockThinking extends InputPageBlock {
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

        public InputPageBlockVideo(InputVideo video, PageBlockCaption caption, boolean hasSpoiler) {
            this.video = video;
            this.caption = caption;
            this.hasSpoiler = hasSpoiler;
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

    // This is concrete here, while the library's InputPaidMediaType is abstract, with photo and
    // video subclasses.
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

        public InputRichMessage(RichMessageSource source, boolean isRtl, boolean detectAutomaticBlocks) {
            this.source = source;
            this.isRtl = isRtl;
            this.detectAutomaticBlocks = detectAutomaticBlocks;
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

    public abstract static class InternalLinkType extends Object {
    }

    public static class InternalLinkTypeAttachmentMenuBot extends InternalLinkType {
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

    public static class InternalLinkTypeAuthenticationCode extends InternalLinkType {
        public String code;
        public static final int CONSTRUCTOR = -209235982;

        public InternalLinkTypeAuthenticationCode() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeBackground extends InternalLinkType {
        public String backgroundName;
        public static final int CONSTRUCTOR = 185411848;

        public InternalLinkTypeBackground() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeBotAddToChannel extends InternalLinkType {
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

    public static class InternalLinkTypeBotStart extends InternalLinkType {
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

    public static class InternalLinkTypeBotStartInGroup extends InternalLinkType {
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

    public static class InternalLinkTypeBusinessChat extends InternalLinkType {
        public String linkName;
        public static final int CONSTRUCTOR = -1606751785;

        public InternalLinkTypeBusinessChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeCallsPage extends InternalLinkType {
        public String section;
        public static final int CONSTRUCTOR = -718405184;

        public InternalLinkTypeCallsPage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeChatAffiliateProgram extends InternalLinkType {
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

    public static class InternalLinkTypeChatBoost extends InternalLinkType {
        public String url;
        public static final int CONSTRUCTOR = -716571328;

        public InternalLinkTypeChatBoost() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeChatFolderInvite extends InternalLinkType {
        public String inviteLink;
        public static final int CONSTRUCTOR = -1984804546;

        public InternalLinkTypeChatFolderInvite() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeChatInvite extends InternalLinkType {
        public String inviteLink;
        public static final int CONSTRUCTOR = 428621017;

        public InternalLinkTypeChatInvite() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeChatSelection extends InternalLinkType {
        public static final int CONSTRUCTOR = 621470813;

        public InternalLinkTypeChatSelection() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeContactsPage extends InternalLinkType {
        public String section;
        public static final int CONSTRUCTOR = 412195917;

        public InternalLinkTypeContactsPage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeDirectMessagesChat extends InternalLinkType {
        public String channelUsername;
        public static final int CONSTRUCTOR = 1795016752;

        public InternalLinkTypeDirectMessagesChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeGame extends InternalLinkType {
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

    public static class InternalLinkTypeGiftAuction extends InternalLinkType {
        public String auctionId;
        public static final int CONSTRUCTOR = 1724902818;

        public InternalLinkTypeGiftAuction() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeGiftCollection extends InternalLinkType {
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

    public static class InternalLinkTypeGroupCall extends InternalLinkType {
        public String inviteLink;
        public static final int CONSTRUCTOR = 1953084438;

        public InternalLinkTypeGroupCall() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeInstantView extends InternalLinkType {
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

    public static class InternalLinkTypeInvoice extends InternalLinkType {
        public String invoiceName;
        public static final int CONSTRUCTOR = -213094996;

        public InternalLinkTypeInvoice() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeLanguagePack extends InternalLinkType {
        public String languagePackId;
        public static final int CONSTRUCTOR = -1450766996;

        public InternalLinkTypeLanguagePack() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeLiveStory extends InternalLinkType {
        public String storyPosterUsername;
        public static final int CONSTRUCTOR = 665614717;

        public InternalLinkTypeLiveStory() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeMainWebApp extends InternalLinkType {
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

    public static class InternalLinkTypeMessage extends InternalLinkType {
        public String url;
        public static final int CONSTRUCTOR = 978541650;

        public InternalLinkTypeMessage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeMessageDraft extends InternalLinkType {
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

    public static class InternalLinkTypeMyProfilePage extends InternalLinkType {
        public String section;
        public static final int CONSTRUCTOR = 1204697133;

        public InternalLinkTypeMyProfilePage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeNewChannelChat extends InternalLinkType {
        public static final int CONSTRUCTOR = -660273891;

        public InternalLinkTypeNewChannelChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeNewGroupChat extends InternalLinkType {
        public static final int CONSTRUCTOR = -353196057;

        public InternalLinkTypeNewGroupChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeNewPrivateChat extends InternalLinkType {
        public static final int CONSTRUCTOR = -1326134340;

        public InternalLinkTypeNewPrivateChat() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeNewStory extends InternalLinkType {
        public StoryContentType contentType;
        public static final int CONSTRUCTOR = 1637792663;

        public InternalLinkTypeNewStory() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeOauth extends InternalLinkType {
        public String url;
        public static final int CONSTRUCTOR = 263255628;

        public InternalLinkTypeOauth() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypePassportDataRequest extends InternalLinkType {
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

    public static class InternalLinkTypePhoneNumberConfirmation extends InternalLinkType {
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

    public static class InternalLinkTypePremiumFeaturesPage extends InternalLinkType {
        public String referrer;
        public static final int CONSTRUCTOR = -626346401;

        public InternalLinkTypePremiumFeaturesPage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypePremiumGiftCode extends InternalLinkType {
        public String code;
        public static final int CONSTRUCTOR = -564356974;

        public InternalLinkTypePremiumGiftCode() {
        }

        public InternalLinkTypePremiumGiftCode(String code) {
            this.code = code;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypePremiumGiftPurchase extends InternalLinkType {
        public String referrer;
        public static final int CONSTRUCTOR = -947456567;

        public InternalLinkTypePremiumGiftPurchase() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeProxy extends InternalLinkType {
        public Proxy proxy;
        public static final int CONSTRUCTOR = 1592321116;

        public InternalLinkTypeProxy() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypePublicChat extends InternalLinkType {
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

    public static class InternalLinkTypeQrCodeAuthentication extends InternalLinkType {
        public static final int CONSTRUCTOR = -1089332956;

        public InternalLinkTypeQrCodeAuthentication() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeRequestManagedBot extends InternalLinkType {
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

    public static class InternalLinkTypeRestorePurchases extends InternalLinkType {
        public static final int CONSTRUCTOR = 606090371;

        public InternalLinkTypeRestorePurchases() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeSavedMessages extends InternalLinkType {
        public static final int CONSTRUCTOR = 248860451;

        public InternalLinkTypeSavedMessages() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeSearch extends InternalLinkType {
        public static final int CONSTRUCTOR = -591437024;

        public InternalLinkTypeSearch() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeSettings extends InternalLinkType {
        public SettingsSection section;
        public static final int CONSTRUCTOR = 574986998;

        public InternalLinkTypeSettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeStarPurchase extends InternalLinkType {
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

    public static class InternalLinkTypeStickerSet extends InternalLinkType {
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

    public static class InternalLinkTypeStory extends InternalLinkType {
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

    public static class InternalLinkTypeStoryAlbum extends InternalLinkType {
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

    public static class InternalLinkTypeTextCompositionStyle extends InternalLinkType {
        public String styleName;
        public static final int CONSTRUCTOR = -2055372583;

        public InternalLinkTypeTextCompositionStyle() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeTheme extends InternalLinkType {
        public String themeName;
        public static final int CONSTRUCTOR = -200935417;

        public InternalLinkTypeTheme() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeTonConnect extends InternalLinkType {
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

    public static class InternalLinkTypeTonWalletTransfer extends InternalLinkType {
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

    public static class InternalLinkTypeUnknownDeepLink extends InternalLinkType {
        public String link;
        public static final int CONSTRUCTOR = 625596379;

        public InternalLinkTypeUnknownDeepLink() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeUpgradedGift extends InternalLinkType {
        public String name;
        public static final int CONSTRUCTOR = -708405605;

        public InternalLinkTypeUpgradedGift() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InternalLinkTypeUserPhoneNumber extends InternalLinkType {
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

    public static class InternalLinkTypeUserToken extends InternalLinkType {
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

    public static class InternalLinkTypeVideoChat extends InternalLinkType {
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

    public static class InternalLinkTypeWebApp extends InternalLinkType {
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

    // InviteLinkChatType is concrete here and returns its own constructor number. The library's
    // class is abstract, with basic group, supergroup and channel subclasses.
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

    // JsonValue is concrete here. In the library it is abstract, with null, boolean, number,
    // string, array and object subclasses.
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
        public String siteName;
        public String title;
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

        public LocalFile(String path, boolean canBeDownloaded, boolean canBeDeleted, boolean isDownloadingActive, boolean isDownloadingCompleted, long downloadOffset, long downloadedPrefixSize, long downloadedSize) {
            this.path = path;
            this.canBeDownloaded = canBeDownloaded;
            this.canBeDeleted = canBeDeleted;
            this.isDownloadingActive = isDownloadingActive;
            this.isDownloadingCompleted = isDownloadingCompleted;
            this.downloadOffset = downloadOffset;
            this.downloadedPrefixSize = downloadedPrefixSize;
            this.downloadedSize = downloadedSize;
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

        public Location(double latitude, double longitude, double horizontalAccuracy) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.horizontalAccuracy = horizontalAccuracy;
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
        public MessageContent content;
        public int date;
        public long id;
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
        public long mediaAlbumId;
        public MessageForwardInfo forwardInfo;
        public MessageImportInfo importInfo;}

    public static class MessageChecklistTasksAdded extends MessageContent {
        public long checklistMessageId;
        public ChecklistTask[] tasks;
        public static final int CONSTRUCTOR = 1174;

        public MessageChecklistTasksAdded() {
        }

        public MessageChecklistTasksAdded(long checklistMessageId, ChecklistTask[] tasks) {
            this.checklistMessageId = checklistMessageId;
            this.tasks = tasks;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class MessageContent extends Object {
    }

    public static class ChecklistTask extends Object {
        public int id;
        public FormattedText text;
        public static final int CONSTRUCTOR = 1174001;

        public ChecklistTask() {
        }

        public ChecklistTask(int id, FormattedText text) {
            this.id = id;
            this.text = text;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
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

    public static class MessageForumTopicCreated extends MessageContent {
        public static final int CONSTRUCTOR = 12629888;

        public MessageForumTopicCreated() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageForumTopicEdited extends MessageContent {
        public static final int CONSTRUCTOR = -714462886;

        public MessageForumTopicEdited() {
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
        public static final int CONSTRUCTOR = 1343;

        public MessageForumTopicIsHiddenToggled() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    // Here only origin is declared. The library's MessageForwardInfo also carries the date and the
    // source of the forward.
    public static class MessageForwardInfo extends Object {
        public static final int CONSTRUCTOR = 1178;

        public MessageForwardInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
        public MessageOrigin origin;}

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

    public static class MessageGiveaway extends MessageContent {
        public long boostedChatId;
        public long[] additionalChatIds;
        public int winnerCount;
        public GiveawayPrize prize;
        public int winnersSelectionDate;
        public String prizeDescription;
        public static final int CONSTRUCTOR = 2903;

        public MessageGiveaway() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageGiftedPremium extends MessageContent {
        public FormattedText text;
        public static final int CONSTRUCTOR = 1180;

        public MessageGiftedPremium() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // Here only senderName is declared. The library's MessageImportInfo also carries the date of
    // the original message.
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
        public static final int CONSTRUCTOR = -1354089818;

        public MessageLink() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    public abstract static class MessageOrigin extends Object {
    }

    public static class MessageOriginHiddenUser extends MessageOrigin {
        public String senderName;
        public static final int CONSTRUCTOR = 1185;

        public MessageOriginHiddenUser() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageOriginUser extends MessageOrigin {
        public long senderUserId;
        public static final int CONSTRUCTOR = 1186;

        public MessageOriginUser() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessagePremiumGiftCode extends MessageContent {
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

    // This is concrete here, while the library's MessageReadDate is abstract, with one subclass
    // per read-date state.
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

    // MessageReplyTo is concrete here, so MessageReplyToMessage below inherits from a class that
    // can be created directly. The library's MessageReplyTo is abstract.
    public static class MessageReplyTo extends Object {
        public static final int CONSTRUCTOR = 1193;

        public MessageReplyTo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // MessageSchedulingState is concrete here. In the library it is abstract, with subclasses such
    // as send at a date and send when online.
    public static class MessageSchedulingState extends Object {
        public static final int CONSTRUCTOR = 1194;

        public MessageSchedulingState() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // This is concrete here, while the library's MessageSelfDestructType is abstract, with timer
    // and immediately subclasses.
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
        public boolean allowPaidBroadcast;
        public boolean disableNotification;
        public long effectId;
        public boolean fromBackground;
        public boolean onlyPreview;
        public long paidMessageStarCount;
        public boolean protectContent;
        public MessageSchedulingState schedulingState;
        public int sendingId;
        public InputSuggestedPostInfo suggestedPostInfo;
        public boolean updateOrderOfInstalledStickerSets;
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

    public static class MessageSenderChat extends MessageSender {
        public long chatId;
        public static final int CONSTRUCTOR = 2904;

        public MessageSenderChat() {
        }

        public MessageSenderChat(long chatId) {
            this.chatId = chatId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageSenderUser extends MessageSender {
        public long userId;
        public static final int CONSTRUCTOR = 1198;

        public MessageSenderUser() {
        }

        public MessageSenderUser(long userId) {
            this.userId = userId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // MessageSource is concrete here. In the library it is abstract, with one subclass per place a
    // message is viewed from.
    public static class MessageSource extends Object {
        public static final int CONSTRUCTOR = 1199;

        public MessageSource() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // Here only messageInteractionGraph is declared. The library's MessageStatistics also carries
    // a messageReactionGraph.
    public static class MessageStatistics extends Object {
        public StatisticalGraph messageInteractionGraph;
        public static final int CONSTRUCTOR = 1200;

        public MessageStatistics() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    public static class MessageVideo extends MessageContent {
        public Video video;
        public FormattedText caption;
        public static final int CONSTRUCTOR = 1202;

        public MessageVideo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    public static class MessageText extends MessageContent {
        public LinkPreview linkPreview;
        public LinkPreviewOptions linkPreviewOptions;
        public FormattedText text;
        public static final int CONSTRUCTOR = 1201;

        public MessageText() {
        }

        public MessageText(FormattedText text, LinkPreview linkPreview, LinkPreviewOptions linkPreviewOptions) {
            this.text = text;
            this.linkPreview = linkPreview;
            this.linkPreviewOptions = linkPreviewOptions;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class MessageTopic extends Object {
    }

    public static class MessageTopicForum extends MessageTopic {
        public int forumTopicId;
        public static final int CONSTRUCTOR = 1203;

        public MessageTopicForum() {
        }

        public MessageTopicForum(int forumTopicId) {
            this.forumTopicId = forumTopicId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageVideoNote extends MessageContent {
        public static final int CONSTRUCTOR = 963323014;

        public MessageVideoNote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageViewer extends Object {
        public long userId;
        public int viewDate;
        public static final int CONSTRUCTOR = 1204;

        public MessageViewer() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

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

    public static class MessageVoiceNote extends MessageContent {
        public VoiceNote voiceNote;
        public static final int CONSTRUCTOR = 527777781;

        public MessageVoiceNote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class Messages extends Object {
        public Message[] messages;
        public int totalCount;
        public static final int CONSTRUCTOR = 1334;

        public Messages() {
        }

        public Messages(int totalCount, Message[] messages) {
            this.totalCount = totalCount;
            this.messages = messages;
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

    public abstract static class NotificationSettingsScope extends Object {
    }

    public static class NotificationSettingsScopeGroupChats extends NotificationSettingsScope {
        public static final int CONSTRUCTOR = 1208;

        public NotificationSettingsScopeGroupChats() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // NotificationType is concrete here. In the library it is abstract, with one subclass per kind
    // of notification.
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
        public static final int CONSTRUCTOR = -722616727;

        public Ok() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    public abstract static class OptionValue extends Object {
    }

    public static class OptionValueBoolean extends OptionValue {
        public boolean value;
        public static final int CONSTRUCTOR = 1335;

        public OptionValueBoolean() {
        }

        public OptionValueBoolean(boolean value) {
            this.value = value;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class OptionValueEmpty extends OptionValue {
        public static final int CONSTRUCTOR = 1336;

        public OptionValueEmpty() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // Here the value of an integer option is an int. The library declares OptionValueInteger.value
    // as a long, because the option type is a 64-bit integer.
    public static class OptionValueInteger extends OptionValue {
        public int value;
        public static final int CONSTRUCTOR = -186858780;

        public OptionValueInteger() {
        }

        public OptionValueInteger(int value) {
            this.value = value;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    public static class OptionValueString extends OptionValue {
        public String value;
        public static final int CONSTRUCTOR = 1337;

        public OptionValueString() {
        }

        public OptionValueString(String value) {
            this.value = value;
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

    public abstract static class PageBlock extends Object {
    }

    public static class PageBlockAnchor extends PageBlock {
        public String name;
        public static final int CONSTRUCTOR = -837994576;

        public PageBlockAnchor() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockAnimation extends PageBlock {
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

    public static class PageBlockAudio extends PageBlock {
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

    public static class PageBlockAuthorDate extends PageBlock {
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

    public static class PageBlockBlockQuote extends PageBlock {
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

    public static class PageBlockButtonRow extends PageBlock {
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

        public PageBlockCaption(RichText text, RichText credit) {
            this.text = text;
            this.credit = credit;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockChatLink extends PageBlock {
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

    public static class PageBlockCollage extends PageBlock {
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

    public static class PageBlockCover extends PageBlock {
        public PageBlock cover;
        public static final int CONSTRUCTOR = 972174080;

        public PageBlockCover() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockDetails extends PageBlock {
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

    public static class PageBlockDivider extends PageBlock {
        public static final int CONSTRUCTOR = -618614392;

        public PageBlockDivider() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockDocument extends PageBlock {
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

    public static class PageBlockEmbedded extends PageBlock {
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

    public static class PageBlockEmbeddedPost extends PageBlock {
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

    public static class PageBlockExpandableBlockQuote extends PageBlock {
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

    public static class PageBlockFooter extends PageBlock {
        public RichText footer;
        public static final int CONSTRUCTOR = 886429480;

        public PageBlockFooter() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockHeader extends PageBlock {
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

    public static class PageBlockKicker extends PageBlock {
        public RichText kicker;
        public static final int CONSTRUCTOR = 1361282635;

        public PageBlockKicker() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockList extends PageBlock {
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

    public static class PageBlockMap extends PageBlock {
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

    public static class PageBlockMathematicalExpression extends PageBlock {
        public String expression;
        public static final int CONSTRUCTOR = -1728454919;

        public PageBlockMathematicalExpression() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockParagraph extends PageBlock {
        public RichText text;
        public static final int CONSTRUCTOR = 1182402406;

        public PageBlockParagraph() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockPhoto extends PageBlock {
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

    public static class PageBlockPreformatted extends PageBlock {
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

    public static class PageBlockPullQuote extends PageBlock {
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

    public static class PageBlockRelatedArticles extends PageBlock {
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

    public static class PageBlockSectionHeading extends PageBlock {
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

    public static class PageBlockSlideshow extends PageBlock {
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

    public static class PageBlockSubheader extends PageBlock {
        public RichText subheader;
        public static final int CONSTRUCTOR = 1263956774;

        public PageBlockSubheader() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockSubtitle extends PageBlock {
        public RichText subtitle;
        public static final int CONSTRUCTOR = 264524263;

        public PageBlockSubtitle() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockTable extends PageBlock {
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
        public int rowspan;
        public RichText text;
        public PageBlockVerticalAlignment valign;
        public static final int CONSTRUCTOR = 1417658214;

        public PageBlockTableCell() {
        }

        public PageBlockTableCell(RichText text, boolean isHeader, int colspan, int rowspan, PageBlockHorizontalAlignment align, PageBlockVerticalAlignment valign) {
            this.text = text;
            this.isHeader = isHeader;
            this.colspan = colspan;
            this.rowspan = rowspan;
            this.align = align;
            this.valign = valign;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockThinking extends PageBlock {
        public RichText text;
        public static final int CONSTRUCTOR = 1009361890;

        public PageBlockThinking() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockTitle extends PageBlock {
        public RichText title;
        public static final int CONSTRUCTOR = 1629664784;

        public PageBlockTitle() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockUnsupported extends PageBlock {
        public static final int CONSTRUCTOR = 324435594;

        public PageBlockUnsupported() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class PageBlockVerticalAlignment extends Object {
    }

    public static class PageBlockVerticalAlignmentBottom extends PageBlockVerticalAlignment {
        public static final int CONSTRUCTOR = 2092531158;

        public PageBlockVerticalAlignmentBottom() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockVerticalAlignmentMiddle extends PageBlockVerticalAlignment {
        public static final int CONSTRUCTOR = -2123096587;

        public PageBlockVerticalAlignmentMiddle() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockVerticalAlignmentTop extends PageBlockVerticalAlignment {
        public static final int CONSTRUCTOR = 195500454;

        public PageBlockVerticalAlignmentTop() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PageBlockVideo extends PageBlock {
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

    public static class PageBlockVoiceNote extends PageBlock {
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

    // Here only voterCount is declared. The library's PollOption also carries the option text, the
    // vote percentage, and isChosen and isBeingChosen flags.
    public static class PollOption extends Object {
        public int voterCount;
        public static final int CONSTRUCTOR = 1221;

        public PollOption() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // PollType is concrete here. In the library it is abstract, with regular and quiz subclasses.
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
        public PollVoter[] voters;
        public static final int CONSTRUCTOR = 1225;

        public PollVoters() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class PremiumGiftCodeInfo extends Object {
        public MessageSender creatorId;
        public int monthCount;
        public int useDate;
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

    // This is concrete here, while the library's PremiumLimitType is abstract, with one subclass
    // per limit.
    public static class PremiumLimitType extends Object {
        public static final int CONSTRUCTOR = 1228;

        public PremiumLimitType() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // ProfilePhoto here has no isPersonal field, unlike the library's class.
    public static class ProfilePhoto extends Object {
        public long id;
        public File small;
        public File big;
        public Minithumbnail minithumbnail;
        public boolean hasAnimation;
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

    public abstract static class ProxyType extends Object {
    }

    public static class ProxyTypeHttp extends ProxyType {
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

    public static class ProxyTypeMtproto extends ProxyType {
        public String secret;
        public static final int CONSTRUCTOR = -1964826627;

        public ProxyTypeMtproto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ProxyTypeSocks5 extends ProxyType {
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

    public static class ProxyTypeWeb extends ProxyType {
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

    // PushMessageContent is concrete here. In the library it is abstract, with one subclass per
    // kind of pushed message.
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

    public abstract static class ReactionType extends Object {
    }

    public static class ReactionTypePaid extends ReactionType {
        public static final int CONSTRUCTOR = 436294381;

        public ReactionTypePaid() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReadAllChatMentions extends Function<Ok> {
        public long chatId;
        public static final int CONSTRUCTOR = 1234;

        public ReadAllChatMentions() {
        }

        public ReadAllChatMentions(long chatId) {
            this.chatId = chatId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReadAllChatReactions extends Function<Ok> {
        public long chatId;
        public static final int CONSTRUCTOR = 1235;

        public ReadAllChatReactions() {
        }

        public ReadAllChatReactions(long chatId) {
            this.chatId = chatId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReadAllForumTopicMentions extends Function<Ok> {
        public long chatId;
        public int forumTopicId;
        public static final int CONSTRUCTOR = 1236;

        public ReadAllForumTopicMentions() {
        }

        public ReadAllForumTopicMentions(long chatId, int forumTopicId) {
            this.chatId = chatId;
            this.forumTopicId = forumTopicId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReadAllForumTopicPollVotes extends Function<Ok> {
        public long chatId;
        public int forumTopicId;
        public static final int CONSTRUCTOR = 1237;

        public ReadAllForumTopicPollVotes() {
        }

        public ReadAllForumTopicPollVotes(long chatId, int forumTopicId) {
            this.chatId = chatId;
            this.forumTopicId = forumTopicId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReadAllForumTopicReactions extends Function<Ok> {
        public long chatId;
        public int forumTopicId;
        public static final int CONSTRUCTOR = 1238;

        public ReadAllForumTopicReactions() {
        }

        public ReadAllForumTopicReactions(long chatId, int forumTopicId) {
            this.chatId = chatId;
            this.forumTopicId = forumTopicId;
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

        public RemoteFile(String id, String uniqueId, boolean isUploadingActive, boolean isUploadingCompleted, long uploadedSize) {
            this.id = id;
            this.uniqueId = uniqueId;
            this.isUploadingActive = isUploadingActive;
            this.isUploadingCompleted = isUploadingCompleted;
            this.uploadedSize = uploadedSize;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RemoveTextCompositionStyle extends Function<Ok> {
        public String name;
        public static final int CONSTRUCTOR = 1241;

        public RemoveTextCompositionStyle() {
        }

        public RemoveTextCompositionStyle(String name) {
            this.name = name;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // ReplyMarkup is concrete and has no fields here, so no keyboard can be described with it. The
    // library's ReplyMarkup is abstract, with remove-keyboard, force-reply, show-keyboard and
    // inline-keyboard subclasses.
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

    // ReportReason is concrete here. In the library it is abstract, with one subclass per reason.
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

    // This is concrete here, while the library's ResetPasswordResult is abstract, with one
    // subclass per outcome.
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

        public RichMessageSourceBlocks(InputPageBlock[] blocks) {
            this.blocks = blocks;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichMessageSourceHtml extends RichMessageSource {
        public String text;
        public static final int CONSTRUCTOR = -1607458262;

        public RichMessageSourceHtml() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichMessageSourceMarkdown extends RichMessageSource {
        public String text;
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

        public RichTextAnchor(String name) {
            this.name = name;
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

        public RichTextAnchorLink(RichText text, String anchorName, String url) {
            this.text = text;
            this.anchorName = anchorName;
            this.url = url;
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

        public RichTextBankCardNumber(RichText text, String bankCardNumber) {
            this.text = text;
            this.bankCardNumber = bankCardNumber;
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

        public RichTextBold(RichText text) {
            this.text = text;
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

        public RichTextBotCommand(RichText text, String botCommand) {
            this.text = text;
            this.botCommand = botCommand;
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

        public RichTextButton(InlineButton button) {
            this.button = button;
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

        public RichTextCashtag(RichText text, String cashtag) {
            this.text = text;
            this.cashtag = cashtag;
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

        public RichTextCustomEmoji(long customEmojiId, String alternativeText) {
            this.customEmojiId = customEmojiId;
            this.alternativeText = alternativeText;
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

        public RichTextDateTime(RichText text, int unixTime, DateTimeFormattingType formattingType) {
            this.text = text;
            this.unixTime = unixTime;
            this.formattingType = formattingType;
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

        public RichTextEmailAddress(RichText text, String emailAddress) {
            this.text = text;
            this.emailAddress = emailAddress;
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

        public RichTextFixed(RichText text) {
            this.text = text;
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

        public RichTextHashtag(RichText text, String hashtag) {
            this.text = text;
            this.hashtag = hashtag;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextIcon extends RichText {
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

        public RichTextItalic(RichText text) {
            this.text = text;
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

        public RichTextMarked(RichText text) {
            this.text = text;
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

        public RichTextMathematicalExpression(String expression) {
            this.expression = expression;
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

        public RichTextMention(RichText text, String username) {
            this.text = text;
            this.username = username;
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

        public RichTextMentionName(RichText text, long userId) {
            this.text = text;
            this.userId = userId;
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

        public RichTextPhoneNumber(RichText text, String phoneNumber) {
            this.text = text;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class RichTextPlain extends RichText {
        public String text;
        public static final int CONSTRUCTOR = 482617702;

        public RichTextPlain() {
        }

        public RichTextPlain(String text) {
            this.text = text;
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

        public RichTextReference(String name, RichText text) {
            this.name = name;
            this.text = text;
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

        public RichTextReferenceLink(RichText text, String referenceName, String url) {
            this.text = text;
            this.referenceName = referenceName;
            this.url = url;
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

        public RichTextSpoiler(RichText text) {
            this.text = text;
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

        public RichTextStrikethrough(RichText text) {
            this.text = text;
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

        public RichTextSubscript(RichText text) {
            this.text = text;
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

        public RichTextSuperscript(RichText text) {
            this.text = text;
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

        public RichTextUnderline(RichText text) {
            this.text = text;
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

        public RichTextUrl(RichText text, String url, boolean isCached) {
            this.text = text;
            this.url = url;
            this.isCached = isCached;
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

        public RichTexts(RichText[] texts) {
            this.texts = texts;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ScopeNotificationSettings extends Object {
        public int muteFor;
        public static final int CONSTRUCTOR = 88369150;

        public ScopeNotificationSettings() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    public static class SearchChatMessages extends Function<FoundChatMessages> {
        public long chatId;
        public SearchMessagesFilter filter;
        public long fromMessageId;
        public int limit;
        public int offset;
        public String query;
        public MessageSender senderId;
        public MessageTopic topicId;
        public static final int CONSTRUCTOR = 1251;

        public SearchChatMessages() {
        }

        public SearchChatMessages(long chatId, MessageTopic topicId, String query, MessageSender senderId, long fromMessageId, int offset, int limit, SearchMessagesFilter filter) {
            this.chatId = chatId;
            this.topicId = topicId;
            this.query = query;
            this.senderId = senderId;
            this.fromMessageId = fromMessageId;
            this.offset = offset;
            this.limit = limit;
            this.filter = filter;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class SearchMessagesFilter extends Object {
    }

    public static class SearchMessagesFilterAnimation extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = -155713339;

        public SearchMessagesFilterAnimation() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchMessagesFilterPhoto extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = 925932293;

        public SearchMessagesFilterPhoto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchMessagesFilterPhotoAndVideo extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = 1352130963;

        public SearchMessagesFilterPhotoAndVideo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchMessagesFilterUnreadPollVote extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = 1254;

        public SearchMessagesFilterUnreadPollVote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchMessagesFilterVideo extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = 115538222;

        public SearchMessagesFilterVideo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchMessagesFilterVideoNote extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = 564323321;

        public SearchMessagesFilterVideoNote() {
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

    public static class SendMessage extends Function<Message> {
        public long chatId;
        public InputMessageContent inputMessageContent;
        public MessageTopic topicId;
        public MessageSendOptions options;
        public static final int CONSTRUCTOR = 1338;

        public SendMessage() {
        }

        /**
         * This constructor sets only chatId, topicId and content, so options stays null unless it
         * is assigned afterwards. The library's SendMessage also takes replyTo, options and
         * replyMarkup in its constructor.
         */
        public SendMessage(long chatId, MessageTopic topicId, InputMessageContent inputMessageContent) {
            this.chatId = chatId;
            this.topicId = topicId;
            this.inputMessageContent = inputMessageContent;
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

    public static class SetArchiveChatListSettings extends Function<Ok> {
        public ArchiveChatListSettings settings;
        public static final int CONSTRUCTOR = 1257;

        public SetArchiveChatListSettings() {
        }

        public SetArchiveChatListSettings(ArchiveChatListSettings settings) {
            this.settings = settings;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetBio extends Function<Ok> {
        public String bio;
        public static final int CONSTRUCTOR = 1258;

        public SetBio() {
        }

        public SetBio(String bio) {
            this.bio = bio;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetBotInfoDescription extends Function<Ok> {
        public long botUserId;
        public String description;
        public String language;
        public static final int CONSTRUCTOR = 1259;

        public SetBotInfoDescription() {
        }

        public SetBotInfoDescription(long botUserId, String language, String description) {
            this.botUserId = botUserId;
            this.language = language;
            this.description = description;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetBotInfoShortDescription extends Function<Ok> {
        public long botUserId;
        public String language;
        public String shortDescription;
        public static final int CONSTRUCTOR = 1260;

        public SetBotInfoShortDescription() {
        }

        public SetBotInfoShortDescription(long botUserId, String language, String shortDescription) {
            this.botUserId = botUserId;
            this.language = language;
            this.shortDescription = shortDescription;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetChatDescription extends Function<Ok> {
        public long chatId;
        public String description;
        public static final int CONSTRUCTOR = 1261;

        public SetChatDescription() {
        }

        public SetChatDescription(long chatId, String description) {
            this.chatId = chatId;
            this.description = description;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetForumTopicNotificationSettings extends Function<Ok> {
        public long chatId;
        public int forumTopicId;
        public ChatNotificationSettings notificationSettings;
        public static final int CONSTRUCTOR = 1262;

        public SetForumTopicNotificationSettings() {
        }

        public SetForumTopicNotificationSettings(long chatId, int forumTopicId, ChatNotificationSettings notificationSettings) {
            this.chatId = chatId;
            this.forumTopicId = forumTopicId;
            this.notificationSettings = notificationSettings;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetPinnedForumTopics extends Function<Ok> {
        public long chatId;
        public int[] forumTopicIds;
        public static final int CONSTRUCTOR = 1263;

        public SetPinnedForumTopics() {
        }

        public SetPinnedForumTopics(long chatId, int[] forumTopicIds) {
            this.chatId = chatId;
            this.forumTopicIds = forumTopicIds;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class SettingsSection extends Object {
    }

    public static class SettingsSectionAppearance extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = 946479657;

        public SettingsSectionAppearance() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionAskQuestion extends SettingsSection {
        public static final int CONSTRUCTOR = -977295684;

        public SettingsSectionAskQuestion() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionBusiness extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = 2035727714;

        public SettingsSectionBusiness() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionChatFolders extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = -1689092795;

        public SettingsSectionChatFolders() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionDataAndStorage extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = -677345873;

        public SettingsSectionDataAndStorage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionDevices extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = 1987641411;

        public SettingsSectionDevices() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionEditProfile extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = 654959232;

        public SettingsSectionEditProfile() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionFaq extends SettingsSection {
        public static final int CONSTRUCTOR = 689162381;

        public SettingsSectionFaq() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionFeatures extends SettingsSection {
        public static final int CONSTRUCTOR = 434930782;

        public SettingsSectionFeatures() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionInAppBrowser extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = 1762505859;

        public SettingsSectionInAppBrowser() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionLanguage extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = 2102087062;

        public SettingsSectionLanguage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionMyGrams extends SettingsSection {
        public static final int CONSTRUCTOR = -2071203246;

        public SettingsSectionMyGrams() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionMyStars extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = 324987676;

        public SettingsSectionMyStars() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionNotifications extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = 1517744502;

        public SettingsSectionNotifications() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionPowerSaving extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = 1041090092;

        public SettingsSectionPowerSaving() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionPremium extends SettingsSection {
        public static final int CONSTRUCTOR = 1635573221;

        public SettingsSectionPremium() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionPrivacyAndSecurity extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = -1251665482;

        public SettingsSectionPrivacyAndSecurity() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionPrivacyPolicy extends SettingsSection {
        public static final int CONSTRUCTOR = -2068087969;

        public SettingsSectionPrivacyPolicy() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionQrCode extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = 1816314456;

        public SettingsSectionQrCode() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionSearch extends SettingsSection {
        public static final int CONSTRUCTOR = 686700184;

        public SettingsSectionSearch() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SettingsSectionSendGift extends SettingsSection {
        public String subsection;
        public static final int CONSTRUCTOR = -326078;

        public SettingsSectionSendGift() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class SpeechRecognitionResult extends Object {
    }

    public static class SpeechRecognitionResultError extends SpeechRecognitionResult {
        public Error error;
        public static final int CONSTRUCTOR = 164774908;

        public SpeechRecognitionResultError() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SpeechRecognitionResultPending extends SpeechRecognitionResult {
        public String partialText;
        public static final int CONSTRUCTOR = -1631810048;

        public SpeechRecognitionResultPending() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SpeechRecognitionResultText extends SpeechRecognitionResult {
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

    // Here only jsonData is declared. The library's StatisticalGraphData also carries a zoomToken.
    public static class StatisticalGraphData extends StatisticalGraph {
        public String jsonData;
        public static final int CONSTRUCTOR = 1267;

        public StatisticalGraphData() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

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
        public long setId;
        public StickerFormat format;
        public int height;
        public File sticker;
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

    public abstract static class StickerFormat extends Object {
    }

    public static class StickerFormatTgs extends StickerFormat {
        public static final int CONSTRUCTOR = 1614588662;

        public StickerFormatTgs() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerFormatWebm extends StickerFormat {
        public static final int CONSTRUCTOR = -2070162097;

        public StickerFormatWebm() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // StickerFullType is concrete here. The library makes it abstract, and its subclasses carry
    // data such as the mask position or the custom emoji id.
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
        public long id;
        public String title;
        public String name;
        public static final int CONSTRUCTOR = 1272;

        public StickerSet() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerSetInfo extends Object {
        public long id;
        public String title;
        public String name;
        public static final int CONSTRUCTOR = 1273;

        public StickerSetInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerSets extends Object {
        public int totalCount;
        public StickerSetInfo[] sets;
        public static final int CONSTRUCTOR = 1274;

        public StickerSets() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // StickerType is concrete here. The library makes it abstract and uses only the regular, mask
    // and custom emoji subclasses.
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
        public Sticker[] stickers;
        public static final int CONSTRUCTOR = 1276;

        public Stickers() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class StoryContentType extends Object {
    }

    public static class StoryContentTypeLive extends StoryContentType {
        public static final int CONSTRUCTOR = -659651117;

        public StoryContentTypeLive() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StoryContentTypePhoto extends StoryContentType {
        public static final int CONSTRUCTOR = -1568510965;

        public StoryContentTypePhoto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StoryContentTypeUnsupported extends StoryContentType {
        public static final int CONSTRUCTOR = 642311105;

        public StoryContentTypeUnsupported() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StoryContentTypeVideo extends StoryContentType {
        public static final int CONSTRUCTOR = -573976899;

        public StoryContentTypeVideo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // StoryList is concrete here. In the library it is abstract, with main and archive subclasses.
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

    // Supergroup here carries only its id. The library's Supergroup has many more fields, such as
    // its usernames, member count and status.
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
        public String description;
        public static final int CONSTRUCTOR = 1282;

        public SupergroupFullInfo() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class TargetChat extends Object {
    }

    public static class TargetChatChosen extends TargetChat {
        public TargetChatTypes types;
        public static final int CONSTRUCTOR = -1392978522;

        public TargetChatChosen() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TargetChatCurrent extends TargetChat {
        public static final int CONSTRUCTOR = -416689904;

        public TargetChatCurrent() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TargetChatInternalLink extends TargetChat {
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

        public TextEntity(int offset, int length, TextEntityType type) {
            this.offset = offset;
            this.length = length;
            this.type = type;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class TextEntityType extends Object {
    }

    public static class TextEntityTypeBankCardNumber extends TextEntityType {
        public static final int CONSTRUCTOR = 105986320;

        public TextEntityTypeBankCardNumber() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeBlockQuote extends TextEntityType {
        public static final int CONSTRUCTOR = -1003999032;

        public TextEntityTypeBlockQuote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeBold extends TextEntityType {
        public static final int CONSTRUCTOR = -1128210000;

        public TextEntityTypeBold() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeBotCommand extends TextEntityType {
        public static final int CONSTRUCTOR = -1150997581;

        public TextEntityTypeBotCommand() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeCashtag extends TextEntityType {
        public static final int CONSTRUCTOR = 1222915915;

        public TextEntityTypeCashtag() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeCode extends TextEntityType {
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

        public TextEntityTypeCustomEmoji(long customEmojiId) {
            this.customEmojiId = customEmojiId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeDateTime extends TextEntityType {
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

    public static class TextEntityTypeEmailAddress extends TextEntityType {
        public static final int CONSTRUCTOR = 1425545249;

        public TextEntityTypeEmailAddress() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeExpandableBlockQuote extends TextEntityType {
        public static final int CONSTRUCTOR = 36572261;

        public TextEntityTypeExpandableBlockQuote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeHashtag extends TextEntityType {
        public static final int CONSTRUCTOR = -1023958307;

        public TextEntityTypeHashtag() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeItalic extends TextEntityType {
        public static final int CONSTRUCTOR = -118253987;

        public TextEntityTypeItalic() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeMediaTimestamp extends TextEntityType {
        public int mediaTimestamp;
        public static final int CONSTRUCTOR = -1841898992;

        public TextEntityTypeMediaTimestamp() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeMention extends TextEntityType {
        public static final int CONSTRUCTOR = 934535013;

        public TextEntityTypeMention() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeMentionName extends TextEntityType {
        public long userId;
        public static final int CONSTRUCTOR = -1570974289;

        public TextEntityTypeMentionName() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypePhoneNumber extends TextEntityType {
        public static final int CONSTRUCTOR = -1160140246;

        public TextEntityTypePhoneNumber() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypePre extends TextEntityType {
        public static final int CONSTRUCTOR = 1648958606;

        public TextEntityTypePre() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypePreCode extends TextEntityType {
        public String language;
        public static final int CONSTRUCTOR = -945325397;

        public TextEntityTypePreCode() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeSpoiler extends TextEntityType {
        public static final int CONSTRUCTOR = 544019899;

        public TextEntityTypeSpoiler() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeStrikethrough extends TextEntityType {
        public static final int CONSTRUCTOR = 961529082;

        public TextEntityTypeStrikethrough() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeTextUrl extends TextEntityType {
        public String url;
        public static final int CONSTRUCTOR = 445719651;

        public TextEntityTypeTextUrl() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeTonAddress extends TextEntityType {
        public static final int CONSTRUCTOR = 516305059;

        public TextEntityTypeTonAddress() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TextEntityTypeUnderline extends TextEntityType {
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

    public abstract static class ThumbnailFormat extends Object {
    }

    public static class ThumbnailFormatGif extends ThumbnailFormat {
        public static final int CONSTRUCTOR = 1252205962;

        public ThumbnailFormatGif() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatJpeg extends ThumbnailFormat {
        public static final int CONSTRUCTOR = -653503352;

        public ThumbnailFormatJpeg() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatMpeg4 extends ThumbnailFormat {
        public static final int CONSTRUCTOR = 278616062;

        public ThumbnailFormatMpeg4() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatPng extends ThumbnailFormat {
        public static final int CONSTRUCTOR = 1577490421;

        public ThumbnailFormatPng() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatTgs extends ThumbnailFormat {
        public static final int CONSTRUCTOR = 1315522642;

        public ThumbnailFormatTgs() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatWebm extends ThumbnailFormat {
        public static final int CONSTRUCTOR = -660084953;

        public ThumbnailFormatWebm() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ThumbnailFormatWebp extends ThumbnailFormat {
        public static final int CONSTRUCTOR = -53588974;

        public ThumbnailFormatWebp() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ToggleChatViewAsTopics extends Function<Ok> {
        public long chatId;
        public boolean viewAsTopics;
        public static final int CONSTRUCTOR = 1289;

        public ToggleChatViewAsTopics() {
        }

        public ToggleChatViewAsTopics(long chatId, boolean viewAsTopics) {
            this.chatId = chatId;
            this.viewAsTopics = viewAsTopics;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ToggleForumTopicIsClosed extends Function<Ok> {
        public long chatId;
        public int forumTopicId;
        public boolean isClosed;
        public static final int CONSTRUCTOR = 1290;

        public ToggleForumTopicIsClosed() {
        }

        public ToggleForumTopicIsClosed(long chatId, int forumTopicId, boolean isClosed) {
            this.chatId = chatId;
            this.forumTopicId = forumTopicId;
            this.isClosed = isClosed;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ToggleForumTopicIsPinned extends Function<Ok> {
        public long chatId;
        public int forumTopicId;
        public boolean isPinned;
        public static final int CONSTRUCTOR = 1291;

        public ToggleForumTopicIsPinned() {
        }

        public ToggleForumTopicIsPinned(long chatId, int forumTopicId, boolean isPinned) {
            this.chatId = chatId;
            this.forumTopicId = forumTopicId;
            this.isPinned = isPinned;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ToggleGeneralForumTopicIsHidden extends Function<Ok> {
        public long chatId;
        public boolean isHidden;
        public static final int CONSTRUCTOR = 1292;

        public ToggleGeneralForumTopicIsHidden() {
        }

        public ToggleGeneralForumTopicIsHidden(long chatId, boolean isHidden) {
            this.chatId = chatId;
            this.isHidden = isHidden;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public abstract static class TonConnectConnectItem extends Object {
    }

    public static class TonConnectConnectItemAddress extends TonConnectConnectItem {
        public String network;
        public static final int CONSTRUCTOR = -931047459;

        public TonConnectConnectItemAddress() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TonConnectConnectItemProof extends TonConnectConnectItem {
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

    public abstract static class TonWalletTransferReceiver extends Object {
    }

    public static class TonWalletTransferReceiverAddress extends TonWalletTransferReceiver {
        public String address;
        public static final int CONSTRUCTOR = 8405880;

        public TonWalletTransferReceiverAddress() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class TonWalletTransferReceiverUser extends TonWalletTransferReceiver {
        public String username;
        public static final int CONSTRUCTOR = -1279755598;

        public TonWalletTransferReceiverUser() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UnpinAllForumTopicMessages extends Function<Ok> {
        public long chatId;
        public int forumTopicId;
        public static final int CONSTRUCTOR = 1295;

        public UnpinAllForumTopicMessages() {
        }

        public UnpinAllForumTopicMessages(long chatId, int forumTopicId) {
            this.chatId = chatId;
            this.forumTopicId = forumTopicId;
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

    public abstract static class Update extends Object {
    }

    public static class UpdateCall extends Update {
        public static final int CONSTRUCTOR = 1298;

        public UpdateCall() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateChatViewAsTopics extends Update {
        public long chatId;
        public boolean viewAsTopics;
        public static final int CONSTRUCTOR = 1339;

        public UpdateChatViewAsTopics() {
        }

        public UpdateChatViewAsTopics(long chatId, boolean viewAsTopics) {
            this.chatId = chatId;
            this.viewAsTopics = viewAsTopics;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateForumTopic extends Update {
        public long chatId;
        public DraftMessage draftMessage;
        public int forumTopicId;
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

    public static class UpdateForumTopicInfo extends Update {
        public ForumTopicInfo info;
        public static final int CONSTRUCTOR = 1340;

        public UpdateForumTopicInfo() {
        }

        public UpdateForumTopicInfo(ForumTopicInfo info) {
            this.info = info;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateGroupCall extends Update {
        public static final int CONSTRUCTOR = 1300;

        public UpdateGroupCall() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateGroupCallMessagesDeleted extends Update {
        public static final int CONSTRUCTOR = 1301;

        public UpdateGroupCallMessagesDeleted() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateGroupCallVerificationState extends Update {
        public static final int CONSTRUCTOR = 1302;

        public UpdateGroupCallVerificationState() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateMessageContent extends Update {
        public long chatId;
        public long messageId;
        public MessageContent newContent;
        public static final int CONSTRUCTOR = 1341;

        public UpdateMessageContent() {
        }

        public UpdateMessageContent(long chatId, long messageId, MessageContent newContent) {
            this.chatId = chatId;
            this.messageId = messageId;
            this.newContent = newContent;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateNewGroupCallMessage extends Update {
        public static final int CONSTRUCTOR = 1303;

        public UpdateNewGroupCallMessage() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateNewGroupCallPaidReaction extends Update {
        public static final int CONSTRUCTOR = 1304;

        public UpdateNewGroupCallPaidReaction() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateNewMessage extends Update {
        public Message message;
        public static final int CONSTRUCTOR = 1342;

        public UpdateNewMessage() {
        }

        public UpdateNewMessage(Message message) {
            this.message = message;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateStoryPostFailed extends Update {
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
        public Usernames usernames;
        public static final int CONSTRUCTOR = 1314;

        public User() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
        public UserType type;
        public ProfilePhoto profilePhoto;}

    public static class UserFullInfo extends Object {
        public FormattedText bio;
        public BotInfo botInfo;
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

    // UserStatus is concrete here. In the library it is abstract, with online, offline, recently,
    // last-week, last-month and empty subclasses.
    public static class UserStatus extends Object {
        public static final int CONSTRUCTOR = 1319;

        public UserStatus() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // UserType is concrete here with its own constructor number. In the library it is abstract,
    // and a user's type is always one of its subclasses.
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
        /**
         * Here only userIds is declared. The library's Users also carries a totalCount.
         */
        public long[] userIds;
        public static final int CONSTRUCTOR = 171203420;

        public Users() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // VectorPathCommand is concrete here. In the library it is abstract, with line and cubic
    // Bézier curve subclasses.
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

    public abstract static class WebAppOpenMode extends Object {
    }

    public static class WebAppOpenModeCompact extends WebAppOpenMode {
        public static final int CONSTRUCTOR = 1711603675;

        public WebAppOpenModeCompact() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class WebAppOpenModeFullScreen extends WebAppOpenMode {
        public static final int CONSTRUCTOR = 1871315357;

        public WebAppOpenModeFullScreen() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class WebAppOpenModeFullSize extends WebAppOpenMode {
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

    // Added for the search-stats area: shared media contents, message viewers and message statistics.

    public abstract static class StatisticalGraph extends Object {
    }

    public static class StatisticalGraphError extends StatisticalGraph {
        public String errorMessage;
        public static final int CONSTRUCTOR = 2101;

        public StatisticalGraphError() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetMessageStatistics extends Function<MessageStatistics> {
        public long chatId;
        public long messageId;
        public boolean isDark;
        public static final int CONSTRUCTOR = 2102;

        public GetMessageStatistics() {
        }

        public GetMessageStatistics(long chatId, long messageId, boolean isDark) {
            this.chatId = chatId;
            this.messageId = messageId;
            this.isDark = isDark;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetMessageViewers extends Function<MessageViewers> {
        public long chatId;
        public long messageId;
        public static final int CONSTRUCTOR = 2103;

        public GetMessageViewers() {
        }

        public GetMessageViewers(long chatId, long messageId) {
            this.chatId = chatId;
            this.messageId = messageId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessagePhoto extends MessageContent {
        public static final int CONSTRUCTOR = 2104;

        public MessagePhoto() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
        public Photo photo;
        public FormattedText caption;

        /**
         * This constructor takes photo and caption. The library's MessagePhoto also carries
         * showCaptionAboveMedia, hasSpoiler and isSecret, and its constructor sets them.
         */
        public MessagePhoto(Photo photo, FormattedText caption) {
            this.photo = photo;
            this.caption = caption;
        }
}

    // In the library, MessageAnimation also carries showCaptionAboveMedia, hasSpoiler and
    // isSecret. Here only animation and caption are present.
    public static class MessageAnimation extends MessageContent {
        public Animation animation;
        public FormattedText caption;
        public static final int CONSTRUCTOR = 2106;

        public MessageAnimation() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DeleteMessages extends Function<Ok> {
        public long chatId;
        public long[] messageIds;
        public boolean revoke;
        public static final int CONSTRUCTOR = 2107;

        public DeleteMessages() {
        }

        public DeleteMessages(long chatId, long[] messageIds, boolean revoke) {
            this.chatId = chatId;
            this.messageIds = messageIds;
            this.revoke = revoke;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ForwardMessages extends Function<Messages> {
        public long chatId;
        public long fromChatId;
        public long[] messageIds;
        public static final int CONSTRUCTOR = 2108;

        public ForwardMessages() {
        }

        /**
         * This constructor takes three values. The library's ForwardMessages also takes options,
         * sendCopy and removeCaption.
         */
        public ForwardMessages(long chatId, long fromChatId, long[] messageIds) {
            this.chatId = chatId;
            this.fromChatId = fromChatId;
            this.messageIds = messageIds;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateDeleteMessages extends Update {
        public long chatId;
        public long[] messageIds;
        public boolean isPermanent;
        public static final int CONSTRUCTOR = 2109;

        public UpdateDeleteMessages() {
        }

        /**
         * The library's UpdateDeleteMessages also carries a fromCache flag after isPermanent. This
         * stub has none.
         */
        public UpdateDeleteMessages(long chatId, long[] messageIds, boolean isPermanent) {
            this.chatId = chatId;
            this.messageIds = messageIds;
            this.isPermanent = isPermanent;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InputMessageForwarded extends InputMessageContent {
        public long fromChatId;
        public long messageId;
        public static final int CONSTRUCTOR = 1696232440;

        public InputMessageForwarded() {
        }

        public InputMessageForwarded(long fromChatId, long messageId) {
            this.fromChatId = fromChatId;
            this.messageId = messageId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SendMessageAlbum extends Function<Messages> {
        public long chatId;
        public MessageTopic topicId;
        public MessageSendOptions options;
        public InputMessageContent[] inputMessageContents;
        public static final int CONSTRUCTOR = -1985013029;

        public SendMessageAlbum() {
        }

        public SendMessageAlbum(long chatId, MessageTopic topicId, MessageSendOptions options, InputMessageContent[] inputMessageContents) {
            this.chatId = chatId;
            this.topicId = topicId;
            this.options = options;
            this.inputMessageContents = inputMessageContents;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // This class extends Object here. In the library it extends the abstract CallbackQueryPayload,
    // next to the data and data-with-password payloads.
    public static class CallbackQueryPayloadGame extends Object {
        public String gameShortName;
        public static final int CONSTRUCTOR = 1303571512;

        public CallbackQueryPayloadGame() {
        }

        public CallbackQueryPayloadGame(String gameShortName) {
            this.gameShortName = gameShortName;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetCallbackQueryAnswer extends Function<CallbackQueryAnswer> {
        public long chatId;
        public long messageId;
        /**
         * The payload is typed as the game payload here. The library types it as the abstract
         * CallbackQueryPayload, so other payload kinds can also be sent.
         */
        public CallbackQueryPayloadGame payload;
        public static final int CONSTRUCTOR = 116357727;

        public GetCallbackQueryAnswer() {
        }

        public GetCallbackQueryAnswer(long chatId, long messageId, CallbackQueryPayloadGame payload) {
            this.chatId = chatId;
            this.messageId = messageId;
            this.payload = payload;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class CallbackQueryAnswer extends Object {
        public String text;
        public boolean showAlert;
        public String url;
        public static final int CONSTRUCTOR = 360867933;

        public CallbackQueryAnswer() {
        }

        public CallbackQueryAnswer(String text, boolean showAlert, String url) {
            this.text = text;
            this.showAlert = showAlert;
            this.url = url;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AttachmentMenuBots extends Object {
        public AttachmentMenuBot[] bots;
        public static final int CONSTRUCTOR = 1101893370;

        public AttachmentMenuBots() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetAttachmentMenuBots extends Function<AttachmentMenuBots> {
        public static final int CONSTRUCTOR = 1587123650;

        public GetAttachmentMenuBots() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class InlineQueryResults extends Object {
        public long inlineQueryId;
        /**
         * The results are typed as photo results here. The library uses an InlineQueryResult array
         * that can hold any result kind, and it also carries a button and a nextOffset.
         */
        public InlineQueryResultPhoto[] results;
        public static final int CONSTRUCTOR = 1830685615;

        public InlineQueryResults() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetInlineQueryResults extends Function<InlineQueryResults> {
        public long botUserId;
        public long chatId;
        public String query;
        public static final int CONSTRUCTOR = 2044524652;

        public GetInlineQueryResults() {
        }

        /**
         * This constructor takes three values. The library's GetInlineQueryResults also takes a
         * userLocation before the query and an offset after it.
         */
        public GetInlineQueryResults(long botUserId, long chatId, String query) {
            this.botUserId = botUserId;
            this.chatId = chatId;
            this.query = query;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UserTypeRegular extends UserType {
        public static final int CONSTRUCTOR = -598644325;

        public UserTypeRegular() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    // UserTypeBot has no fields here. The library's bot type carries flags such as whether the bot
    // can be edited or join groups, and whether it supports inline queries.
    public static class UserTypeBot extends UserType {
        public static final int CONSTRUCTOR = -1952199642;

        public UserTypeBot() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    public static class ToggleBotIsAddedToAttachmentMenu extends Function<Ok> {
        public long botUserId;
        public boolean isAdded;
        public boolean allowWriteAccess;
        public static final int CONSTRUCTOR = 1906712934;

        public ToggleBotIsAddedToAttachmentMenu() {
        }

        public ToggleBotIsAddedToAttachmentMenu(long botUserId, boolean isAdded, boolean allowWriteAccess) {
            this.botUserId = botUserId;
            this.isAdded = isAdded;
            this.allowWriteAccess = allowWriteAccess;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class WebApp extends Object {
        public String shortName;
        public String title;
        public String description;
        public static final int CONSTRUCTOR = -1092243867;

        public WebApp() {
        }

        /**
         * WebApp here holds only shortName, title and description. The library's WebApp also
         * carries a photo and an animation.
         */
        public WebApp(String shortName, String title, String description) {
            this.shortName = shortName;
            this.title = title;
            this.description = description;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class WebAppInfo extends Object {
        public long launchId;
        public String url;
        public static final int CONSTRUCTOR = -1988631806;

        public WebAppInfo() {
        }

        public WebAppInfo(long launchId, String url) {
            this.launchId = launchId;
            this.url = url;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class HttpUrl extends Object {
        public String url;
        public static final int CONSTRUCTOR = -2018019930;

        public HttpUrl() {
        }

        public HttpUrl(String url) {
            this.url = url;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchWebApp extends Function<FoundWebApp> {
        public long botUserId;
        public String webAppShortName;
        public static final int CONSTRUCTOR = -1241740747;

        public SearchWebApp() {
        }

        public SearchWebApp(long botUserId, String webAppShortName) {
            this.botUserId = botUserId;
            this.webAppShortName = webAppShortName;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetWebAppLinkUrl extends Function<HttpUrl> {
        public long chatId;
        public long botUserId;
        public String webAppShortName;
        public String startParameter;
        public boolean allowWriteAccess;
        public static final int CONSTRUCTOR = 1326379980;

        public GetWebAppLinkUrl() {
        }

        public GetWebAppLinkUrl(long chatId, long botUserId, String webAppShortName, String startParameter, boolean allowWriteAccess) {
            this.chatId = chatId;
            this.botUserId = botUserId;
            this.webAppShortName = webAppShortName;
            this.startParameter = startParameter;
            this.allowWriteAccess = allowWriteAccess;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class OpenWebApp extends Function<WebAppInfo> {
        public long chatId;
        public long botUserId;
        public String url;
        public WebAppOpenMode mode;
        public static final int CONSTRUCTOR = -1339660624;

        public OpenWebApp() {
        }

        public OpenWebApp(long chatId, long botUserId, String url, WebAppOpenMode mode) {
            this.chatId = chatId;
            this.botUserId = botUserId;
            this.url = url;
            this.mode = mode;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetMenuButton extends Function<BotMenuButton> {
        public long userId;
        public static final int CONSTRUCTOR = -437324736;

        public GetMenuButton() {
        }

        public GetMenuButton(long userId) {
            this.userId = userId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchContacts extends Function<Users> {
        public String query;
        public int limit;
        public static final int CONSTRUCTOR = 1212003;

        public SearchContacts() {
        }

        public SearchContacts(String query, int limit) {
            this.query = query;
            this.limit = limit;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetChatTitle extends Function<Ok> {
        public long chatId;
        public String title;
        public static final int CONSTRUCTOR = 1212004;

        public SetChatTitle() {
        }

        public SetChatTitle(long chatId, String title) {
            this.chatId = chatId;
            this.title = title;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    public static class UpdateChatTitle extends Update {
        public long chatId;
        public String title;
        public static final int CONSTRUCTOR = 1212005;

        public UpdateChatTitle() {
        }

        public UpdateChatTitle(long chatId, String title) {
            this.chatId = chatId;
            this.title = title;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }}

    public static class InputMessageContact extends InputMessageContent {
        public Contact contact;
        public static final int CONSTRUCTOR = 1212006;

        /**
         * This one-argument constructor is the only constructor here. The library's
         * InputMessageContact also has an empty constructor.
         */
        public InputMessageContact(Contact contact) {
            this.contact = contact;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class MessageContact extends MessageContent {
        public Contact contact;
        public static final int CONSTRUCTOR = 1212007;

        /**
         * This one-argument constructor is the only constructor here. The library's MessageContact
         * also has an empty constructor.
         */
        public MessageContact(Contact contact) {
            this.contact = contact;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // Poll voters and the name and title changes that refresh them (messages area)

    public static class GetPollVoters extends Function<PollVoters> {
        public long chatId;
        public long messageId;
        public int optionId;
        public int offset;
        public int limit;
        public static final int CONSTRUCTOR = 9901;

        public GetPollVoters() {
        }

        public GetPollVoters(long chatId, long messageId, int optionId, int offset, int limit) {
            this.chatId = chatId;
            this.messageId = messageId;
            this.optionId = optionId;
            this.offset = offset;
            this.limit = limit;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetName extends Function<Ok> {
        public String firstName;
        public String lastName;
        public static final int CONSTRUCTOR = 9902;

        public SetName() {
        }

        public SetName(String firstName, String lastName) {
            this.firstName = firstName;
            this.lastName = lastName;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateUser extends Update {
        public User user;
        public static final int CONSTRUCTOR = 9904;

        public UpdateUser() {
        }

        public UpdateUser(User user) {
            this.user = user;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // Added for the rich-message-editor area: a sent document, the content that a media edit gives.
    public static class MessageDocument extends MessageContent {
        public Document document;
        public FormattedText caption;
        public static final int CONSTRUCTOR = 1900;

        public MessageDocument() {
        }

        public MessageDocument(Document document, FormattedText caption) {
            this.document = document;
            this.caption = caption;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // chats-folders: chat folder invite links

    public static class CheckChatFolderInviteLink extends Function<ChatFolderInviteLinkInfo> {
        public String inviteLink;
        public static final int CONSTRUCTOR = 1900101;

        public CheckChatFolderInviteLink() {
        }

        public CheckChatFolderInviteLink(String inviteLink) {
            this.inviteLink = inviteLink;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class AddChatFolderByInviteLink extends Function<Ok> {
        public String inviteLink;
        public long[] chatIds;
        public static final int CONSTRUCTOR = 1900102;

        public AddChatFolderByInviteLink() {
        }

        public AddChatFolderByInviteLink(String inviteLink, long[] chatIds) {
            this.inviteLink = inviteLink;
            this.chatIds = chatIds;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateChatFolders extends Update {
        public ChatFolderInfo[] chatFolders;
        public static final int CONSTRUCTOR = 1900103;

        public UpdateChatFolders() {
        }

        /**
         * Here only the folder list is carried. The library's UpdateChatFolders also carries
         * mainChatListPosition, the place of the main chat list among the folders.
         */
        public UpdateChatFolders(ChatFolderInfo[] chatFolders) {
            this.chatFolders = chatFolders;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }
    // The three invite-link chat type subclasses here declare no constructor number and do not
    // override getConstructor, so each one returns InviteLinkChatType's 1156. In the library, each
    // subclass has its own constructor number.
    public static class InviteLinkChatTypeBasicGroup extends InviteLinkChatType {
    }

    public static class InviteLinkChatTypeSupergroup extends InviteLinkChatType {
    }

    public static class InviteLinkChatTypeChannel extends InviteLinkChatType {
    }

    public static class CheckChatInviteLink extends Function<ChatInviteLinkInfo> {
        public String inviteLink;
        public static final int CONSTRUCTOR = 1900201;

        public CheckChatInviteLink() {
        }

        public CheckChatInviteLink(String inviteLink) {
            this.inviteLink = inviteLink;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class JoinChatByInviteLink extends Function<Chat> {
        public String inviteLink;
        public static final int CONSTRUCTOR = 1900202;

        public JoinChatByInviteLink() {
        }

        public JoinChatByInviteLink(String inviteLink) {
            this.inviteLink = inviteLink;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // Forum topic screen: members added from a topic's screen

    public static class ChatMemberStatusLeft extends ChatMemberStatus {
        public static final int CONSTRUCTOR = 9981;

        public ChatMemberStatusLeft() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // Stickers in messages, and files that are downloaded on request

    public static class MessageSticker extends MessageContent {
        public Sticker sticker;
        public boolean isPremium;
        public static final int CONSTRUCTOR = 2130;

        public MessageSticker() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SetChatMemberStatus extends Function<Ok> {
        public long chatId;
        public MessageSender memberId;
        public ChatMemberStatus status;
        public static final int CONSTRUCTOR = 9982;

        public SetChatMemberStatus() {
        }

        public SetChatMemberStatus(long chatId, MessageSender memberId, ChatMemberStatus status) {
            this.chatId = chatId;
            this.memberId = memberId;
            this.status = status;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class DownloadFile extends Function<File> {
        public int fileId;
        public int priority;
        public long offset;
        public long limit;
        public boolean synchronous;
        public static final int CONSTRUCTOR = 2131;

        public DownloadFile() {
        }

        public DownloadFile(int fileId, int priority, long offset, long limit, boolean synchronous) {
            this.fileId = fileId;
            this.priority = priority;
            this.offset = offset;
            this.limit = limit;
            this.synchronous = synchronous;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchMessagesFilterDocument extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = 9983;

        public SearchMessagesFilterDocument() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateFile extends Update {
        public File file;
        public static final int CONSTRUCTOR = 2132;

        public UpdateFile() {
        }

        public UpdateFile(File file) {
            this.file = file;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchMessagesFilterVoiceNote extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = 9984;

        public SearchMessagesFilterVoiceNote() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerFormatWebp extends StickerFormat {
        public static final int CONSTRUCTOR = 2133;

        public StickerFormatWebp() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // rich-message-editor: the account's text composition styles (the composer's style list)
    public static class TextCompositionStyles extends Object {
        public TextCompositionStyle[] styles;
        public static final int CONSTRUCTOR = 90001;

        public TextCompositionStyles() {
        }

        public TextCompositionStyles(TextCompositionStyle[] styles) {
            this.styles = styles;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchStickerSets extends Function<StickerSets> {
        public StickerType stickerType;
        public String query;
        public int limit;
        public static final int CONSTRUCTOR = 2134;

        public SearchStickerSets() {
        }

        public SearchStickerSets(StickerType stickerType, String query, int limit) {
            this.stickerType = stickerType;
            this.query = query;
            this.limit = limit;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class GetTextCompositionStyles extends Function<TextCompositionStyles> {
        public static final int CONSTRUCTOR = 90002;

        public GetTextCompositionStyles() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReactionTypeEmoji extends ReactionType {
        public String emoji;
        public static final int CONSTRUCTOR = 2135;

        public ReactionTypeEmoji() {
        }

        public ReactionTypeEmoji(String emoji) {
            this.emoji = emoji;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ReactionTypeCustomEmoji extends ReactionType {
        public long customEmojiId;
        public static final int CONSTRUCTOR = 2136;

        public ReactionTypeCustomEmoji() {
        }

        public ReactionTypeCustomEmoji(long customEmojiId) {
            this.customEmojiId = customEmojiId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateUserFullInfo extends Update {
        public long userId;
        public UserFullInfo userFullInfo;
        public static final int CONSTRUCTOR = 2137;

        public UpdateUserFullInfo() {
        }

        public UpdateUserFullInfo(long userId, UserFullInfo userFullInfo) {
            this.userId = userId;
            this.userFullInfo = userFullInfo;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateSupergroup extends Update {
        public Supergroup supergroup;
        public static final int CONSTRUCTOR = 2138;

        public UpdateSupergroup() {
        }

        public UpdateSupergroup(Supergroup supergroup) {
            this.supergroup = supergroup;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateSupergroupFullInfo extends Update {
        public long supergroupId;
        public SupergroupFullInfo supergroupFullInfo;
        public static final int CONSTRUCTOR = 2139;

        public UpdateSupergroupFullInfo() {
        }

        public UpdateSupergroupFullInfo(long supergroupId, SupergroupFullInfo supergroupFullInfo) {
            this.supergroupId = supergroupId;
            this.supergroupFullInfo = supergroupFullInfo;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class UpdateChatPhoto extends Update {
        public long chatId;
        public ChatPhotoInfo photo;
        public static final int CONSTRUCTOR = 2140;

        public UpdateChatPhoto() {
        }

        public UpdateChatPhoto(long chatId, ChatPhotoInfo photo) {
            this.chatId = chatId;
            this.photo = photo;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatMemberStatusCreator extends ChatMemberStatus {
        public boolean isMember;
        public static final int CONSTRUCTOR = 2141;

        public ChatMemberStatusCreator() {
        }

        /**
         * Here a creator status carries only isMember. The library's ChatMemberStatusCreator also
         * has customTitle and isAnonymous, and its constructor takes all three.
         */
        public ChatMemberStatusCreator(boolean isMember) {
            this.isMember = isMember;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class ChatMemberStatusRestricted extends ChatMemberStatus {
        public boolean isMember;
        public static final int CONSTRUCTOR = 2142;

        public ChatMemberStatusRestricted() {
        }

        /**
         * Here a restricted status carries only isMember. The library's ChatMemberStatusRestricted
         * also has restrictedUntilDate and permissions.
         */
        public ChatMemberStatusRestricted(boolean isMember) {
            this.isMember = isMember;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerTypeRegular extends StickerType {
        public static final int CONSTRUCTOR = 2143;

        public StickerTypeRegular() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerTypeMask extends StickerType {
        public static final int CONSTRUCTOR = 2144;

        public StickerTypeMask() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerTypeCustomEmoji extends StickerType {
        public static final int CONSTRUCTOR = 2145;

        public StickerTypeCustomEmoji() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerFullTypeMask extends StickerFullType {
        public static final int CONSTRUCTOR = 2146;

        public StickerFullTypeMask() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class StickerFullTypeCustomEmoji extends StickerFullType {
        public static final int CONSTRUCTOR = 2147;

        public StickerFullTypeCustomEmoji() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchMessagesFilterAudio extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = 2148;

        public SearchMessagesFilterAudio() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    public static class SearchMessagesFilterEmpty extends SearchMessagesFilter {
        public static final int CONSTRUCTOR = 2149;

        public SearchMessagesFilterEmpty() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // MessageAudio has no fields here. The library's MessageAudio carries the audio and its
    // caption.
    public static class MessageAudio extends MessageContent {
        public static final int CONSTRUCTOR = 2150;

        public MessageAudio() {
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }

    // This reply carries only chatId and messageId. The library's MessageReplyToMessage also has
    // quote, origin, originSendDate and content.
    public static class MessageReplyToMessage extends MessageReplyTo {
        public long chatId;
        public long messageId;
        public static final int CONSTRUCTOR = 2151;

        public MessageReplyToMessage() {
        }

        public MessageReplyToMessage(long chatId, long messageId) {
            this.chatId = chatId;
            this.messageId = messageId;
        }

        @Override
        public int getConstructor() {
            return CONSTRUCTOR;
        }
    }
}
