/*
 * Sends contacts to one chat from a user picker and keeps its header up to date. The header is
 * created on first use and then shared by the counter, the last-picked name and the send status.
 * sendWithOptions sends each known user as a separate contact message. A shared counter grows in
 * each success callback, so the status shows how many have been sent so far.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import org.drinkless.tdlib.TdApi;

/**
 * Shares the users picked in a user picker to a chat, one contact message each, and counts them
 * in the picker's header.
 */
public final class ContactShareHandler extends ChatHandler {
  private final Context context;
  private final AccountContext account;
  private final long chatId;
  private HeaderCollapser header;

  public ContactShareHandler(Context context, AccountContext account, long chatId) {
    super(context, account);
    this.context = context;
    this.account = account;
    this.chatId = chatId;
  }

  @Override
  public HeaderCollapser getHeaderView() {
    // Created lazily, so every caller gets the same header.
    if (header == null) {
      header = new HeaderCollapser(context);
    }
    return header;
  }

  @Override
  public void setCounter(int count) {
    getHeaderView().setCounter(count);
  }

  @Override
  public void selectUser(UserItem user) {
    getHeaderView().setLastSelected(MimeTypes.joinName(user.getFirstName(), user.getLastName()));
  }

  @Override
  public void sendWithOptions(long[] userIds, TdApi.MessageSendOptions options) {
    AtomicInteger sentCount = new AtomicInteger();
    for (long userId : userIds) {
      TdApi.User user = account.getUserStore().getUser(userId);
      // Users missing from the account's store are skipped and never counted.
      if (user == null) {
        continue;
      }
      TdApi.Contact contact = new TdApi.Contact("", user.firstName, user.lastName, user.id);
      TdApi.SendMessage request = new TdApi.SendMessage(chatId, null, new TdApi.InputMessageContact(contact));
      request.options = options;
      // Failures show their error and do not move the counter. Each success shows the running
      // total.
      account.send(request, (message, error) -> {
        if (error != null) {
          ErrorHelper.showError(error);
        } else {
          getHeaderView().setStatus(LayoutDirection.formatString(R.string.ContactsSent, sentCount.incrementAndGet()));
        }
      });
    }
  }
}
