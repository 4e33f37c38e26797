package unnamed;

import org.drinkless.tdlib.TdApi;

/** What shows a chat's or topic's draft: it takes the draft that the client holds. */
public interface DraftSource {
  void setDraft(TdApi.DraftMessage draft);
}
