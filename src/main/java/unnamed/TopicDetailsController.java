/*
 * Builds a read-only details screen for one forum topic from the account's topic cache.
 * onCreateView reads the chat and topic ids from the screen's TopicArgs arguments and looks the
 * topic up in the cache once. It then stacks one text line per fact in a padded vertical layout.
 * When the topic isn't cached, it shows only the title and a load-error line.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/** A forum topic's details: name, chat, creator, creation date and state. */
public final class TopicDetailsController extends DrawableTintCallback {
  public TopicDetailsController(Context context, AccountContext client) {
    super(context, client);
  }

  @Override
  public long getChatId() {
    // The arguments must be a ForumTopicScreen.TopicArgs; any other type throws ClassCastException
    // here.
    return ((ForumTopicScreen.TopicArgs) getArguments()).chatId;
  }

  @Override
  public CharSequence getName() {
    return LayoutDirection.getString(R.string.openTopicDetails);
  }

  @Override
  public View onCreateView(Context context) {
    ForumTopicScreen.TopicArgs args = (ForumTopicScreen.TopicArgs) getArguments();
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(RippleDrawables.getBackgroundColor());
    int pad = DensityUtils.dp(16f);
    root.setPadding(pad, pad, pad, pad);
    TopicCache.Entry cached = client.forumTopics().getCachedTopic(new ForumTopicId(args.chatId, args.topicId));
    // A cache miss leaves topic null, and the branch below turns that into the error screen.
    TdApi.ForumTopic topic = cached != null ? (TdApi.ForumTopic) cached.value : null;
    addLine(root, getName(), 20f);
    if (topic == null) {
      addLine(root, LayoutDirection.getString(R.string.topicLoadError), 16f);
      return root;
    }
    addLine(root, topic.info.name, 18f);
    addLine(root, LayoutDirection.formatString(R.string.topicInChat, client.chatTitle(args.chatId)), 16f);
    // creationDate counts seconds. Multiplying by 1000L in long arithmetic avoids int overflow
    // before Date takes the milliseconds.
    addLine(root, LayoutDirection.formatString(R.string.topicCreatedBy, client.senderName(topic.info.creatorId),
      java.text.DateFormat.getDateInstance().format(new java.util.Date(topic.info.creationDate * 1000L))), 16f);
    addLine(root, LayoutDirection.getString(topic.info.isClosed ? R.string.topicClosed : R.string.topicOpen), 16f);
    return root;
  }

  private void addLine(LinearLayout root, CharSequence text, float size) {
    TextView view = new TextView(root.getContext());
    view.setText(text);
    view.setTextSize(size);
    root.addView(view);
  }
}
