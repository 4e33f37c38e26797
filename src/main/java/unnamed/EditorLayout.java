package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The editor's root: while the keyboard takes part of the window (the layout is less than two
 * thirds of the screen high) the toolbar shows the compact formatting bar, else the full one.
 */
public final class EditorLayout extends LinearLayout {
  private final RichMessageEditor editor;

  public EditorLayout(RichMessageEditor editor, Context context) {
    super(context);
    this.editor = editor;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    boolean compact = h > 0 && h < getResources().getDisplayMetrics().heightPixels * 2 / 3;
    if (compact != editor.compactLayout) {
      editor.compactLayout = compact;
      post(editor::rebuildToolbar);
    }
  }
}
