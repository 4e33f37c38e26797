/*
 * Passes each accepted value, cast to String, to RichMessageEditor.insertHashtag together with the
 * editor given at construction.
 */
package unnamed;

import java.util.function.Consumer;

public final class ForwardingConsumer2 implements Consumer {
	public final RichMessageEditor editor;

	public ForwardingConsumer2 (RichMessageEditor richMessageEditor) {
		this.editor = richMessageEditor;
	}

	@Override
	public final void accept (Object obj) {
		RichMessageEditor.insertHashtag(this.editor, (String) obj);
	}
}
