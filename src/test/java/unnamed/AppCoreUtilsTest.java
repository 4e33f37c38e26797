/*
 * Tests the core helper classes with fixed inputs and checks exact outputs: colour arithmetic and
 * parsing, text helpers, file copying, sizing, deletion and unzipping, a main-looper throttle, and
 * the reCAPTCHA client's queue of waiting actions. Each group also checks the refusals and
 * fallbacks its helper must produce. File tests build their inputs inside a per-test temporary
 * folder through the write and zip helpers, so no test sees another's files. Looper-driven tests
 * advance the main looper's clock by hand, so timing is checked to the millisecond.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppCoreUtilsTest {
  /**
   * Each test gets a fresh root that is removed afterwards, so the fixed folder names "src", "out"
   * and "keep" never collide across tests.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  // ColorUtils

  @Test
  public void colorsAlphaBlendHslAndHex() {
    // Alpha 0xFF scaled by 0.5 is 127.5, and the test expects 0x80, so the result must not be
    // truncated to 0x7F.
    assertEquals(0x80FF0000, ColorUtils.withAlphaFactor(0.5f, 0xFFFF0000));
    assertEquals(0x33123456, ColorUtils.withAlpha(0x33, 0xFF123456));
    // Halfway from black to white is 0 + 255 * 0.5 = 127.5 per channel, again expected as 0x80.
    assertEquals(0xFF808080, ColorUtils.interpolate(0xFF000000, 0xFFFFFFFF, 0.5f));
    assertEquals(0xFFFF0000, ColorUtils.hslToColor(0f, 1f, 0.5f));
    float[] hsl = new float[3];
    ColorUtils.colorToHsl(0xFF00FF00, hsl);
    // Green is 120 degrees, stored as 1/3 of a turn, so hue here runs from 0 to 1 rather than in
    // degrees.
    assertArrayEquals(new float[] {1f / 3f, 1f, 0.5f}, hsl, 1e-6f);
    // The three-digit form widens each digit, "f00" to ff0000, with full alpha added.
    assertEquals(0xFFFF0000, ColorUtils.parseColorString("f00", false));
    // The last pair of eight digits is alpha, so "ff000080" is red at alpha 0x80, not an ARGB
    // value.
    assertEquals(0x80FF0000, ColorUtils.parseColorString("ff000080", false));
  }

  @Test
  public void colorRulesAndRefusals() {
    // Half red over black keeps only the truncated share of red.
    assertEquals(0xFF800000, ColorUtils.compositeOver(0xFF000000, 0x80FF0000));
    // Different alphas weigh each colour by its alpha: transparent white adds no white.
    assertEquals(0x80000000, ColorUtils.interpolate(0xFF000000, 0x00FFFFFF, 0.5f));
    // A NaN fraction is refused rather than producing an undefined colour.
    assertThrows(IllegalArgumentException.class, () -> ColorUtils.interpolate(0, 1, Float.NaN));
    assertThrows(IllegalArgumentException.class, () -> ColorUtils.parseColorString("zz", false));
    // The output array must hold three values, hue, saturation and lightness; two slots are
    // refused.
    assertThrows(IllegalArgumentException.class, () -> ColorUtils.colorToHsl(0, new float[2]));
  }

  // TextUtilsKt

  @Test
  public void textParsingSplittingAndUrls() {
    assertArrayEquals(new int[] {1, 2, 30}, TextUtilsKt.splitToIntArray("1,2,30", ","));
    // Any piece that is not a number, or blank input, gives null rather than a partial array.
    assertNull(TextUtilsKt.splitToIntArray("1,x", ","));
    assertNull(TextUtilsKt.splitToIntArray("  ", ","));
    assertEquals(7L, TextUtilsKt.parseLongOr("7", 3L));
    assertEquals(3L, TextUtilsKt.parseLongOr("seven", 3L));
    assertEquals("example.com", TextUtilsKt.extractHost("https://example.com/a/b"));
    assertEquals("example.com", TextUtilsKt.extractHost("http://example.com"));
    assertEquals("example.com/x", TextUtilsKt.stripHttpScheme("https://example.com/x"));
    // The scheme comes back lower-cased, and text with no scheme gets https added.
    assertEquals("https", TextUtilsKt.parseUri("HTTPS://example.com").getScheme());
    assertEquals("https://example.com", TextUtilsKt.parseUri("example.com").toString());
    // Hyphens and spaces both split words: "rock", "n", "roll" become "RockNRoll".
    assertEquals("RockNRoll", TextUtilsKt.toPascalCase("rock-n roll"));
    // The second separator is used only before the last item.
    assertEquals("a, b and c", TextUtilsKt.join(", ", " and ", Arrays.asList("a", "b", "c")));
  }

  @Test
  public void textRules() {
    // A percent before a letter counts; "%%" is an escaped percent, and a lone trailing percent is
    // not counted.
    assertTrue(TextUtilsKt.hasUnescapedPercent("a%d"));
    assertFalse(TextUtilsKt.hasUnescapedPercent("50%%"));
    assertFalse(TextUtilsKt.hasUnescapedPercent("100%"));
    assertTrue(TextUtilsKt.equalsIgnoreCase("Hello", "hELLO"));
    assertFalse(TextUtilsKt.equalsIgnoreCase("Hello", "Hell"));
    // A zero-width space counts as blank alongside ordinary spaces.
    assertTrue(TextUtilsKt.isBlank(" \u200b "));
    assertEquals("Abc", TextUtilsKt.capitalize("abc"));
    assertEquals("trimmed", TextUtilsKt.trimString("  trimmed \n"));
  }

  // FileUtils

  @Test
  public void filesCopySizeListAndUnzip() throws IOException {
    // Two files are written: a.txt of 5 bytes and sub/b.txt of 3 bytes.
    File dir = tmp.newFolder("src");
    File a = write(new File(dir, "a.txt"), "hello");
    write(new File(dir, "sub/b.txt"), "abc");
    File copy = new File(tmp.getRoot(), "copy.txt");
    assertTrue(FileUtils.copyFile(a, copy));
    assertEquals("hello", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    // Sizes are summed over the whole tree: 5 + 3 = 8.
    assertEquals(8L, FileUtils.sizeOf(dir));
    // Four entries are expected although only two files were written, so directories are counted
    // too.
    assertEquals(4, FileUtils.listAllFiles(dir).length);

    File zip = zip("one.txt", "1", "deep/two.txt", "22");
    File out = new File(tmp.getRoot(), "out");
    FileUtils.unzip(zip, out);
    // The two entries hold 1 + 2 = 3 bytes, and the nested entry name creates its directory.
    assertEquals(3L, FileUtils.sizeOf(out));
    assertTrue(new File(out, "deep/two.txt").isFile());

    assertTrue(FileUtils.delete(dir, true));
    assertFalse(dir.exists());
  }

  @Test
  public void unzipRefusesEntryClimbingOut() throws IOException {
    // The safe entry comes first, so the test can see what was extracted before the refusal.
    File zip = zip("ok.txt", "1", "../evil.txt", "2");
    File out = new File(tmp.getRoot(), "out");
    assertThrows(SecurityException.class, () -> FileUtils.unzip(zip, out));
    // Entries extracted before the bad one are left in place; nothing is rolled back.
    assertTrue(new File(out, "ok.txt").isFile());
    assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
  }

  @Test
  public void fileErrorPaths() throws IOException {
    File missing = new File(tmp.getRoot(), "missing");
    // A missing source gives false instead of throwing, and its size is 0.
    assertFalse(FileUtils.copyFile(missing, new File(tmp.getRoot(), "x")));
    assertEquals(0L, FileUtils.sizeOf(missing));
    File dir = tmp.newFolder("keep");
    write(new File(dir, "f"), "1");
    // Without includeSubDir a directory stays.
    assertTrue(FileUtils.delete(dir, false));
    assertTrue(dir.exists());
    File file = write(new File(tmp.getRoot(), "plain"), "1");
    // A plain file already at the path makes the directory impossible, reported as false.
    assertFalse(FileUtils.ensureDirectory(file));
  }

  // ThrottledRunnable

  @Test
  public void throttledRunnableRunsAtMostOncePerDelay() {
    // The counter is held in an array so the lambda can change it.
    int[] runs = {0};
    ThrottledRunnable r = new ThrottledRunnable(() -> runs[0]++, 500, Looper.getMainLooper());
    // The first call runs at once; calls inside the 500 ms window fold into one deferred run.
    r.run();
    assertEquals(1, runs[0]);
    r.run();
    r.run();
    assertEquals(1, runs[0]);
    // At 499 ms the deferred run is still pending; the 500th millisecond fires it.
    ShadowLooper.idleMainLooper(499, java.util.concurrent.TimeUnit.MILLISECONDS);
    assertEquals(1, runs[0]);
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
    assertEquals(2, runs[0]);
    // This call falls inside a new window and is deferred, so cancel drops it and a full second
    // later the count is unchanged.
    r.run();
    r.cancel();
    ShadowLooper.idleMainLooper(Duration.ofSeconds(1).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    assertEquals(2, runs[0]);
  }

  // RecaptchaClient

  @Test
  public void recaptchaQueuesActionsUntilClientReady() {
    // Actions queued before the client is ready run in order once the main looper idles;
    // afterwards runWhenReady runs the action at once, as the immediate check for "third" shows.
    Application app = RuntimeEnvironment.getApplication();
    RecaptchaClient client = new RecaptchaClient(app, "site-key");
    List<Object> seen = new ArrayList<>();
    client.runWhenReady((c, e) -> seen.add(c != null && e == null ? "first" : e));
    client.runWhenReady((c, e) -> seen.add(c != null && e == null ? "second" : e));
    assertFalse(client.isReady());
    assertTrue(seen.isEmpty());
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList("first", "second"), seen);
    client.runWhenReady((c, e) -> seen.add("third"));
    assertEquals("third", seen.get(2));
  }

  @Test
  public void recaptchaWithoutKeyReportsNoKeyError() {
    // With an empty site key the callback runs at once, without idling the looper, with no client
    // and the error, and the same error object is kept on the client.
    RecaptchaClient client = new RecaptchaClient(RuntimeEnvironment.getApplication(), "");
    Object[] got = new Object[2];
    client.runWhenReady((c, e) -> { got[0] = c; got[1] = e; return null; });
    assertNull(got[0]);
    assertTrue(got[1] instanceof AccountContext.RequestException);
    assertEquals("RECAPTCHA_FAILED_NO_KEY_ID", ((Exception) got[1]).getMessage());
    assertSame(got[1], client.error);
  }

  /**
   * Parent directories are created first so nested names such as "sub/b.txt" work.
   */
  private static File write(File f, String text) throws IOException {
    f.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(f)) {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
    return f;
  }

  /**
   * Arguments alternate entry name and entry text, so their count must be even.
   */
  private File zip(String... namesAndTexts) throws IOException {
    File zip = tmp.newFile();
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
      for (int i = 0; i < namesAndTexts.length; i += 2) {
        out.putNextEntry(new ZipEntry(namesAndTexts[i]));
        out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
        out.closeEntry();
      }
    }
    return zip;
  }
}
