/*
 * Consumer that applies each accepted string to the stored SelectableTextView as URL formatting
 * through RichMessageEditor.applyUrlFormat. andThen falls back to the library's default
 * composition.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TargetStringConsumer implements Consumer {
    public final SelectableTextView target;

    public TargetStringConsumer(SelectableTextView target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a String fails here with ClassCastException.
        RichMessageEditor.applyUrlFormat(target, (String) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
