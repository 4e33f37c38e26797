package unnamed;

import org.drinkless.tdlib.TdApi;

/** An item that a list page shows for one found message. */
public interface PreviewItem {
  TdApi.Message getMessage();
}
