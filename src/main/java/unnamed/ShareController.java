package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;

/**
 * The share screen: the texts and photos of a chat, sent on to the chats that the user ticks, with
 * the photos grouped into albums.
 */
public class ShareController extends BaseController {
  private final ShareSheet sheet;
  private final ArrayList<TdApi.InputMessageContent> contents = new ArrayList<>();

  public ShareController(Context context, AccountContext tdlib) {
    super(context, tdlib);
    sheet = new ShareSheet(context, tdlib);
    sheet.setOnFailure(() -> tdlib.ui().post(new ResetAction(this)));
  }

  /** Shares the contents of the messages of chatId, oldest first. */
  public void setSourceChat(long chatId) {
    contents.clear();
    TdApi.Object history = tdlib.client().execute(new TdApi.GetChatHistory(chatId, 0, 0, 100));
    if (history instanceof TdApi.Messages) {
      TdApi.Message[] messages = ((TdApi.Messages) history).messages;
      for (int i = messages.length - 1; i >= 0; i--) {
        TdApi.InputMessageContent content = toInput(messages[i].content);
        if (content != null) {
          contents.add(content);
        }
      }
    }
    sheet.setOptions(new ShareSheet.Params(new SendCallback(this, contents, tdlib, true)));
  }

  /** Shows (loading them when needed) or hides the forum topics of chat. */
  public static void loadTopics(ShareController controller, Chat chat, boolean show) {
    chat.topicsShown = show && chat.chat.viewAsTopics;
    if (chat.topicsShown && chat.topics == null) {
      TdApi.Object topics = controller.tdlib.client().execute(new TdApi.GetForumTopics(chat.chat.id, null, 0, 0, 0, 100));
      chat.topics = topics instanceof TdApi.ForumTopics ? ((TdApi.ForumTopics) topics).topics : new TdApi.ForumTopic[0];
    }
  }

  public ShareSheet getSheet() {
    return sheet;
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(context);
    title.setText(context.getString(R.string.Share) + " (" + contents.size() + ")");
    content.addView(title);
    content.addView(sheet.getView());
    return content;
  }

  private static TdApi.InputMessageContent toInput(TdApi.MessageContent content) {
    if (content instanceof TdApi.MessageText) {
      return new TdApi.InputMessageText(((TdApi.MessageText) content).text);
    }
    if (content instanceof TdApi.MessagePhoto) {
      TdApi.MessagePhoto photo = (TdApi.MessagePhoto) content;
      TdApi.PhotoSize size = TdPhotos.findLargest(photo.photo, null);
      if (size == null) {
        return null;
      }
      TdApi.InputPhoto input = new TdApi.InputPhoto();
      TdApi.InputFileId file = new TdApi.InputFileId();
      file.id = size.photo.id;
      input.photo = file;
      input.width = size.width;
      input.height = size.height;
      return new TdApi.InputMessagePhoto(input, photo.caption, false, null, false);
    }
    return null;
  }

  /** A row whose chat's topics are to be shown once it has been measured, or null. */
  private ChatListView viewAsTopicsPending;

  public static ChatListView getViewAsTopicsPending(ShareController controller) {
    return controller.viewAsTopicsPending;
  }

  /** Loads and shows the topics of row's chat; the request is then done. */
  public static void applyViewAsTopics(ShareController controller, ChatListView row) {
    controller.viewAsTopicsPending = null;
    loadTopics(controller, row.chat, true);
    row.showTopics();
  }
}
