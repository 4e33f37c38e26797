package unnamed;

import android.content.Context;
import android.widget.TextView;

/** Hands what happens in the editor's block view to the editor screen. */
public final class EditorViewListener {
  private final RichMessageEditor editor;
  private final Context context;

  public EditorViewListener(RichMessageEditor editor, Context context) {
    this.editor = editor;
    this.context = context;
  }

  /** A field got the focus: formats and block actions go to it now. */
  public void onFieldFocused(SelectableTextView field) {
    editor.focusedField = field;
    editor.saveSelection();
    editor.updateToolbarButtons();
  }

  public void onSelectionChanged(SelectableTextView field) {
    editor.saveSelection();
    editor.updateToolbarButtons();
  }

  /** Text was typed or formatted in a field: a new undo step and a draft write. */
  public void onTextChanged() {
    editor.scheduleSave();
  }

  /** Blocks were added, removed or changed: the view is built anew. */
  public void onStructureChanged() {
    editor.refreshAndSave();
  }

  public void onBlockMenu(RichPageUtils.BlockNode node) {
    editor.showBlockMenu(node);
  }

  public void renderMath(TextView view, String expression) {
    editor.renderMathPreview(view, expression);
  }
}
