/*
 * Turns the screen, chat and topic system properties into extras on an Intent and takes
 * MainActivity through setup. It then lets the main looper run for a second of clock time, prints
 * the visible texts depth first and renders the decor view into an ARGB bitmap, which it saves as
 * a PNG. Robolectric's latest dialog, if it is showing, gets the same treatment.
 */
package org.thunderdog.challegram;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: builds MainActivity under Robolectric with the Intent that the
 * system properties name (-Dscreen=NAME, -Dchat=ID, -Dtopic=ID; -Dtdlib.data=FILE for the store),
 * prints the texts shown in the window's view tree and saves a PNG of the window under target/
 * (and of a dialog shown over it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class StartRunner {
  @Test
  public void start() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    // An empty screen name is still sent as the extra, and it names the output file
    // start-main.png.
    String screen = System.getProperty("screen", "");
    intent.putExtra(MainActivity.EXTRA_SCREEN, screen);
    // The extra keys double as the property names. A value that is given must parse as a long, or
    // Long.parseLong throws and the run fails.
    for (String key : new String[] {MainActivity.EXTRA_CHAT_ID, MainActivity.EXTRA_TOPIC_ID}) {
      String value = System.getProperty(key);
      if (value != null) intent.putExtra(key, Long.parseLong(value));
    }
    // try-with-resources closes the controller once the output is written.
    try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent)) {
      controller.setup();
      // lets the screen settle: delayed requests (such as a link preview's) and their answers run
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
      View root = controller.get().getWindow().getDecorView();
      System.out.println("== screen '" + screen + "' shows:");
      printTexts(root);
      // createBitmap rejects a zero width or height, so this relies on setup having laid the
      // window out; the dialog's bitmap below guards against that with max(1, ...).
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      // The path is relative to the working directory. The target directory must already exist, or
      // FileOutputStream throws.
      File png = new File("target", "start-" + (screen.isEmpty() ? "main" : screen) + ".png");
      try (OutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("== window saved to " + png.getPath());
      android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        View dialogRoot = dialog.getWindow().getDecorView();
        System.out.println("== the dialog over it shows:");
        printTexts(dialogRoot);
        Bitmap dialogBitmap = Bitmap.createBitmap(Math.max(1, dialogRoot.getWidth()), Math.max(1, dialogRoot.getHeight()), Bitmap.Config.ARGB_8888);
        dialogRoot.draw(new Canvas(dialogBitmap));
        File dialogPng = new File("target", "start-" + (screen.isEmpty() ? "main" : screen) + "-dialog.png");
        try (OutputStream out = new FileOutputStream(dialogPng)) {
          dialogBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== dialog saved to " + dialogPng.getPath());
      }
    }
  }

  private static void printTexts(View view) {
    // A view that is not visible skips its whole subtree, so texts inside hidden containers are
    // never printed.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      // Empty text views print nothing, which keeps blank lines out of the dump.
      if (text != null && text.length() > 0) System.out.println(text);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
    }
  }
}
