package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/** A chat of the share list: its title and, while they are shown, the names of its forum topics. */
public class ChatListView extends LinearLayout {
  public final Chat chat;
  private final TextView title;
  private final LinearLayout topics;

  public ChatListView(Context context, Chat chat, boolean showTopics) {
    super(context);
    this.chat = chat;
    setOrientation(VERTICAL);
    title = new TextView(context);
    title.setText(chat.chat.title);
    title.setTextSize(17f);
    addView(title);
    topics = new LinearLayout(context);
    topics.setOrientation(VERTICAL);
    topics.setPadding(DensityUtils.dp(16f), 0, 0, 0);
    addView(topics);
    chat.topicsShown = showTopics && chat.topicsShown;
    showTopics();
  }

  /** Lists the chat's topics while they are shown. */
  public void showTopics() {
    topics.removeAllViews();
    if (chat.topicsShown && chat.topics != null) {
      for (TdApi.ForumTopic topic : chat.topics) {
        TextView name = new TextView(getContext());
        name.setText(topic.info.name);
        topics.addView(name);
      }
    }
  }
}
