/*
 * Result handler that holds a draft save's arguments and, when the request answers, passes them
 * with the response to ChatMessages2.saveDraft.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class DraftSaveCallback implements AccountContext.ResultHandler {
  private final ChatMessages2 messageStore;
  private final DraftSource draftRepo;
  private final long chatId;
  private final byte[] draftBytes;
  private final TdApi.DraftMessage draft;

  public DraftSaveCallback (ChatMessages2 messageStore, DraftSource draftRepo, long chatId, byte[] draftBytes, TdApi.DraftMessage draft) {
    this.messageStore = messageStore;
    this.draftRepo = draftRepo;
    this.chatId = chatId;
    this.draftBytes = draftBytes;
    this.draft = draft;
  }

  @Override
  public final void onResult (TdApi.Object object, TdApi.Error error) {
    // The response is cast to TdApi.Ok, so it must be an Ok or null.
    ChatMessages2.saveDraft(messageStore, draftRepo, chatId, draftBytes, draft, (TdApi.Ok) object, error);
  }
}
