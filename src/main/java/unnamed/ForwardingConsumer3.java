/*
 * Consumer that casts each accepted value to String and applies it as copy-button text to the
 * stored SelectableTextView through RichMessageEditor.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ForwardingConsumer3 implements Consumer {
    public final SelectableTextView textView;

    public ForwardingConsumer3(SelectableTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void accept(Object obj) {
        RichMessageEditor.applyCopyTextButton(this.textView, (String) obj);
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        // Composition uses the j$ desugared default implementation of andThen.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
