/*
 * Lists the account's chats to tick, has the Params' Callback put the requests for each ticked
 * chat into a list, sends them all, and writes the outcome on a status line once the last answer
 * arrives. setArguments switches show to another path: a plain list of chats where one tap
 * forwards a single message.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shares contents to chats: the account's chats to tick, a Send button and a line with the outcome.
 * What goes to each chat is up to the Callback that the Params carry.
 */
public class ShareSheet {
  /** What a chat receives. */
  public interface Callback {
    CharSequence getText(long chatId);

    /** Adds the requests that send the contents to chatId to results. */
    void send(long chatId, TdApi.Chat chat, TdApi.MessageSendOptions options, ArrayList results);
  }

  /** Forwards one message: the account's chats are listed and the message goes to the one picked. */
  public static class Arguments {
    public final TdApi.Message message;
    public boolean forwardMode;

    public Arguments(TdApi.Message message) {
      this.message = message;
    }

    public Arguments setForwardMode(boolean forwardMode) {
      this.forwardMode = forwardMode;
      return this;
    }
  }

  public static class Params {
    public final Callback callback;

    public Params(Callback callback) {
      this.callback = callback;
    }

    /** Shares a game: each chat receives the game's message. */
    public Params(TdApi.Game game, long chatId, TdApi.Message message, boolean withMyScore) {
      // Forwards message from chatId to each ticked chat; with a null message no request is added,
      // so send reports zero chats.
      this(new Callback() {
        @Override
        public CharSequence getText(long targetChatId) {
          return game.title;
        }

        @Override
        public void send(long targetChatId, TdApi.Chat chat, TdApi.MessageSendOptions options, ArrayList results) {
          if (message != null) {
            MimeTypes.sendSingle(null, targetChatId, options, results, new TdApi.InputMessageForwarded(chatId, message.id));
          }
        }
      });
    }
  }

  /** Shares a link: each chat receives its text. */
  public static class Link implements Callback {
    public final String url;
    private String text;
    /**
     * Never null, since withText keeps it non-null, so send always builds its FormattedText with
     * an array.
     */
    private TdApi.TextEntity[] entities = new TdApi.TextEntity[0];

    public Link(String url) {
      this.url = url;
      this.text = url;
    }

    public Link withText(String text, TdApi.TextEntity[] entities) {
      this.text = text;
      this.entities = entities != null ? entities : new TdApi.TextEntity[0];
      return this;
    }

    @Override
    public CharSequence getText(long chatId) {
      return text;
    }

    @Override
    public void send(long chatId, TdApi.Chat chat, TdApi.MessageSendOptions options, ArrayList results) {
      MimeTypes.sendSingle(null, chatId, options, results, new TdApi.InputMessageText(new TdApi.FormattedText(text, entities)));
    }
  }

  /** What the sheet shares: link. */
  public void addOption(Link link) {
    setOptions(new Params(link));
  }

  private final Context context;
  private final AccountContext tdlib;
  /**
   * Ticked chat ids, each kept once, in the order they were ticked, which is the order send walks
   * them.
   */
  private final Set<Long> selected = new LinkedHashSet<>();
  private Params params;
  private Runnable onFailure;
  private LinearLayout view;
  private TextView status;

  public ShareSheet(Context context, AccountContext tdlib) {
    this.context = context;
    this.tdlib = tdlib;
  }

  public void setOptions(Params params) {
    this.params = params;
  }

  /** Run once when a send fails. */
  public void setOnFailure(Runnable onFailure) {
    this.onFailure = onFailure;
  }

  public View getView() {
    // Built once; later calls return the same sheet, so the chats are fetched only the first time.
    if (view != null) {
      return view;
    }
    view = new LinearLayout(context);
    view.setOrientation(LinearLayout.VERTICAL);
    TdApi.Object chats = tdlib.client().execute(new TdApi.GetChats(null, 100));
    // If the answer isn't a Chats list, no rows are added.
    if (chats instanceof TdApi.Chats) {
      for (long chatId : ((TdApi.Chats) chats).chatIds) {
        DecoratedRowView.addCheckRow(view, tdlib.chatTitle(chatId), false, checked -> setSelected(chatId, checked));
      }
    }
    // The chats scroll; Send and the status line stay below them.
    android.widget.ScrollView scroll = new android.widget.ScrollView(context);
    scroll.addView(view);
    // The field now holds a new outer layout around the scroll view, so the cached view is the
    // whole sheet and not just the list.
    view = new LinearLayout(context);
    view.setOrientation(LinearLayout.VERTICAL);
    // Height 0 with weight 1 gives the scroll view the room left after the button and the status
    // line.
    view.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    Button send = new Button(context);
    send.setText(R.string.Send);
    send.setOnClickListener(v -> send());
    view.addView(send);
    status = new TextView(context);
    view.addView(status);
    return view;
  }

