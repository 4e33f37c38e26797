/*
 * Base screen for a single text field whose id, title, hint, initial text, footer, length limit
 * and submit rules all come from a TextInputSpec. setSpec must run before getId, getName,
 * buildContent or onDoneClick, since each of them reads spec directly. buildContent creates the
 * adapter and items; typed text flows back through onTextEntered into currentText, which
 * onDoneStateChanged and onDoneClick then read.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.vkryl.android.widget.FrameLayoutFix;

import org.thunderdog.challegram.v.EditText;

public abstract class TextInputController extends BaseController {

    public CharSequence currentText;

    public SettingsAdapter adapter;

    public TextInputSpec spec;

    public TextInputController(Context context, AccountContext accountContext) {
        super(context, accountContext);
    }

    @Override
    public void onDoneStateChanged(boolean isDone) {
        // The input item holds the text only while the done state is on, and its value is set to
        // null otherwise.
        adapter.setItemValue(ResourceIds.input, isDone ? currentText : null);
    }

    @Override
    public int getId() {
        return spec.getId();
    }

    @Override
    public CharSequence getName() {
        return spec.getName();
    }

    @Override
    public void buildContent(Context context, FrameLayoutFix contentView, RecyclerView recyclerView) {
        int maxLength = spec.getMaxLength();
        adapter = new MaxLengthAdapter(this, this, maxLength);
        List items = new ArrayList<>();
        currentText = spec.getInitialText();
        CharSequence hint = spec.getHint();
        // The input row's view type depends on whether a positive length limit exists.
        SettingItem inputItem = new SettingItem(
                maxLength > 0 ? 62 : 31,
                ResourceIds.input,
                0,
                hint,
                false
        );
        if (!TextUtilsKt.isNullOrEmpty(currentText)) {
            inputItem.setText(currentText);
        }
        // The length filter, when present, runs before the control-character and span-stripping
        // filters.
        List filters = new ArrayList();
        if (maxLength > 0) {
            filters.add(new MaxLengthFilter(maxLength));
        }
        Collections.addAll(filters, new InputFilter[]{new ControlCharFilter(), new SpanStripFilter()});
        inputItem.setFilters((InputFilter[]) filters.toArray(new InputFilter[]{}));
        items.add(inputItem);
        CharSequence footerText = spec.getFooterText();
        // The description row is added only when the footer text is non-empty.
        if (!TextUtilsKt.isNullOrEmpty(footerText)) {
            items.add(new SettingItem(9, ResourceIds.description,
                    0, footerText, false).withId(23));
        }
        // Each text change replaces currentText and is reported to the spec.
        adapter.setTextChangeListener((i1, item, v) -> onTextEntered(i1, item, v));
        adapter.setDisabledState(this, spec.isDisabled());
        adapter.setItems(items, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        setShowKeyboard(spec.shouldShowKeyboard());
        int selectionStart = spec.getSelectionStart();
        // A selection start of 0 is treated as unset, so nothing is applied.
        if (selectionStart != 0) {
            setSelectionStart(selectionStart);
        }
    }

    @Override
    public boolean onDoneClick() {
        // The spec alone decides submission, from the current input action and text.
        return spec.canSubmit(this, getInputAction(), currentText);
    }

    public final void onTextEntered(int itemIndex, SettingItem item, TextInputView v) {
        currentText = EditText.toCharSequence(v.getText());
        spec.onTextSubmitted(this, currentText);
    }

    public final void setSpec(TextInputSpec textInputSpec) {
        spec = textInputSpec;
    }

    public interface TextInputSpec {

        boolean canSubmit(TextInputController controller, InputAction inputAction, CharSequence charSequence);

        CharSequence getFooterText();

        CharSequence getHint();

        String getInitialText();

        void onTextSubmitted(TextInputController controller, CharSequence charSequence);

        boolean shouldShowKeyboard();

        boolean isDisabled();

        int getId();

        CharSequence getName();

        int getSelectionStart();

        int getMaxLength();
    }
}
