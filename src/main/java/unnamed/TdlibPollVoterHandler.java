/*
 * Loads poll voters through ResultLoader, keeping only voters whose sender id is in voterCache,
 * and turns user, supergroup and chat updates into per-item notifications. Each update becomes a
 * chat id that is checked against voterCache. A posted task then finds the item's position in the
 * loaded list and passes notifyItem a change code: 1 to 3 for users, 4 and 5 for chats, 6 and 7
 * for supergroups. onAttach and onDetach add and remove this on the account's messages and
 * notifications.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

public abstract class TdlibPollVoterHandler extends ResultLoader implements DataCache.UserListener, DataCache.SupergroupListener, DataCache.ChatDataListener, ForumUpdateListener {
    public final LongList voterCache = new LongList();

    public TdlibPollVoterHandler(AccountContext context, long chatId, long messageIds, Listener listener) {
        super(context, chatId, messageIds, false, listener);
    }

    @Override
    public Result convertResult(TdApi.Object result, Client.e context, int itemFilter, boolean backward) {
        // Uncached voters are dropped but totalCount passes through unchanged: 3 voters with 1
        // cached and totalCount 10 give one item with a total of 10.
        TdApi.PollVoters voters = (TdApi.PollVoters) result;
        List<TdApi.PollVoter> accepted = new ArrayList<>(voters.voters.length);
        for (TdApi.PollVoter voter : voters.voters) {
            long voterId = TdEquality.senderId(voter.voterId);
            if (voterCache.has(voterId)) {
                accepted.add(voter);
            }
        }
        return new Result(accepted, voters.totalCount);
    }

    @Override
    public void onAttach() {
        // onDetach must remove exactly these two registrations.
        accountContext.getMessages().addMessageListener(this);
        accountContext.getNotifications().addNotificationListener(this);
    }

    @Override
    public void onDetach() {
        accountContext.getMessages().removeMessageListener(this);
        accountContext.getNotifications().removeNotificationListener(this);
    }

    /*
     *
     * Runtime filtering
     *
     */

    public final int indexOfVoter(long voterId) {
        // A linear scan returns the position of the first loaded voter with this sender id, or -1
        // when none matches.
        int i = 0;
        for (TdApi.PollVoter voter : (List<TdApi.PollVoter>) items) {
            long accountId = TdEquality.senderId(voter.voterId);
            if (accountId == voterId) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public final void runIfPresent(long voterId, IndexCallback callback) {
        if (voterCache.contains(voterId)) {
            // The cache check runs now; the position lookup runs later in the posted task, so it
            // sees the items as they are at that time.
            postTask(() -> deliverVoter(voterId, callback));
        }
    }

    public final void deliverVoter(long voterId, IndexCallback callback) {
        int index = indexOfVoter(voterId);
        // No callback when the voter is not in the loaded items.
        if (index != -1) {
            callback.onIndex(index);
        }
    }

    public final void notifyIndex(int type, int index) {
        // notifyItem takes the position first and then the change code.
        notifyItem(index, type);
    }

    public final void notifyUpdate(long userId, int type) {
        // The user id is converted to chat-id form before the cache check.
        notifyChat(IdConverter.chatIdFromUser(userId), type);
    }

    public final void notifyChatId(long supergroupId, int type) {
        notifyChat(IdConverter.chatIdFromSupergroup(supergroupId), type);
    }

    public final void notifyChat(long chatId, int type) {
        // For example, onChatTitleChanged passes code 4, and if the chat is cached,
        // notifyItem(index, 4) runs later for its position.
        runIfPresent(chatId, index -> notifyIndex(type, index));
    }

    /*
     *
     * Listeners
     *
     */

    @Override
    public void onUserUpdated(TdApi.User user) {
        notifyUpdate(user.id, 1);
    }

    @Override
    public void onUserFullInfoUpdated(long userId, TdApi.UserFullInfo userFull) {
        notifyUpdate(userId, 2);
    }

    @Override
    public void onUserStatusChanged(long userId, TdApi.UserStatus status, boolean uiOnly) {
        notifyUpdate(userId, 3);
    }

    @Override
    public void onSupergroupUpdated(TdApi.Supergroup supergroup) {
        notifyChatId(supergroup.id, 6);
    }

    @Override
    public void onSupergroupFullInfo(long supergroupId, TdApi.SupergroupFullInfo supergroupFull) {
        notifyChatId(supergroupId, 7);
    }

    @Override
    public void onChatTitleChanged(long chatId, String title) {
        notifyChat(chatId, 4);
    }

    @Override
    public void onChatPhotoInfo(long chatId, TdApi.ChatPhotoInfo photoInfo) {
        notifyChat(chatId, 5);
    }

    public interface Listener extends ResultLoader.Callback {}

}
