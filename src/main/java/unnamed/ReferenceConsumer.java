/*
 * Consumer that passes each accepted value, cast to String, together with its stored reference and
 * text view to RichMessageEditor.editReferenceText.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

public final class ReferenceConsumer implements Consumer {
    public final RichMessageEditor owner;
    public final TdApi.RichTextReference reference;
    public final SelectableTextView callback;

    public ReferenceConsumer(RichMessageEditor owner, TdApi.RichTextReference searchQuery, SelectableTextView btnReset) {
        this.owner = owner;
        this.reference = searchQuery;
        this.callback = btnReset;
    }

    @Override
    public final void accept(Object inputKey) {
        // A non-String argument fails here with ClassCastException.
        RichMessageEditor.editReferenceText(this.owner, this.reference, this.callback, (String)inputKey);
    }

    public Consumer andThen(Consumer consumer) {
        // Runs this consumer and then the given one, through the desugared default.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
