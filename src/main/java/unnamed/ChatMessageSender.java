/*
 * Sends rich messages into one chat of an account for the rich message editor, and saves or clears
 * that chat's draft through the same account. Each send and draft call takes its chat and topic as
 * arguments rather than using the fields given at construction. openEditor builds the editor with
 * a new sender for the chat, preloading the blocks of an already sent message when one is named.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** A chat (and topic) of an account as the rich message editor's sender: sends there and keeps the chat's draft. */
public final class ChatMessageSender implements MessageSender {
  private final AccountContext account;
  private final long chatId;
  private final TdApi.MessageTopic topic;
  private int state;
  /**
   * Set only by destroy; isDestroyed reports it, and nothing here checks it before sending.
   */
  private boolean destroyed;

  public ChatMessageSender(AccountContext account, long chatId, TdApi.MessageTopic topic) {
    this.account = account;
    this.chatId = chatId;
    this.topic = topic;
  }

  @Override
  public void setState(int state) {
    this.state = state;
  }

  @Override
  public long getChatId() {
    return chatId;
  }

  @Override
  public TdApi.MessageTopic getMessageTopic() {
    return topic;
  }

  @Override
  public AccountContext client() {
    return account;
  }

  @Override
  public boolean isDestroyed() {
    return destroyed;
  }

  public void destroy() {
    destroyed = true;
  }

  @Override
  public void saveRichDraft(MessageHolder message, long chatId, TdApi.MessageTopic topic) {
    TdApi.DraftMessage draft = new TdApi.DraftMessage();
    TdApi.DraftMessageContentInputRichMessage content = new TdApi.DraftMessageContentInputRichMessage();
    content.message = message.toInput();
    draft.content = content;
    // Draft time is in whole seconds: 1,700,000,123,456 ms becomes 1,700,000,123.
    draft.date = (int) (System.currentTimeMillis() / 1000L);
    // The callback gets a fresh ChatMessages2 and a listener that does nothing with the saved
    // result.
    account.send(new TdApi.SetChatDraftMessage(chatId, topic, draft), new DraftSaveCallback(new ChatMessages2(), saved -> { }, chatId, null, draft));
  }

  @Override
  public void clearRichDraft(MessageHolder message, long chatId, TdApi.MessageTopic topic) {
    // A null draft clears the draft; no new draft is built for this.
    account.send(new TdApi.SetChatDraftMessage(chatId, topic, null), new OkCallback(account, true, "chat draft"));
  }

  @Override
  public boolean sendRichMessage(MessageHolder message, long chatId, TdApi.MessageTopic topic, TdApi.MessageSendOptions options, java.util.function.Consumer<TdApi.Object> onResult) {
    account.send(new TdApi.SendMessage(chatId, topic, new TdApi.InputMessageRichMessage(message.toInput(), true)), (sent, error) -> {
      if (error != null) {
        ErrorHelper.showError(error);
      }
      // onResult runs whether or not the send failed, after any error has been shown.
      onResult.accept(sent);
    });
    // Returns at once, before the client answers.
    return true;
  }

  @Override
  public boolean needsSendOptions() {
    return false;
  }

  /**
   * The editor for a new rich message to chatId (messageId 0), or for the sent message messageId,
   * whose blocks the client gives (an unreadable message opens empty; its send then fails).
   */
  public static RichMessageEditor openEditor(android.content.Context context, AccountContext account, long chatId, long messageId) {
    MessageHolder message;
    // For a new message (messageId 0) nothing is asked; otherwise the answer is awaited here,
    // before the editor is built.
    TdApi.Object sent = messageId != 0 ? account.client().execute(new TdApi.GetFullRichMessage(chatId, messageId)) : null;
    if (sent instanceof TdApi.RichMessage) {
      message = MessageHolder.fromRichMessage((TdApi.RichMessage) sent);
    } else {
      // Any answer that is not a RichMessage, such as an error, falls back to a fresh paragraph.
      message = new MessageHolder(new TdApi.InputRichMessage(new TdApi.RichMessageSourceBlocks(RichMessageEditor.createParagraphBlocks()), false, false));
    }
    RichMessageEditor editor = new RichMessageEditor(context, account);
    // The sender gets no topic, whatever topic the chat may have.
    editor.setArguments(new RichMessageEditor.EditorArgs(new ChatMessageSender(account, chatId, null), messageId, message));
    return editor;
  }
}
