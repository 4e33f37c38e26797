/*
 * Sets up the input field for sentence-capitalized text without suggestions, and applies a length
 * cap only when one is configured.
 */
package unnamed;

import android.text.InputType;
import android.view.ViewGroup;

public class MaxLengthAdapter extends SettingsAdapter {
    private final int maxLength;
    
    public MaxLengthAdapter(TextInputController controller, DrawableTintCallback callback, int maxLength) {
        super(callback);
        this.maxLength = maxLength;
    }
    
    @Override
    public void onConfigureInput(SettingItem item, ViewGroup viewGroup, TextInputView view) {
        view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        CanvasUtils.setSuggestionsEnabled(view.getEditText(), false);
        // A maxLength of zero or less sets no view-level length limit.
        if (maxLength > 0) {
            view.setMaxLength(maxLength);
        }
    }
}
