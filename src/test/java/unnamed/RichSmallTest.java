/*
 * Robolectric tests that call two result callbacks directly with a successful result and check
 * where it lands. DraftSaveCallback hands the saved draft to its consumer after an Ok.
 * LinkPreviewCallback stores the preview and runs its waiting tasks only while its cancel flag is
 * false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RichSmallTest {
  @Test
  public void savedDraftReachesTheDraftSource() {
    TdApi.DraftMessage[] shown = new TdApi.DraftMessage[1];
    TdApi.DraftMessage draft = new TdApi.DraftMessage();
    new DraftSaveCallback(new ChatMessages2(), d -> shown[0] = d, 7L, new byte[0], draft).onResult(new TdApi.Ok(), null);
    // The very draft instance reaches the consumer, not a copy.
    assertSame(draft, shown[0]);
  }

  @Test
  public void linkPreviewReachesItsWaitingTasksUnlessCancelled() {
    AtomicInteger ran = new AtomicInteger();
    Task2 waiting = new Task2() {
      @Override
      public void act() {
        ran.incrementAndGet();
      }
    };
    TdApi.LinkPreview preview = new TdApi.LinkPreview();
    AtomicReference<Object> result = new AtomicReference<>();
    AtomicBoolean cancelled = new AtomicBoolean();
    // One waiting task counts its runs; the preview must be stored and the task run once.
    new LinkPreviewCallback(new ChatMessageCallbacks(), new Task2[] {waiting}, result, 1, "https://a.example", cancelled, null, null, "a").onResult(preview, null);
    assertSame(preview, result.get());
    assertEquals(1, ran.get());

    AtomicReference<Object> dropped = new AtomicReference<>();
    // With the flag set before the result arrives, nothing is stored and the task is not run
    // again, leaving the count at 1.
    cancelled.set(true);
    new LinkPreviewCallback(new ChatMessageCallbacks(), new Task2[] {waiting}, dropped, 2, "https://b.example", cancelled, null, null, "b").onResult(preview, null);
    assertNull(dropped.get());
    assertEquals(1, ran.get());
  }
}
