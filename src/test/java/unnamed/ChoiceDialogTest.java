/*
 * Launches MainActivity on the choice screen and checks the dialog it opens: its text rows in view
 * order, and what picking a row writes as the last text of the main window. The second case uses a
 * chat and topic whose message names an emoji pack, and taps the link span in that line. collect
 * gathers every TextView depth-first with parents before children, which fixes the row indexes
 * both cases use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.thunderdog.challegram.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogTest {
  private static void collect(View view, List<TextView> out) {
    if (view instanceof TextView) out.add((TextView) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
  }

  @Test
  public void choiceDialogOpensFromTheStartAndReportsThePick() {
    // Chat 1002 with no topic gives a title, a prompt and three actions.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
        .putExtra(MainActivity.EXTRA_SCREEN, "choice").putExtra(MainActivity.EXTRA_CHAT_ID, 1002L);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // The dialog is shown by looper work after setup, so the looper is drained before the latest
    // dialog is read.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    List<TextView> rows = new ArrayList<>();
    collect(dialog.getWindow().getDecorView(), rows);
    List<String> texts = new ArrayList<>();
    for (TextView row : rows) texts.add(row.getText().toString());
    assertEquals("[Sam Lee, Choose what to do with this chat, Mute, Archive, Clear history]", texts.toString());
    // Index 3 is Archive: the title and prompt come before the three actions.
    rows.get(3).performClick();
    List<TextView> main = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), main);
    // The pick shows up as the last TextView in the activity window.
    assertTrue(main.get(main.size() - 1).getText().toString().equals("Picked: Archive"));
  }

  @Test
  public void choiceDialogForAMessageNamesItsEmojiPackAndReportsATapOnIt() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
        .putExtra(MainActivity.EXTRA_SCREEN, "choice").putExtra(MainActivity.EXTRA_CHAT_ID, 1005L).putExtra(MainActivity.EXTRA_TOPIC_ID, 11L);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    List<TextView> rows = new ArrayList<>();
    collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rows);
    // With chat 1005 and topic 11, the second row names the emoji pack and holds a ClickableSpan;
    // calling its onClick reports the whole row text as the pick.
    TextView packs = rows.get(1);
    assertEquals("This message contains emoji from Cats pack.", packs.getText().toString());
    android.text.Spanned text = (android.text.Spanned) packs.getText();
    text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(packs);
    List<TextView> main = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), main);
    assertEquals("Picked: This message contains emoji from Cats pack.", main.get(main.size() - 1).getText().toString());
  }
}
