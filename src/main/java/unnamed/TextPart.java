package unnamed;

import org.drinkless.tdlib.TdApi;

/** One entity of a formatted text: a link or a mention is clickable. */
public class TextPart {
  public final TdApi.TextEntity entity;
  private EntityClickListener clickListener;

  public TextPart(TdApi.TextEntity entity) {
    this.entity = entity;
  }

  /** The text's entities as parts, in order. */
  public static TextPart[] parse(AccountContext account, TdApi.FormattedText text, Object options) {
    TextPart[] parts = new TextPart[text.entities.length];
    for (int i = 0; i < parts.length; i++) {
      parts[i] = new TextPart(text.entities[i]);
    }
    return parts;
  }

  public boolean isClickable() {
    TdApi.TextEntityType type = entity.type;
    return type instanceof TdApi.TextEntityTypeUrl || type instanceof TdApi.TextEntityTypeTextUrl
      || type instanceof TdApi.TextEntityTypeMention || type instanceof TdApi.TextEntityTypeMentionName;
  }

  public void setClickListener(EntityClickListener listener) {
    this.clickListener = listener;
  }
}
