package unnamed;

import java.util.List;

/** The editor whose text fields one selection can span, in their order on screen. */
public interface SelectionHost {
  /** The selectable fields, first to last. */
  List getSelectableViews();

  void showKeyboardFor(SelectableTextView view);

  /** Puts the selected text on the clipboard, and removes it when cut is true. */
  void copyOrCut(boolean cut);

  /** Replaces the selection with the clipboard's text. */
  void paste();
}
