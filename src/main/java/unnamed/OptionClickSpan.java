/*
 * Clickable span used inside the emoji-pack row. A tap goes to the owning dialog's item click
 * listener, which receives the row's text view instead of the view that was clicked.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import j$.util.Objects;

public class OptionClickSpan extends ClickableSpan {
    public final EmojiPacksTextView textView;
    public final ChoiceDialog.ItemAdapter itemAdapter;

    public OptionClickSpan(ChoiceDialog.ItemAdapter adapter, EmojiPacksTextView view) {
        super();

        this.textView = view;
        // A null adapter is rejected here, so onClick can follow it without a check.
        this.itemAdapter = Objects.requireNonNull(adapter);
    }

    @Override
    public void onClick(View v) {
        ChoiceDialog.getItemClickListener(ChoiceDialog.ItemAdapter.getParent(itemAdapter)).onClick(textView);
    }
}
