package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

/**
 * What a screen that shows texts answers to a tap on a part it leaves alone: taps are taken, and
 * each part that the screen doesn't handle is left to the text (a link opens in the browser).
 */
public final class ClickCallbackDefaults {
  private ClickCallbackDefaults() { }

  public static boolean shouldHandleClicks(ItemView.ClickCallback callback) {
    return true;
  }

  public static boolean onUrlClick(ItemView.ClickCallback callback, View view, String url, boolean promptUser, ChatMessageCallbacks.ItemLayout layout) {
    return false;
  }

  public static boolean onUserClick(ItemView.ClickCallback callback, long userId) {
    return false;
  }

  public static boolean onUsernameClick(ItemView.ClickCallback callback, String username) {
    return false;
  }

  public static boolean onHashtagClick(ItemView.ClickCallback callback, String hashtag) {
    return false;
  }

  public static boolean onCashtagClick(ItemView.ClickCallback callback, String cashtag) {
    return false;
  }

  public static boolean onCommandClick(ItemView.ClickCallback callback, String command) {
    return false;
  }

  public static boolean onEmailClick(ItemView.ClickCallback callback, String email) {
    return false;
  }

  public static boolean onPhoneNumberClick(ItemView.ClickCallback callback, String phoneNumber) {
    return false;
  }

  public static boolean onBankCardNumberClick(ItemView.ClickCallback callback, String cardNumber) {
    return false;
  }

  public static boolean onDateTimeClick(ItemView.ClickCallback callback, View view, ItemView item, ItemState state, String text, TdApi.TextEntityTypeDateTime dateTime, boolean longPress) {
    return false;
  }

  public static boolean onTextPartClick(ItemView.ClickCallback callback, View view, ItemView item, ItemState state, String text, boolean longPress) {
    return false;
  }

  /** No theme of its own: parts draw in the app's. */
  public static ThemeSource getThemeSource(ItemView.ClickCallback callback, View view, ItemView item) {
    return null;
  }
}
