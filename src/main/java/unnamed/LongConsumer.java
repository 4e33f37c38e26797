/*
 * Casts each accepted value to Long and passes it, with the bound text view, to
 * RichMessageEditor.insertMentionName. A value that is not a Long fails with ClassCastException.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class LongConsumer implements Consumer
{
    public final SelectableTextView textView;

    public LongConsumer(final SelectableTextView textView) {
        this.textView = textView;
    }
    
    @Override
    public final void accept(final Object o) {
        RichMessageEditor.insertMentionName(this.textView, (Long)o);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
