package unnamed;

import android.text.Spannable;
import android.text.style.ClickableSpan;

import org.drinkless.tdlib.TdApi;

/**
 * A formatted text's entity as a range of the shown text. Links are enabled from the start; other
 * entities answer taps only once enabled, through the clickable span that they are given.
 */
public class TextEntitySpan extends TextEntity {
  public final TdApi.TextEntityType type;
  public ClickableSpan clickableSpan;
  public boolean enabled;

  public TextEntitySpan(TdApi.TextEntity entity) {
    super(entity.offset, entity.length, null);
    this.type = entity.type;
    this.enabled = entity.type instanceof TdApi.TextEntityTypeUrl || entity.type instanceof TdApi.TextEntityTypeTextUrl;
  }

  public void setClickableSpan(ClickableSpan clickableSpan) {
    this.clickableSpan = clickableSpan;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public void apply(Spannable text) {
    if (enabled && clickableSpan != null) {
      text.setSpan(clickableSpan, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }
}
