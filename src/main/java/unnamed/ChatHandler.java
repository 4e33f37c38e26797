package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/**
 * A chat's screen as the popups over it see it: opened with the arguments {chatId, messageId}, it
 * shows who viewed that message in a MessageViewersController popup, or why it can't.
 */
public class ChatHandler extends DrawableTintCallback implements HandlerOwner {
  private FrameLayout contentView;
  public MessageViewersController viewersPopup;

  public ChatHandler(Context context, AccountContext client) {
    super(context, client);
  }

  @Override
  public View onCreateView(Context context) {
    contentView = new FrameLayout(context);
    if (getArguments() instanceof long[]) {
      long[] ids = (long[]) getArguments();
      showMessageViewers(ids[0], ids[1]);
    }
    return contentView;
  }

  /** Loads the message and its viewers, then opens the popup that lists them. */
  public void showMessageViewers(long chatId, long messageId) {
    client.send(new TdApi.GetMessage(chatId, messageId), ResultHandlers.wrap((message, error) -> {
      if (error != null) {
        showError(error);
        return;
      }
      client.send(new TdApi.GetMessageViewers(chatId, messageId), ResultHandlers.wrap((viewers, viewersError) -> {
        if (viewersError != null) {
          showError(viewersError);
          return;
        }
        viewersPopup = new MessageViewersController(this, new UiContext((TdApi.Message) message), (TdApi.MessageViewers) viewers);
        View view = viewersPopup.getValue();
        contentView.addView(view, view.getLayoutParams());
        addDestroyable(viewersPopup::destroy);
      }, this));
    }, this));
  }

  private void showError(TdApi.Error error) {
    TextView text = new TextView(context);
    text.setText(LayoutDirection.formatString(R.string.viewersError, error.message));
    contentView.addView(text);
  }
}
