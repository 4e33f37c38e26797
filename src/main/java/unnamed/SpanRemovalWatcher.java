/*
 * beforeTextChanged collects the Destroyable spans that overlap the range about to be replaced
 * into a shared list. afterTextChanged checks them and empties the list, so each pair of calls
 * must bracket a single edit.
 */
package unnamed;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Remembers spans inside the range about to change and destroys those that end up detached from the text.
public final class SpanRemovalWatcher implements TextWatcher {
  public final List<Destroyable> spans = new ArrayList<>();

  @Override
  public void beforeTextChanged (CharSequence s, int start, int count, int after) {
    // An edit that starts at the end of the text replaces nothing, so there are no spans to
    // collect.
    if (s instanceof Spanned && start < s.length()) {
      Destroyable[] recentSpans = ((Spanned) s).getSpans(start, Math.min(start + count, s.length()), Destroyable.class);
      if (recentSpans != null) {
        Collections.addAll(spans, recentSpans);
      }
    }
  }

  @Override
  public void onTextChanged (CharSequence s, int start, int before, int count) { }

  @Override
  public void afterTextChanged (Editable s) {
    for (Destroyable span : spans) {
      int spanStart = s.getSpanStart(span), spanEnd = s.getSpanEnd(span);
      // Spanned reports -1 for both ends of a span that is no longer attached, so only spans
      // removed by the edit are destroyed.
      if (spanStart == -1 && spanEnd == -1) {
        span.performDestroy();
      }
    }
    // Emptying the list keeps spans from one edit out of the next.
    spans.clear();
  }
}
