/*
 * Adapts a string callback so each accepted name is applied to one fixed rich-text anchor through
 * RichMessageEditor.setAnchorName.
 */
package unnamed;

import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

public final class AnchorConsumer implements Consumer<String> {
  public AnchorConsumer(TdApi.RichTextAnchor anchor) {
    this.anchor = anchor;
  }

  public final TdApi.RichTextAnchor anchor;

  @Override
  public final void accept(String name) {
    RichMessageEditor.setAnchorName(anchor, name);
  }
}
