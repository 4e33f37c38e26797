package unnamed;

import android.view.View;

/**
 * The context of a preview popup as its screen fills it in (see {@link PreviewPopupProvider}):
 * whether the content fills the window, the content to show and the colour that dims the window
 * behind.
 */
public class PreviewPopupContext extends ForceTouchPopup.ForceTouchContext {
  public boolean fillsWindow;
  public View content;
  public int backgroundColor;

  public PreviewPopupContext(AccountContext client, View sourceView) {
    super(client, sourceView, null, null);
  }

  public void setFillsWindow(boolean fillsWindow) {
    this.fillsWindow = fillsWindow;
  }

  public void setContent(View content) {
    this.content = content;
  }

  public void setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }
}
