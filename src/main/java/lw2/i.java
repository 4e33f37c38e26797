package lw2;

import android.view.View;

import unnamed.AccountContext;
import unnamed.ForceTouchPopup;

/**
 * The context of a preview popup as its screen fills it in (see {@link m}): whether the content
 * fills the window (F), the content to show (T) and the colour that dims the window behind (I).
 */
public class i extends ForceTouchPopup.ForceTouchContext {
  public boolean fillsWindow;
  public View content;
  public int backgroundColor;

  public i(AccountContext client, View sourceView) {
    super(client, sourceView, null, null);
  }

  public void F(boolean fillsWindow) {
    this.fillsWindow = fillsWindow;
  }

  public void T(View content) {
    this.content = content;
  }

  public void I(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }
}
