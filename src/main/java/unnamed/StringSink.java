/*
 * Consumer that hands each accepted value, cast to String, to RichMessageEditor.setHeadingSize
 * with its editor and block node; andThen chains through the desugared default.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StringSink implements Consumer {
    public final RichMessageEditor owner;
    public final RichPageUtils.BlockNode listener;

    public StringSink(RichMessageEditor owner, RichPageUtils.BlockNode listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void accept(Object inputKey) {
        RichMessageEditor.setHeadingSize(this.owner, this.listener, (String) inputKey);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
