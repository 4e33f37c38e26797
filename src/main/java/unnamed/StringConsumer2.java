/*
 * A Consumer that casts each value it receives to String and passes it to its editor's
 * RichMessageEditor.insertMathBlock; andThen uses the library's default composition.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StringConsumer2 implements Consumer {
    public final RichMessageEditor owner;

    public StringConsumer2(RichMessageEditor richMessageEditor) {
        this.owner = richMessageEditor;
    }

    @Override
    public final void accept(Object value) {
        RichMessageEditor.insertMathBlock(this.owner, (String)value);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
