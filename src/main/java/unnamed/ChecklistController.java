package unnamed;

import org.drinkless.tdlib.TdApi;

/** Builds the texts of a chat's event log rows for the screen that shows them. */
public class ChecklistController {
  public final ChatContext context;

  public ChecklistController(ChatContext context) {
    this.context = context;
  }

  /** The row of an event that made the chat's history visible to new members, or hid it. */
  public static ChecklistRow buildAllHistoryToggledRow(ChecklistController owner, TdApi.ChatEventIsAllHistoryAvailableToggled event) {
    TdApi.FormattedText text = new TdApi.FormattedText(LayoutDirection.getString(event.isAllHistoryAvailable ? R.string.EventLogHistoryVisible : R.string.EventLogHistoryHidden), new TdApi.TextEntity[0]);
    return ChecklistRow.fromFormattedText(owner.context, text, null);
  }

  /** The row of a gifted premium message: the text that its sender gave with the gift. */
  public static ChecklistRow buildGiftedPremiumRow(ChecklistController owner, TdApi.MessageGiftedPremium gift, TdApi.Message message, String text) {
    return ChecklistRow.fromFormattedText(owner.context, new TdApi.FormattedText(text != null ? text : "", new TdApi.TextEntity[0]), null);
  }

  /** The row of a message that added tasks to a checklist: the added tasks' texts in their order. */
  public static ChecklistRow createTasksAddedRow(ChecklistController owner, TdApi.MessageChecklistTasksAdded tasksAdded, TdApi.Message message, TdApi.Message replyMessage) {
    StringBuilder tasks = new StringBuilder();
    for (TdApi.ChecklistTask task : tasksAdded.tasks) {
      if (tasks.length() > 0) {
        tasks.append(", ");
      }
      tasks.append(task.text.text);
    }
    TdApi.FormattedText text = new TdApi.FormattedText(LayoutDirection.formatString(R.string.ChecklistTasksAdded, tasks), new TdApi.TextEntity[0]);
    return ChecklistRow.fromFormattedText(owner.context, text, null);
  }
}