  private Arguments arguments;
  public AlertDialog dialog;

  public void setArguments(Arguments arguments) {
    this.arguments = arguments;
  }

  private void showForward() {
    TdApi.Object result = tdlib.client().execute(new TdApi.GetChats(null, 100));
    // A failed fetch lists no chats; titles shares indexes with chatIds, so which maps back to its
    // chat.
    long[] chatIds = result instanceof TdApi.Chats ? ((TdApi.Chats) result).chatIds : new long[0];
    String[] titles = new String[chatIds.length];
    for (int i = 0; i < chatIds.length; i++) {
      titles[i] = tdlib.chatTitle(chatIds[i]);
    }
    dialog = new AlertDialog.Builder(context)
      .setTitle(R.string.forward)
      .setItems(titles, (d, which) -> forward(chatIds[which]))
      .show();
  }

  private void forward(long chatId) {
    TdApi.Message message = arguments.message;
    // No result handler is given, so the forward's outcome isn't shown.
    tdlib.send(new TdApi.ForwardMessages(chatId, message.chatId, new long[] {message.id}), null);
  }

  public void show() {
    // Arguments take precedence: while they are set, show opens the forward list instead of the
    // ticking sheet.
    if (arguments != null) {
      showForward();
      return;
    }
    Dialog dialog = new Dialog(context);
    dialog.setContentView(getView());
    dialog.show();
  }

  public void setSelected(long chatId, boolean isSelected) {
    if (isSelected) {
      selected.add(chatId);
    } else {
      selected.remove(chatId);
    }
    // Only a tick updates the status, and only after getView and setOptions; an untick leaves the
    // last text in place.
    if (status != null && isSelected && params != null) {
      CharSequence text = params.callback.getText(chatId);
      status.setText(text != null ? text : "");
    }
  }

  /** Sends to each ticked chat; false when none is ticked. */
  public boolean send() {
    // Ensures status exists, since getView creates it.
    getView();
    if (selected.isEmpty() || params == null) {
      status.setText(R.string.ShareNoChats);
      return false;
    }
    // requests and targets run in parallel, targets.get(i) being the chat of request i. If A and B
    // are ticked and A's callback adds two requests, requests is [a1, a2, b1] and targets is [A,
    // A, B].
    List<TdApi.Function<?>> requests = new ArrayList<>();
    List<Long> targets = new ArrayList<>();
    for (long chatId : selected) {
      ArrayList<TdApi.Function<?>> results = new ArrayList<>();
      params.callback.send(chatId, tdlib.getChat(chatId), new TdApi.MessageSendOptions(), results);
      for (TdApi.Function<?> request : results) {
        requests.add(request);
        targets.add(chatId);
      }
    }
    // A one-element array lets the callbacks count answers; onSent runs when the count reaches
    // requests.size(), 3 in that example.
    int[] answered = new int[1];
    Set<Long> sentTo = new LinkedHashSet<>();
    List<String> failures = new ArrayList<>();
    // With no requests no answer will come, so the outcome is written now: zero chats, yet send
    // still returns true.
    if (requests.isEmpty()) {
      onSent(sentTo, failures);
    }
    for (int i = 0; i < requests.size(); i++) {
      long chatId = targets.get(i);
      tdlib.send(requests.get(i), (result, error) -> {
        if (error != null) {
          failures.add(LayoutDirection.formatString(R.string.ShareFailed, tdlib.chatTitle(chatId), error.message));
        } else {
          // A set, so a chat counts once however many of its requests succeed; a chat may also
          // appear in failures if only some of its requests fail.
          sentTo.add(chatId);
        }
        if (++answered[0] == requests.size()) {
          onSent(sentTo, failures);
        }
      });
    }
    return true;
  }

  private void onSent(Set<Long> sentTo, List<String> failures) {
    String text = LayoutDirection.plural(R.string.ShareSent, sentTo.size());
    if (!failures.isEmpty()) {
      text += "\n" + android.text.TextUtils.join("\n", failures);
      // Runs at most once per send, however many requests failed.
      if (onFailure != null) {
        onFailure.run();
      }
    }
    status.setText(text);
  }

  /** The views directly under parent, for a walk through the sheet's views. */
  public static List collectChildren(ShareSheet sheet, View parent) {
    // Only direct children; a view that isn't a ViewGroup gives an empty list.
    List<View> children = new ArrayList<>();
    if (parent instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) parent;
      for (int i = 0; i < group.getChildCount(); i++) {
        children.add(group.getChildAt(i));
      }
    }
    return children;
  }
}
