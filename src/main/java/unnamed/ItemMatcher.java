package unnamed;

import java.util.function.BooleanSupplier;

/**
 * Switches a chat between topics and messages inside the screen that shows it. The screens here
 * show one mode each, so a switch always reopens the chat through the server's setting.
 */
public final class ItemMatcher {
  private ItemMatcher() { }

  public static boolean canToggleLocally(ChatContext context, long chatId) {
    return false;
  }

  public static void toggleLocally(ChatContext context, long chatId, boolean viewAsTopics, BooleanSupplier isActive, Runnable onDone) {
    if (isActive.getAsBoolean()) {
      onDone.run();
    }
  }
}
