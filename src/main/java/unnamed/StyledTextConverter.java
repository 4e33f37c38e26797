package unnamed;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.List;

/** Turns the app's styled texts into the client's formatted texts. */
public final class StyledTextConverter {
  private StyledTextConverter () { }

  /**
   * text as a formatted text: its bold spans become bold entities. With parseMarkdown, markup in
   * the text would be read too; none is read here.
   */
  public static TdApi.FormattedText toFormattedText (CharSequence text, boolean parseMarkdown) {
    List<TdApi.TextEntity> entities = new ArrayList<>();
    if (text instanceof Spanned) {
      Spanned spanned = (Spanned) text;
      for (StyleSpan span : spanned.getSpans(0, spanned.length(), StyleSpan.class)) {
        if ((span.getStyle() & Typeface.BOLD) != 0) {
          int start = spanned.getSpanStart(span);
          entities.add(new TdApi.TextEntity(start, spanned.getSpanEnd(span) - start, new TdApi.TextEntityTypeBold()));
        }
      }
    }
    return new TdApi.FormattedText(text.toString(), entities.toArray(new TdApi.TextEntity[0]));
  }
}
