/*
 * Holds a checklist controller, a tasks-added message content, its message and a reply message,
 * and turns them into a ChecklistRow on request.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class ChecklistTasksAddedItem
    implements ContentItem {

  public final ChecklistController controller;
  public final TdApi.MessageChecklistTasksAdded tasksAdded;
  public final TdApi.Message message;
  public final TdApi.Message replyMessage;

  public ChecklistTasksAddedItem(
      ChecklistController controller,
      TdApi.MessageChecklistTasksAdded tasksAdded,
      TdApi.Message message,
      TdApi.Message replyMessage) {
    this.controller = controller;
    this.tasksAdded = tasksAdded;
    this.message = message;
    this.replyMessage = replyMessage;
  }

  /**
   * Each call passes the four stored values to ChecklistController.createTasksAddedRow and returns
   * whatever it produces.
   */
  @Override
  public final ChecklistRow createRow() {
    return ChecklistController.createTasksAddedRow(
        controller,
        tasksAdded,
        message,
        replyMessage);
  }
}
