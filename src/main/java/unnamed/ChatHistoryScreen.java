package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/**
 * A screen over the last 50 messages of the chat that its arguments name: a status line at the
 * top (the request's error, if it fails) and a scrolling list that showMessages fills.
 */
public abstract class ChatHistoryScreen extends DrawableTintCallback {
  public LinearLayout list;
  public TextView status;

  public ChatHistoryScreen(Context context, AccountContext account) {
    super(context, account);
  }

  /** The chat that the screen's arguments name. */
  @Override
  public long getChatId() {
    return getArguments() instanceof Long ? (Long) getArguments() : 0;
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setBackgroundColor(RippleDrawables.getThemeColorById(1));
    status = new TextView(context);
    status.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f));
    status.setTextColor(RippleDrawables.getThemeColorById(21));
    layout.addView(status);
    list = new LinearLayout(context);
    list.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroll = new ScrollView(context);
    scroll.addView(list);
    layout.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    client.send(new TdApi.GetChatHistory(getChatId(), 0, 0, 50), (result, error) -> {
      if (error != null) {
        status.setText(error.message);
      } else {
        showMessages((TdApi.Messages) result);
      }
    });
    return layout;
  }

  /** Fills the list with the chat's messages, newest last. */
  protected abstract void showMessages(TdApi.Messages result);
}
