/*
 * Renames a forum topic: open shows a one-line field filled with the cached name, and its OK
 * button passes the typed text to save. save trims the name, refuses an empty or over-long one
 * with a message, and otherwise sends the edit through the account's forum topic actions. Refusals
 * and failed requests both end in a dialog from showError that carries the editor's title.
 */
package unnamed;

import android.app.AlertDialog;
import android.widget.EditText;

import org.drinkless.tdlib.TdApi;

/** Renames a forum topic in a dialog; an empty or over-long name is refused with a message. */
public final class EditTopicController {
  /** The longest topic name that the server takes. */
  public static final int MAX_NAME_LENGTH = 128;

  private EditTopicController() { }

  public static void open(DrawableTintCallback screen, long chatId, int topicId) {
    AccountContext client = screen.account();
    // The topic may not be cached; the field then starts empty.
    TopicCache.Entry cached = client.forumTopics().getCachedTopic(new ForumTopicId(chatId, topicId));
    EditText input = new EditText(screen.context);
    input.setSingleLine(true);
    if (cached != null) {
      input.setText(((TdApi.ForumTopic) cached.value).info.name);
    }
    screen.showDialog(new AlertDialog.Builder(screen.context, RippleDrawables.getDialogTheme())
      .setTitle(LayoutDirection.getString(R.string.editTopic))
      .setView(input)
      .setNegativeButton(LayoutDirection.getString(R.string.cancel), null)
      .setPositiveButton(LayoutDirection.getString(R.string.ok), (dialog, which) -> save(screen, chatId, topicId, input.getText().toString())));
  }

  /** Sends the new name; a refused name or a failed request is shown in a dialog. */
  public static void save(DrawableTintCallback screen, long chatId, int topicId, String name) {
    String trimmed = name.trim();
    // Checks the trimmed length, so surrounding spaces don't count: "  " is refused as empty, 129
    // characters after trimming as too long, and 0 means the name passes.
    int error = trimmed.isEmpty() ? R.string.topicNameEmpty : trimmed.length() > MAX_NAME_LENGTH ? R.string.topicNameTooLong : 0;
    if (error != 0) {
      showError(screen, LayoutDirection.getString(error));
      return;
    }
    // The callback reacts only to a failure; on success nothing more happens here.
    screen.account().forumTopics().actions.editForumTopic(new ForumTopicId(chatId, topicId), trimmed, false, 0,
      (result, requestError) -> {
        if (requestError != null) {
          // The error dialog goes through the screen's UI-thread runner, because the callback's
          // thread is not known here.
          screen.runOnUiThreadOptional(() -> showError(screen, requestError.message));
        }
      });
  }

  private static void showError(DrawableTintCallback screen, String message) {
    screen.showDialog(new AlertDialog.Builder(screen.context, RippleDrawables.getDialogTheme())
      .setTitle(LayoutDirection.getString(R.string.editTopic))
      .setMessage(message)
      .setPositiveButton(LayoutDirection.getString(R.string.ok), null));
  }
}
