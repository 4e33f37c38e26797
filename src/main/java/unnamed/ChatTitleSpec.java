/*
 * Renames a chat: the input starts from the chat's current title, allows up to 128 characters, and
 * shows done only while the name has non-blank text. Submitting sends SetChatTitle and holds the
 * controller in progress until the client answers; onSaveCompleted follows only a successful save.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * The text input screen for a chat's name: starts with the chat's title, shows done once the name
 * isn't blank, and saves it with SetChatTitle.
 */
public final class ChatTitleSpec implements TextInputController.TextInputSpec {
  public static final int MAX_LENGTH = 128;

  private final AccountContext account;
  private final long chatId;

  public ChatTitleSpec(AccountContext account, long chatId) {
    this.account = account;
    this.chatId = chatId;
  }

  @Override
  public boolean canSubmit(TextInputController controller, InputAction inputAction, CharSequence text) {
    // A repeat submit while a save is pending sends nothing more, yet still counts as accepted.
    if (controller.isInProgress()) {
      return true;
    }
    controller.setInProgress(true);
    // A null text is sent as an empty title.
    account.send(new TdApi.SetChatTitle(chatId, text == null ? "" : text.toString()), new OkResultHandler("chat title", (ok, error) -> {
      // Progress is cleared on success and on error alike, so a failed save can be submitted
      // again.
      controller.setInProgress(false);
      if (error == null) {
        controller.onSaveCompleted();
      }
    }));
    return true;
  }

  @Override
  public CharSequence getFooterText() {
    return LayoutDirection.getString(R.string.ChatTitleInfo);
  }

  @Override
  public CharSequence getHint() {
    return LayoutDirection.getString(R.string.ChatTitle);
  }

  @Override
  public String getInitialText() {
    return account.chatTitle(chatId);
  }

  @Override
  public void onTextSubmitted(TextInputController controller, CharSequence text) {
    // Whitespace-only input such as "   " trims to length 0, which hides done.
    controller.setDoneVisible(text != null && text.toString().trim().length() > 0);
  }

  @Override
  public boolean shouldShowKeyboard() {
    return true;
  }

  @Override
  public boolean isDisabled() {
    return false;
  }

  @Override
  public int getId() {
    return R.id.controller_chatTitle;
  }

  @Override
  public CharSequence getName() {
    return LayoutDirection.getString(R.string.ChatTitle);
  }

  @Override
  public int getSelectionStart() {
    return 0;
  }

  @Override
  public int getMaxLength() {
    return MAX_LENGTH;
  }
}
