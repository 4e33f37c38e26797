package unnamed;

import org.drinkless.tdlib.TdApi;

/** Rules on a rich message's block tree. */
public final class RichMessageUtils {
  private RichMessageUtils() { }

  /** Opens each closed details block that holds the anchor name; true when any was opened. */
  public static boolean revealAnchor(TdApi.RichMessage message, String name) {
    boolean[] revealed = {false};
    ArticleSnapshot.walkTree(message, (object, depth) -> {
      if (object instanceof TdApi.PageBlockDetails) {
        TdApi.PageBlockDetails details = (TdApi.PageBlockDetails) object;
        if (!details.isOpen && containsAnchor(details, name)) {
          details.isOpen = true;
          revealed[0] = true;
        }
      }
    });
    return revealed[0];
  }

  /** Whether an anchor block or an anchor in a text under root carries name. */
  public static boolean containsAnchor(TdApi.Object root, String name) {
    boolean[] found = {false};
    ArticleSnapshot.walkTree(root, (object, depth) -> {
      if ((object instanceof TdApi.PageBlockAnchor && name.equals(((TdApi.PageBlockAnchor) object).name))
          || (object instanceof TdApi.RichTextAnchor && name.equals(((TdApi.RichTextAnchor) object).name))) {
        found[0] = true;
      }
    });
    return found[0];
  }
}
