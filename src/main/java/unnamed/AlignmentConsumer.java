/*
 * Applies a horizontal alignment to one button row of a RichMessageEditor. Each accepted value is
 * cast to TdApi.PageBlockHorizontalAlignment and passed, with the bound editor and row, to
 * RichMessageEditor.setRowAlignment.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

public final class AlignmentConsumer implements Consumer
{
    public final RichMessageEditor editor;
    public final TdApi.InputPageBlockButtonRow row;

    public AlignmentConsumer(final RichMessageEditor editor, final TdApi.InputPageBlockButtonRow row) {
        this.editor = editor;
        this.row = row;
    }
    
    @Override
    public final void accept(final Object o) {
        RichMessageEditor.setRowAlignment(this.editor, this.row, (TdApi.PageBlockHorizontalAlignment)o);
    }

    /**
     * Composition goes through the shared default helper, so the returned consumer runs this one
     * first and then the given one.
     */
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
