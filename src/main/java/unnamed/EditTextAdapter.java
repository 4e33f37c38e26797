/*
 * Settings adapter for DescriptionEditController's single input. It sets sentence-capitalized
 * plain text and a maximum length matching the controller's filters: 255 for editable chat or bot
 * descriptions, otherwise the client's bio limit.
 */
package unnamed;

import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;

import j$.util.Objects;

public class EditTextAdapter extends SettingsAdapter {

    public final DescriptionEditController controller;

    public EditTextAdapter(DescriptionEditController controller, DrawableTintCallback drawableTintCallback) {
        super(drawableTintCallback);
        // Fails at construction instead of later during binding, which reads the controller.
        this.controller = Objects.requireNonNull(controller);
    }

    @Override
    public void bindInputView(SettingItem item, ViewGroup parent, TextInputView separator) {
        EditText editText = separator.getEditText();
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        CanvasUtils.configureEditText(separator.getEditText(), false);
        separator.setMaxLength(DescriptionEditController.canEditText(controller) ? 255 : DescriptionEditController.getClientManager(controller).maxBioLength());
    }
}
