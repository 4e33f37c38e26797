/*
 * Clickable span whose drawing keeps the paint's current underline setting instead of the one
 * ClickableSpan applies.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class UnderlinePreservingSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        boolean underline = ds.isUnderlineText();
        super.updateDrawState(ds);
        ds.setUnderlineText(underline);
    }
}
