/*
 * Consumer that passes each string it receives, together with the editor given at construction, to
 * RichMessageEditor.insertBankCardNumber.
 */
package unnamed;

import java.util.function.Consumer;

public final class StringConsumer implements Consumer {
    public final RichMessageEditor editor;

    public StringConsumer(RichMessageEditor richMessageEditor) {
        this.editor = richMessageEditor;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a String; any other type throws ClassCastException.
        RichMessageEditor.insertBankCardNumber(this.editor, (String) obj);
    }
}
