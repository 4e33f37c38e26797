/*
 * Exercises ArticleSnapshot's binary form of TdApi object trees. It covers serialize and
 * deserialize round trips, deepCopy with a target type check, refusal of malformed or oversized
 * input, limits on nesting depth and node count, reading of older-schema data, and the order in
 * which walkTree visits nodes. The header and concat helpers build raw inputs by hand: the magic
 * int, a schema hash, then constructor ids. That lets each refusal case aim at one field of the
 * format, while page supplies a small two-level tree that most cases reuse.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleSnapshotTest {
  /**
   * Leading int of every input; flipping the lowest bit of byte 0 in the bad-magic case changes
   * it.
   */
  private static final int MAGIC = 0x41525431;
  /**
   * The header built with this hash fails on the string length rather than on the hash, so
   * deserialize accepts it as a schema hash.
   */
  private static final String API_HASH = "6c90532b6d9c78c56d1723866d7d495d4a54cb87444c38cfbdcfbe76de0e6333";
  /**
   * Selects the older schema, under which newer constructor ids are refused and old ones are
   * remapped, as the legacy case checks.
   */
  private static final String LEGACY_HASH = "af52186ba824bc43c04023ab301ea9a298ee929fd532d2fb44fc9eaec8bbb68f";

  /**
   * Builds a fresh tree on each call: a RichTexts holding a plain text and a bold wrapping a plain
   * text, so walkTree sees depths 0, 1 and 2.
   */
  private static TdApi.RichText page() {
    return new TdApi.RichTexts(new TdApi.RichText[] {
        new TdApi.RichTextPlain("Hello, "),
        new TdApi.RichTextBold(new TdApi.RichTextPlain("world"))});
  }

  /**
   * Gives only the prefix of an input: the magic, the hash through writeUTF (a two-byte length,
   * then modified UTF-8) and each id as a big-endian int; callers append any field bytes.
   */
  private static byte[] header(String hash, int... ids) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(MAGIC);
    out.writeUTF(hash);
    for (int id : ids) out.writeInt(id);
    return bytes.toByteArray();
  }

  /**
   * Returns a new array holding a followed by b; neither input is changed.
   */
  private static byte[] concat(byte[] a, byte[] b) {
    byte[] r = new byte[a.length + b.length];
    System.arraycopy(a, 0, r, 0, a.length);
    System.arraycopy(b, 0, r, a.length, b.length);
    return r;
  }

  @Test
  public void serialiseReadsBackEqualAndDeepCopies() throws IOException {
    // Round trip: the read-back tree keeps both texts and the bold nesting, and serializing it
    // again gives identical bytes.
    byte[] bytes = ArticleSnapshot.serialize(page());
    TdApi.RichTexts back = (TdApi.RichTexts) ArticleSnapshot.deserialize(bytes);
    assertEquals("Hello, ", ((TdApi.RichTextPlain) back.texts[0]).text);
    assertEquals("world", ((TdApi.RichTextPlain) ((TdApi.RichTextBold) back.texts[1]).text).text);
    assertArrayEquals(bytes, ArticleSnapshot.serialize(back));

    // deepCopy must return a distinct object that serializes the same; asking for PageBlock when
    // the tree is a RichText throws ClassCastException.
    TdApi.RichText original = page();
    TdApi.RichText copy = (TdApi.RichText) ArticleSnapshot.deepCopy(original, TdApi.RichText.class);
    assertNotSame(original, copy);
    assertArrayEquals(ArticleSnapshot.serialize(original), ArticleSnapshot.serialize(copy));
    assertThrows(ClassCastException.class, () -> ArticleSnapshot.deepCopy(original, TdApi.PageBlock.class));
  }

  @Test
  public void foreignMagicHashSizeAndTrailingBytesAreRefused() throws IOException {
    byte[] good = ArticleSnapshot.serialize(page());
    // Cloned so that good stays intact for the trailing-byte case below.
    byte[] badMagic = good.clone();
    badMagic[0] ^= 1;
    assertThrows(IllegalArgumentException.class, () -> ArticleSnapshot.deserialize(badMagic));
    // A header with an unknown hash must be refused even though a known constructor id follows it.
    assertThrows(IllegalArgumentException.class,
        () -> ArticleSnapshot.deserialize(header("0000", TdApi.RichTextPlain.CONSTRUCTOR)));
    assertThrows(IllegalArgumentException.class, () -> ArticleSnapshot.deserialize(null));
    // An input of 16 MiB plus one byte must be refused with IllegalArgumentException, like a null
    // input.
    assertThrows(IllegalArgumentException.class, () -> ArticleSnapshot.deserialize(new byte[16 * 1024 * 1024 + 1]));
    // One extra byte after a valid snapshot must raise IOException, a different type from the
    // other refusals here.
    assertThrows(IOException.class, () -> ArticleSnapshot.deserialize(concat(good, new byte[] {0})));
    // a string length past the input
    assertThrows(IllegalArgumentException.class,
        () -> ArticleSnapshot.deserialize(concat(header(API_HASH, TdApi.RichTextPlain.CONSTRUCTOR), new byte[] {0, 0, 0, 9})));
  }

  @Test
  public void depthAndNodeBudgetsHold() {
    // A plain leaf under 128 bolds is 129 nested nodes, and serializing it must succeed; one more
    // bold makes 130 and must throw, so the depth cap lies between the two.
    TdApi.RichText deep = new TdApi.RichTextPlain("x");
    for (int i = 0; i < 128; i++) deep = new TdApi.RichTextBold(deep);
    ArticleSnapshot.serialize(deep);
    TdApi.RichText tooDeep = new TdApi.RichTextBold(deep);
    assertThrows(IllegalArgumentException.class, () -> ArticleSnapshot.serialize(tooDeep));

    // 100,000 siblings sit only one level down, well inside the depth cap, so this refusal comes
    // from the node count.
    TdApi.RichText[] wide = new TdApi.RichText[100_000];
    for (int i = 0; i < wide.length; i++) wide[i] = new TdApi.RichTextPlain("");
    assertThrows(IllegalArgumentException.class, () -> ArticleSnapshot.serialize(new TdApi.RichTexts(wide)));

    // visit(128) passes and visit(129) throws, yet count is 1 afterwards, so a refused visit is
    // not tallied and count counts accepted calls rather than their argument.
    ArticleSnapshot.NodeBudget budget = new ArticleSnapshot.NodeBudget();
    budget.visit(129 - 1);
    assertThrows(IllegalArgumentException.class, () -> budget.visit(129));
    assertEquals(1, budget.count);
  }

  @Test
  public void legacySchemaRejectsNewIdsAndRemapsOldOnes() throws IOException {
    // Under the legacy hash, the current constructor id of InternalLinkTypeUserToken is refused.
    assertThrows(IllegalArgumentException.class,
        () -> ArticleSnapshot.deserialize(header(LEGACY_HASH, TdApi.InternalLinkTypeUserToken.CONSTRUCTOR)));
    byte[] token = "abc".getBytes(StandardCharsets.UTF_8);
    // The legacy id is followed by the token as an int length and its UTF-8 bytes: 3, then abc.
    byte[] legacy = concat(header(LEGACY_HASH, -1462248615, token.length), token);
    // The remapped object takes the token and gets an empty unpaidMessagesToken, a field the
    // legacy bytes do not carry.
    TdApi.InternalLinkTypeUserToken link = (TdApi.InternalLinkTypeUserToken) ArticleSnapshot.deserialize(legacy);
    assertEquals("abc", link.token);
    assertEquals("", link.unpaidMessagesToken);
  }

  @Test
  public void walkTreeVisitsParentsBeforeChildren() {
    // Records each visit as simple name@depth; the root must come first at 0, with the bold at 1
    // and the plain text inside it at 2.
    List<String> seen = new ArrayList<>();
    ArticleSnapshot.walkTree(page(), (object, depth) -> seen.add(object.getClass().getSimpleName() + "@" + depth));
    assertTrue(seen.toString(), seen.get(0).equals("RichTexts@0") && seen.contains("RichTextBold@1") && seen.contains("RichTextPlain@2"));
  }
}
