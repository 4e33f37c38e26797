package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

/**
 * The icon of one reaction: for a custom emoji, its sticker, loaded once through the client. Those
 * who wait for it are told when the load ended, found or not.
 */
public class IconEntry {
  public final TdApi.ReactionType type;
  private final EmojiSelection selection;
  private final List<Runnable> waiting = new ArrayList<>();
  private boolean loaded;
  public TdApi.Error error;

  public IconEntry(AccountContext account, TdApi.ReactionType type) {
    this.type = type;
    if (type instanceof TdApi.ReactionTypeCustomEmoji) {
      long id = ((TdApi.ReactionTypeCustomEmoji) type).customEmojiId;
      selection = new EmojiSelection(id, null);
      requestSticker(account, id, (sticker, error) -> {
        if (sticker != null) {
          selection.setSticker(sticker);
        } else {
          this.error = error;
        }
        onLoaded();
      });
    } else {
      // A plain emoji, like a paid reaction, has no sticker in the store to draw.
      selection = new EmojiSelection(0, type instanceof TdApi.ReactionTypeEmoji ? ((TdApi.ReactionTypeEmoji) type).emoji : null);
      loaded = true;
    }
  }

  /** Asks for the sticker of the custom emoji id; done hears it, or the error (404 when none came). */
  static void requestSticker(AccountContext account, long id, java.util.function.BiConsumer<TdApi.Sticker, TdApi.Error> done) {
    account.send(new TdApi.GetCustomEmojiStickers(new long[] {id}), (result, error) -> {
      TdApi.Sticker[] stickers = result != null ? ((TdApi.Stickers) result).stickers : null;
      if (stickers != null && stickers.length > 0) {
        done.accept(stickers[0], null);
      } else {
        done.accept(null, error != null ? error : new TdApi.Error(404, "Custom emoji not found"));
      }
    });
  }

  private void onLoaded() {
    loaded = true;
    for (Runnable action : waiting) {
      action.run();
    }
    waiting.clear();
  }

  public EmojiSelection getSelection() {
    return selection;
  }

  public boolean isLoaded() {
    return loaded;
  }

  /** Runs action once the load ended: now, if it has. */
  public void whenLoaded(Runnable action) {
    if (loaded) {
      action.run();
    } else {
      waiting.add(action);
    }
  }
}
