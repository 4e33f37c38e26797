package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.thunderdog.challegram.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RichMessageViewTest {
  private static final long CHAT = 1004;

  private static MainActivity open (String screen, long chatId, long messageId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    intent.putExtra(MainActivity.EXTRA_SCREEN, screen);
    intent.putExtra(MainActivity.EXTRA_CHAT_ID, chatId);
    intent.putExtra(MainActivity.EXTRA_TOPIC_ID, messageId);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static <T extends View> void find (View view, Class<T> type, List<T> out) {
    if (type.isInstance(view)) {
      out.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        find(((ViewGroup) view).getChildAt(i), type, out);
      }
    }
  }

  private static <T extends View> List<T> all (MainActivity activity, Class<T> type) {
    List<T> out = new ArrayList<>();
    find(activity.findViewById(android.R.id.content), type, out);
    return out;
  }

  /** The text (or media label) of each block row on screen, in order. */
  private static List<String> rows (MainActivity activity) {
    RecyclerView list = all(activity, RecyclerView.class).get(0);
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 20000);
    List<String> out = new ArrayList<>();
    for (BlockRowView row : all(activity, BlockRowView.class)) {
      BlockView block = row.getBlock();
      out.add(block instanceof TextBlockView ? ((TextBlockView) block).getText().toString() : ((MediaBlockView) block).getLabel());
    }
    return out;
  }

  private static BlockRowView row (MainActivity activity, String startsWith) {
    rows(activity);
    for (BlockRowView row : all(activity, BlockRowView.class)) {
      if (row.getBlock() instanceof TextBlockView && ((TextBlockView) row.getBlock()).getText().toString().startsWith(startsWith)) {
        return row;
      }
    }
    throw new AssertionError("no row " + startsWith);
  }

  /** Taps the row's text at the start of the link text word. */
  private static void tap (BlockRowView row, String word) throws Exception {
    TextBlockView block = (TextBlockView) row.getBlock();
    java.lang.reflect.Field field = TextBlockView.class.getDeclaredField("layout");
    field.setAccessible(true);
    Layout layout = (Layout) field.get(block);
    int offset = block.getText().toString().indexOf(word);
    int line = layout.getLineForOffset(offset);
    float x = DensityUtils.dp(16f) + layout.getPrimaryHorizontal(offset) + 0.5f;
    float y = block.getTopPadding() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
    long now = SystemClock.uptimeMillis();
    row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void richMessageShowsBlocksAndFollowsLinksAndAnchors () throws Exception {
    MainActivity activity = open("rich-view", CHAT, 7001);
    assertEquals(List.of("Trip notes", "Read the guide, see the packing list and the footnote. Ask Kim.", "Book the hut", "Pack the stove",
        "Leave no trace.", "Park rules", "Photo 1/2", "Video 2/2", "E = mc^2", "\u25b8 Packing list", "Notes: Huts close in October."), rows(activity));

    tap(row(activity, "Read the"), "guide");
    Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, opened.getAction());
    assertEquals("https://example.invalid/guide", opened.getDataString());

    // The anchor lies in the closed details block: it opens, and the list scrolls to the anchor.
    tap(row(activity, "Read the"), "the packing list");
    RecyclerView list = all(activity, RecyclerView.class).get(0);
    list.requestLayout();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    assertTrue(rows(activity).containsAll(List.of("\u25be Packing list", "", "Tent, stove, maps")));

    tap(row(activity, "Read the"), "footnote");
    List<String> notes = new ArrayList<>();
    for (TextView view : all(activity, TextView.class)) {
      notes.add(view.getText().toString());
    }
    assertTrue(notes.contains("Huts close in October."));

    // A tap on the open header closes it again.
    row(activity, "\u25be Packing list").performClick();
    assertFalse(rows(activity).contains("Tent, stove, maps"));
  }

  @Test
  public void richMessageScreenShowsWhyThereIsNone () {
    List<String> texts = new ArrayList<>();
    for (TextView view : all(open("rich-view", CHAT, 7002), TextView.class)) {
      texts.add(view.getText().toString());
    }
    assertTrue(texts.toString(), texts.contains("The message has no rich content"));
    texts.clear();
    for (TextView view : all(open("rich-view", CHAT, 7999), TextView.class)) {
      texts.add(view.getText().toString());
    }
    assertTrue(texts.toString(), texts.contains("Message not found"));
  }
}
