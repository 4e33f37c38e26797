package unnamed;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Told the state of the web app that a message opened (-865884164 while shown, 1160523958 when
 * not). The same name also holds the sending of a batch of messages one after another: each step
 * sends the next content (with its caption) and, when the client answers, PendingSendCallback
 * hands the sent message back to sendMessages, which keeps it among the pending messages and goes
 * on with the next content.
 */
public interface MessageSender {
  void setState(int state);

  // As the chat that the rich message editor writes to: the chat, its topic and its account.

  long getChatId();

  TdApi.MessageTopic getMessageTopic();

  AccountContext client();

  boolean isDestroyed();

  /** Keeps message as the chat's draft. */
  void saveRichDraft(MessageHolder message, long chatId, TdApi.MessageTopic topic);

  /** The chat's draft is gone once message was sent. */
  void clearRichDraft(MessageHolder message, long chatId, TdApi.MessageTopic topic);

  /** Sends message; onResult gets the sent message, or null. False when nothing was sent and onResult won't be called. */
  boolean sendRichMessage(MessageHolder message, long chatId, TdApi.MessageTopic topic, TdApi.MessageSendOptions options, java.util.function.Consumer<TdApi.Object> onResult);

  /** Whether a send first asks for its options (silent, scheduled...). */
  boolean needsSendOptions();

  /** The account a batch goes out through; hears of each sent message and of a failed step, after which the batch stops. */
  interface SendContext {
    AccountContext account ();

    void onMessageSent (TdApi.Message message, int sentCount, int totalCount);

    void onSendFailed (TdApi.Error error, int sentCount, int totalCount);
  }

  /** flags[FLAG_CANCELLED]: no further step is sent. flags[FLAG_DONE]: the last step has finished. */
  int FLAG_CANCELLED = 0, FLAG_DONE = 1;

  /**
   * Sends contents to the chat (in topic, when it is not null) one by one through listener's
   * account; captions, where not null, replace the caption of the content at the same index.
   * manager (may be null) is handed back to each step unchanged. Returns the flags, which a caller
   * may set cancelled. onDone runs after the last message was sent.
   */
  static boolean[] send (MessageSender manager, long chatId, TdApi.MessageTopic topic, long replyToId, List<TdApi.InputMessageContent> contents, List<String> captions, boolean silent, SendContext listener, Runnable onDone) {
    boolean[] flags = new boolean[2];
    TdApi.MessageSendOptions options = new TdApi.MessageSendOptions();
    options.disableNotification = silent;
    sendMessages(manager, new ArrayList<>(), new ArrayList<>(contents), captions, options, flags, chatId, new Object(), replyToId, listener, topic, silent, onDone, null);
    return flags;
  }

  /**
   * One step: sent (the previous step's result, null on the first) joins pendingMessages, then the
   * content at the next index is sent, or onDone runs when none is left.
   */
  static void sendMessages (MessageSender manager, ArrayList pendingMessages, List mediaList, List captions, TdApi.MessageSendOptions options, boolean[] flags, long chatId, Object lock, long replyToId, SendContext listener, TdApi.MessageTopic topic, boolean silent, Runnable onDone, List sent) {
    int index;
    synchronized (lock) {
      if (sent != null) {
        pendingMessages.addAll(sent);
      }
      index = pendingMessages.size();
      if (index >= mediaList.size()) {
        flags[FLAG_DONE] = true;
      }
    }
    if (sent != null) {
      for (Object message : sent) {
        listener.onMessageSent((TdApi.Message) message, index, mediaList.size());
      }
    }
    if (flags[FLAG_DONE]) {
      if (onDone != null) {
        onDone.run();
      }
      return;
    }
    if (flags[FLAG_CANCELLED]) {
      return;
    }
    TdApi.InputMessageContent content = (TdApi.InputMessageContent) mediaList.get(index);
    String caption = captions != null && index < captions.size() ? (String) captions.get(index) : null;
    if (caption != null) {
      setCaption(content, new TdApi.FormattedText(caption, new TdApi.TextEntity[0]));
    }
    TdApi.SendMessage request = new TdApi.SendMessage(chatId, topic, content);
    request.options = options;
    listener.account().send(request, (object, error) -> {
      if (error != null) {
        synchronized (lock) {
          flags[FLAG_CANCELLED] = true;
        }
        listener.onSendFailed(error, index, mediaList.size());
        return;
      }
      new PendingSendCallback(manager, pendingMessages, mediaList, captions, options, flags, chatId, lock, replyToId, listener, topic, silent, onDone)
        .accept(Collections.singletonList(object));
    });
  }

  static void setCaption (TdApi.InputMessageContent content, TdApi.FormattedText caption) {
    if (content instanceof TdApi.InputMessagePhoto) {
      ((TdApi.InputMessagePhoto) content).caption = caption;
    } else if (content instanceof TdApi.InputMessageVideo) {
      ((TdApi.InputMessageVideo) content).caption = caption;
    } else if (content instanceof TdApi.InputMessageDocument) {
      ((TdApi.InputMessageDocument) content).caption = caption;
    } else if (content instanceof TdApi.InputMessageAudio) {
      ((TdApi.InputMessageAudio) content).caption = caption;
    } else if (content instanceof TdApi.InputMessageAnimation) {
      ((TdApi.InputMessageAnimation) content).caption = caption;
    }
  }

  /** The chat list that the screen was opened from, or null. */
  default TdApi.ChatList getChatList() {
    return null;
  }
}
