/*
 * Decides from a chat's type whether a feature may appear there: one method reads an attachment
 * menu bot's support flags, the other a TargetChatTypes set. The caller's isBotChat flag splits
 * private chats into bot and user chats. Supergroups are split into channels and groups by
 * isChannel, and basic groups count as groups. A null chat or null type gives false.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public abstract class ChatTypeFilters {
    public static boolean isAvailableForBot(final TdApi.AttachmentMenuBot attachmentMenuBot, final TdApi.Chat chat, final boolean isBotChat) {
        if (chat != null && chat.type != null) {
            final TdApi.ChatType type = chat.type;
            if (type instanceof TdApi.ChatTypePrivate) {
                // A private chat with the bot's own user id counts as the self chat, and this test
                // comes first, so isBotChat is ignored there.
                if (((TdApi.ChatTypePrivate)type).userId == attachmentMenuBot.botUserId) {
                    return attachmentMenuBot.supportsSelfChat;
                }
                if (isBotChat) {
                    return attachmentMenuBot.supportsBotChats;
                }
                return attachmentMenuBot.supportsUserChats;
            }
            else {
                if (type instanceof TdApi.ChatTypeBasicGroup) {
                    return attachmentMenuBot.supportsGroupChats;
                }
                if (type instanceof TdApi.ChatTypeSupergroup) {
                    if (((TdApi.ChatTypeSupergroup)type).isChannel) {
                        return attachmentMenuBot.supportsChannelChats;
                    }
                    return attachmentMenuBot.supportsGroupChats;
                }
            }
        }
        // Any chat type not matched above, such as a secret chat, is refused.
        return false;
    }

    public static boolean isAllowedByTypes(final TdApi.TargetChatTypes targetChatTypes, final TdApi.Chat chat, final boolean isBotChat) {
        if (chat != null && chat.type != null) {
            // Secret chats are refused before the null check on the target set, so no set allows
            // them.
            if (chat.type instanceof TdApi.ChatTypeSecret) {
                return false;
            }
            // A null target set means no limit: every non-secret chat passes, including types not
            // matched below.
            if (targetChatTypes == null) {
                return true;
            }
            final TdApi.ChatType type = chat.type;
            if (type instanceof TdApi.ChatTypePrivate) {
                if (isBotChat) {
                    return targetChatTypes.allowBotChats;
                }
                return targetChatTypes.allowUserChats;
            }
            else {
                if (type instanceof TdApi.ChatTypeBasicGroup) {
                    return targetChatTypes.allowGroupChats;
                }
                if (type instanceof TdApi.ChatTypeSupergroup) {
                    if (((TdApi.ChatTypeSupergroup)type).isChannel) {
                        return targetChatTypes.allowChannelChats;
                    }
                    return targetChatTypes.allowGroupChats;
                }
            }
        }
        return false;
    }
}
