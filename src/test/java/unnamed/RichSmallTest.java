package unnamed;

import static org.junit.Assert.assertSame;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;

public class RichSmallTest {
  @Test
  public void savedDraftReachesTheDraftSource() {
    TdApi.DraftMessage[] shown = new TdApi.DraftMessage[1];
    TdApi.DraftMessage draft = new TdApi.DraftMessage();
    new DraftSaveCallback(new ChatMessages2(), d -> shown[0] = d, 7L, new byte[0], draft).onResult(new TdApi.Ok(), null);
    assertSame(draft, shown[0]);
  }
}
