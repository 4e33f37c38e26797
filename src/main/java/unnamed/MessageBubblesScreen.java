package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat's messages, oldest first, each forwarded or imported one with its origin (a tap on a
 * known user opens the profile, on a hidden sender shows why it is hidden), and a box whose lines
 * are sent as one message each, step by step through MessageSender; the status line tells how far
 * the batch got or why it stopped. Giveaways and premium gift codes show their bubbles: a
 * giveaway's button opens its info popup, a tap on a gift code checks it; games show their
 * title, text and media. Arguments: {chatId, topicId} (topicId 0: no topic; else the topic's messages only).
 */
public class MessageBubblesScreen extends DrawableTintCallback implements MessageSender.SendContext, Navigator.ProfileHost, MessageUpdateListener {
  private long chatId;
  private TdApi.MessageTopic topic;
  private MessagesManager messageContext;
  private LinearLayout list;
  private EditText input;
  private TextView status;
  /** The lines of the batch being sent, in order. */
  private List<String> lines;

  public MessageBubblesScreen (Context context, AccountContext client) {
    super(context, client);
  }

  @Override
  public void setArguments (Object arguments) {
    super.setArguments(arguments);
    long[] ids = (long[]) arguments;
    this.chatId = ids[0];
    long topicId = ids.length > 1 ? ids[1] : 0;
    this.topic = topicId != 0 ? new TdApi.MessageTopicForum((int) topicId) : null;
  }

  @Override
  public View onCreateView (Context context) {
    messageContext = new MessagesManager(client, chatId, this);
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(context);
    title.setText(client.chatTitle(chatId));
    root.addView(title);
    list = new LinearLayout(context);
    list.setOrientation(LinearLayout.VERTICAL);
    root.addView(list);
    input = new EditText(context);
    input.setHint(R.string.messages_send_hint);
    root.addView(input);
    Button send = new Button(context);
    send.setText(R.string.messages_send);
    send.setOnClickListener(v -> sendLines());
    root.addView(send);
    status = new TextView(context);
    root.addView(status);
    ScrollView scroll = new ScrollView(context);
    scroll.addView(root);
    client.send(new TdApi.SearchChatMessages(chatId, topic, "", null, 0, 0, 100, null), (object, error) -> {
      if (error != null) {
        status.setText(error.message);
        return;
      }
      TdApi.Message[] messages = ((TdApi.FoundChatMessages) object).messages;
      for (int i = messages.length - 1; i >= 0; i--) {
        addBubble(messages[i]);
      }
    });
    client.listeners().subscribeToMessageUpdates(chatId, this);
    addDestroyable(() -> client.listeners().unsubscribeFromMessageUpdates(chatId, this));
    return scroll;
  }

  /** Sends each non-empty line of the box as a text message, one after another. */
  public void sendLines () {
    List<TdApi.InputMessageContent> contents = new ArrayList<>();
    lines = new ArrayList<>();
    for (String line : input.getText().toString().split("\n")) {
      if (!line.trim().isEmpty()) {
        lines.add(line.trim());
        contents.add(new TdApi.InputMessageText(new TdApi.FormattedText(line.trim(), new TdApi.TextEntity[0])));
      }
    }
    if (contents.isEmpty()) {
      status.setText(R.string.messages_nothing_to_send);
      return;
    }
    // Each batch hands its own lines to onSendFailed, also when another batch started meanwhile.
    List<String> batch = lines;
    MessageSender.send(null, chatId, topic, 0, contents, null, false, new MessageSender.SendContext() {
      @Override public AccountContext account () { return MessageBubblesScreen.this.account(); }
      @Override public void onMessageSent (TdApi.Message message, int sentCount, int totalCount) { MessageBubblesScreen.this.onMessageSent(message, sentCount, totalCount); }
      @Override public void onSendFailed (TdApi.Error error, int sentCount, int totalCount) {
        lines = batch;
        MessageBubblesScreen.this.onSendFailed(error, sentCount, totalCount);
      }
    },
      () -> status.setText(LayoutDirection.plural(R.string.messages_sent_all, contents.size())));
    input.setText("");
  }

  @Override
  public void onMessageSent (TdApi.Message message, int sentCount, int totalCount) {
    status.setText(context.getString(R.string.messages_sent_count, sentCount, totalCount));
  }

  @Override
  public void onSendFailed (TdApi.Error error, int sentCount, int totalCount) {
    status.setText(context.getString(R.string.messages_send_failed, sentCount, totalCount, error.message));
    // The lines that were not sent go back into the box.
    input.setText(TextUtils.join("\n", lines.subList(sentCount, totalCount)));
  }

  /** A message that arrives for this chat (and topic), from this screen or another, joins the list. */
  @Override
  public void onNewMessage (TdApi.Message message) {
    if (topic == null || MediaTabs.isTopicMessage(chatId, topic, message)) {
      addBubble(message);
    }
  }

  private void addBubble (TdApi.Message message) {
    TextView bubble = new TextView(context);
    long senderId = TdEquality.senderId(message.senderId);
    TdApi.Object user = client.client().execute(new TdApi.GetUser(senderId));
    String sender = user instanceof TdApi.User ? MimeTypes.getUserName((TdApi.User) user) : client.chatTitle(message.chatId);
    // Contents other than text show their kind (Photo, Video, Animation…).
    String text = message.content instanceof TdApi.MessageText ? ((TdApi.MessageText) message.content).text.text
      : "[" + message.content.getClass().getSimpleName().replaceFirst("^Message", "") + "]";
    bubble.setText(sender + ": " + text);
    list.addView(bubble);
    // A giveaway, a gift code or a game is drawn under the line.
    if (message.content instanceof TdApi.MessageGiveaway) {
      list.addView(new DrawContext(context, new GiveawayAnnouncementMessage(messageContext, message, (TdApi.MessageGiveaway) message.content)));
    } else if (message.content instanceof TdApi.MessagePremiumGiftCode) {
      list.addView(new DrawContext(context, new PremiumGiftCodeMessage(messageContext, message, (TdApi.MessagePremiumGiftCode) message.content)));
    } else if (message.content instanceof TdApi.MessageGame) {
      list.addView(new MessageContainer(context, new GameMessageView(messageContext, message, ((TdApi.MessageGame) message.content).game)));
    }
    // A gifted premium shows the text sent with it, added checklist tasks their texts.
    ContentItem item = null;
    if (message.content instanceof TdApi.MessageGiftedPremium) {
      TdApi.MessageGiftedPremium gift = (TdApi.MessageGiftedPremium) message.content;
      item = new GiftedPremiumMessageItem(new ChecklistController(this), gift, message, gift.text != null ? gift.text.text : null);
    } else if (message.content instanceof TdApi.MessageChecklistTasksAdded) {
      item = new ChecklistTasksAddedItem(new ChecklistController(this), (TdApi.MessageChecklistTasksAdded) message.content, message, null);
    }
    if (item != null && item.isReady()) {
      TextView row = new TextView(context);
      row.setText(item.createRow().text);
      list.addView(row);
    }
    UiContext ui = new UiContext(messageContext, message);
    UserItemBase origin = null;
    if (message.forwardInfo != null && message.forwardInfo.origin instanceof TdApi.MessageOriginUser) {
      origin = new UserOriginItem(ui, (TdApi.MessageOriginUser) message.forwardInfo.origin);
    } else if (message.forwardInfo != null && message.forwardInfo.origin instanceof TdApi.MessageOriginHiddenUser) {
      origin = new SenderMenuItem(ui, (TdApi.MessageOriginHiddenUser) message.forwardInfo.origin);
    } else if (message.importInfo != null) {
      origin = new SenderMenuItem(ui, message.importInfo);
    }
    if (origin != null) {
      TextView label = new TextView(context);
      label.setText(message.importInfo != null ? R.string.messages_imported_from : R.string.messages_forwarded_from);
      list.addView(label);
      ItemView originView = new ItemView(context);
      list.addView(originView);
      originView.setItem(ui, origin);
    }
  }

  @Override
  public void openProfile (TdApi.User user, ChatMessageCallbacks.ItemLayout from) {
    client.ui().openUser(this, user.id, from);
  }

  @Override
  public void onOpenFailed (TdApi.Error error) {
    status.setText(error.message);
  }
}
